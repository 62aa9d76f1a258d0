/*
 * Checks each screen that the main screen opens, one at a time, by building it directly with
 * Robolectric. The last test links two of them: it picks a country in CountrySelection, then
 * starts MainActivity, which must read that country's nodes.
 */
package britelio.com.rcmart;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static britelio.com.rcmart.AppTestSupport.database;
import static britelio.com.rcmart.AppTestSupport.item;
import static britelio.com.rcmart.AppTestSupport.nextStarted;
import static britelio.com.rcmart.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens that the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void feedbackButtonOpensThisAppsStorePageAndCloses() {
        Feedback feedback = Robolectric.buildActivity(Feedback.class).setup().get();
        feedback.findViewById(R.id.rateButton).performClick();
        Intent intent = nextStarted(feedback);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Under Robolectric the package name is the app's, britelio.com.rcmart, so it becomes the
        // id parameter.
        assertEquals("https://play.google.com/store/apps/details?id=britelio.com.rcmart", intent.getDataString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void amazShowsThePageAtUrl() {
        Intent intent = new Intent().putExtra("URL", "https://shop.example/p1").putExtra("URL1", "u1");
        Amaz amaz = Robolectric.buildActivity(Amaz.class, intent).setup().get();
        // The shadow records the last loadUrl argument; no page is fetched, and the extra URL1
        // does not change what loads.
        assertEquals("https://shop.example/p1", shadowOf((WebView) amaz.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheAppsNameAndText() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        // Takes the content frame's first child, the layout's root, then reads its first two
        // children by position, so reordering the layout breaks this test.
        ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("RC Store", ((TextView) page.getChildAt(0)).getText().toString());
        assertTrue(((TextView) page.getChildAt(1)).getText().toString().startsWith("RC Store gathers"));
    }

    @Test
    public void pickedCountryIsStoredAndTheMainScreenFollowsIt() throws Exception {
        // The two countries have different S1 heads, so the title shows which node the main screen
        // read.
        database("{'IND':{'S1':{'1':" + item("India", "https://in.example") + "}},"
                + "'USA':{'S1':{'1':" + item("States", "https://us.example") + "}}}");
        CountrySelection selection = Robolectric.buildActivity(CountrySelection.class).setup().get();
        ListView list = selection.findViewById(R.id.countryList);
        // Row 1 is United States, and index 1 of the codes is USA.
        assertEquals("United States", list.getAdapter().getItem(1));
        shadowOf(list).performItemClick(1);
        assertEquals("USA", selection.getSharedPreferences("RCSTOREMAData", 0).getString("country", null));
        Intent reopen = nextStarted(selection);
        assertEquals(MainActivity.class.getName(), reopen.getComponent().getClassName());
        assertTrue(selection.isFinishing());

        // A new MainActivity reads the stored USA, so it shows the States head and the Google
        // hint.
        MainActivity main = start(MainActivity.class);
        assertEquals("States", ((TextView) main.findViewById(R.id.textHS1)).getText().toString());
        assertEquals("Search Your Favourite Product! on Google Search", ((TextView) main.findViewById(R.id.editText)).getHint().toString());
    }
}
