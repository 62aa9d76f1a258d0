/*
 * Holds no state of its own: the store address is built at click time from getPackageName(), so it
 * always follows the application ID.
 */
package britelio.com.rcmart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Opened on every tenth start of the main screen: asks for a rating, and its button opens this
 * app's store page and closes the screen.
 */
public class Feedback extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.rateButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id query parameter is the package name, for example id=britelio.com.rcmart.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                // Finishing right after starting the view means that coming back from the store
                // lands on the previous screen rather than on this prompt.
                finish();
            }
        });
    }
}
