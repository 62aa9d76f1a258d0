package britelio.com.rcmart;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. AppCompat gives them the action bar that the main screens' menu and
 * scroll handling use.
 */
public class BaseActivity extends AppCompatActivity {
}
