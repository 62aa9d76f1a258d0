/*
 * Loads the page once, in onCreate, from the intent's URL extra.
 */
package britelio.com.rcmart;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * In-app browser for list items and search results: shows the page at extra "URL". Links open
 * inside it, through its WebViewClient.
 */
public class Amaz extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amaz);
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        // The client is set before this first load, so redirects of the opening page also stay
        // inside this WebView.
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
