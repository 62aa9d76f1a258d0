/*
 * Inflates activity_about in onCreate and does nothing more, so all of the page's text comes from
 * that layout.
 */
package britelio.com.rcmart;

import android.os.Bundle;

/**
 * Shows the app's name and a short text about it.
 */
public class About extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
