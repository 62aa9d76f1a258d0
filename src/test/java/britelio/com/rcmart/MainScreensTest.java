/*
 * Runs every test twice, once for each main screen class, through Robolectric's parameterized
 * runner. @Before writes one sample database, so both screens start from the same data. Each test
 * starts the screen, then checks list sizes, card titles and visibility, started intents, toasts,
 * the counter preference or the action bar. The helpers at the end find views by resource name,
 * read a private field by reflection and fake a vertical drag. With no stored country, the tests
 * expect the IND nodes to be read.
 */
package britelio.com.rcmart;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static britelio.com.rcmart.AppTestSupport.database;
import static britelio.com.rcmart.AppTestSupport.item;
import static britelio.com.rcmart.AppTestSupport.nextStarted;
import static britelio.com.rcmart.AppTestSupport.preferences;
import static britelio.com.rcmart.AppTestSupport.start;
import static britelio.com.rcmart.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The jobs that both main screens do, each on MainActivity and on the older MainActivityTest. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * name {0} labels each run with the first element; the second element arrives as the screen
     * class.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[]{"MainActivity", MainActivity.class},
                new Object[]{"MainActivityTest", MainActivityTest.class});
    }

    /**
     * The main screen class this run builds; every test starts it.
     */
    private final Class<? extends Activity> screen;

    public MainScreensTest(String name, Class<? extends Activity> screen) {
        this.screen = screen;
    }

    @Before
    public void sampleDatabase() throws Exception {
        // Evnt30 feeds the head strip, S1 has two items, the only head in S9 is Invisible, and the
        // S10 item has no head and no extras.
        StringBuilder ind = new StringBuilder("'Evnt30':{'a':" + item("", "https://h.example/a") + "},"
                + "'S1':{'1':" + item("Planes", "https://s.example/p1") + ",'2':" + item("Planes", "https://s.example/p2") + "},"
                + "'S9':{'1':" + item("Invisible", "https://s.example/x") + "},"
                + "'S10':{'1':{'url':'https://s.example/nohead','imageUrl':'http://127.0.0.1:9/n.png'}}");
        // S2 to S8 get one item each, headed by their own name, such as S5.
        for (int n = 2; n <= 8; n++) {
            ind.append(",'S").append(n).append("':{'1':").append(item("S" + n, "https://s.example/" + n)).append('}');
        }
        // SA1 to SA7 have one item each, and only MainActivity is checked for them.
        for (int n = 1; n <= 7; n++) {
            ind.append(",'SA").append(n).append("':{'1':").append(item("SA" + n, "https://sa.example/" + n)).append('}');
        }
        // INT is written with key 2 before key 1, but DataSnapshot's sort yields 1 and then 2; USA
        // has two head items and no S lists.
        database("{'INT':{'2':" + item("", "https://e.example/2") + ",'1':" + item("", "https://e.example/1") + "},"
                + "'IND':{" + ind + "},"
                + "'USA':{'Evnt30':{'a':" + item("", "https://h.example/us") + ",'b':" + item("", "https://h.example/us2") + "}}}");
    }

    @Test
    public void startFillsEveryListFromTheCountrysNodes() {
        Activity activity = start(screen);
        // IND's Evnt30 has one child and INT has two; the event strip reads INT, which is also why
        // the USA run counts 2.
        assertEquals(1, count(activity, R.id.recycler_view_head));
        assertEquals(2, count(activity, R.id.recycler_view_event));
        boolean withSaLists = screen == MainActivity.class;
        for (int n = 1; n <= 10; n++) {
            // S1 counts 2, and S2 to S10 count 1 each.
            assertEquals("S" + n, n == 1 ? 2 : 1, count(activity, id(activity, "recycler_view_s" + n)));
            if (withSaLists && n <= 7) {
                assertEquals("SA" + n, 1, count(activity, id(activity, "recycler_view_sa" + n)));
            }
            // SA delivers after S, so the last head of the SA list titles its card.
            String head = withSaLists && n <= 7 ? "SA" + n : n == 1 ? "Planes" : "S" + n;
            // Titles and visibility are checked here only for cards 1 to 8; cards 9 and 10 are
            // checked below.
            if (n <= 8) {
                assertEquals(head, text(activity, id(activity, "textHS" + n)));
                assertEquals(View.VISIBLE, activity.findViewById(id(activity, "cardviewS" + n)).getVisibility());
            }
        }
        // The last head decides: Invisible hides the card, a missing head leaves it shown.
        assertEquals(View.GONE, activity.findViewById(R.id.cardviewS9).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardviewS10).getVisibility());
    }

    @Test
    public void anotherCountryReadsItsOwnNodesAndSearchesGoogle() {
        // Counter 0 becomes 1 on this start, so Feedback is not opened either.
        preferences("USA", 0);
        Activity activity = start(screen);
        assertEquals(2, count(activity, R.id.recycler_view_head));
        assertEquals(2, count(activity, R.id.recycler_view_event));
        // USA has no S1 node, so the list stays empty rather than taking IND's items.
        assertEquals(0, count(activity, R.id.recycler_view_s1));
        EditText search = activity.findViewById(R.id.editText);
        assertEquals("Search Your Favourite Product! on Google Search", search.getHint().toString());
        search.setText("drone");
        activity.findViewById(R.id.button).performClick();
        // For USA the URL extra is a Google search with the term as its q parameter.
        assertEquals("https://www.google.com/search?q=drone", nextStarted(activity).getStringExtra("URL"));
    }

    @Test
    public void everyTenthStartOpensFeedbackAndResetsTheCounter() {
        // Counter 9 becomes 10 on this start; the tenth start opens Feedback and stores 0, not 10.
        preferences("IND", 9);
        Activity activity = start(screen);
        assertEquals(Feedback.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(0, activity.getSharedPreferences("RCSTOREMAData", 0).getInt("counter", -1));
    }

    @Test
    public void otherStartsOnlyCount() {
        // Counter 3 becomes 4, and no screen is started.
        preferences("IND", 3);
        Activity activity = start(screen);
        assertNull(nextStarted(activity));
        assertEquals(4, activity.getSharedPreferences("RCSTOREMAData", 0).getInt("counter", -1));
    }

    @Test
    public void headAndEventTapsViewTheItemsUrl() {
        Activity activity = start(screen);
        // Head and event taps start an ACTION_VIEW intent with the item's url as its data, not
        // Amaz.
        tap(activity, R.id.recycler_view_head, 0);
        Intent head = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, head.getAction());
        assertEquals("https://h.example/a", head.getDataString());
        // INT's children come in key order.
        tap(activity, R.id.recycler_view_event, 1);
        // After sorting, position 1 is key 2, so the url ends in /2.
        assertEquals("https://e.example/2", nextStarted(activity).getDataString());
    }

    @Test
    public void sectionTapOpensAmazWithTheItemsSixExtras() {
        Activity activity = start(screen);
        // Position 1 of S1 is child 2, the second Planes item, so every extra carries the p2 url.
        tap(activity, R.id.recycler_view_s1, 1);
        Intent intent = nextStarted(activity);
        assertEquals(Amaz.class.getName(), intent.getComponent().getClassName());
        String url = "https://s.example/p2";
        // The field url maps to the extra URL, url1 to URL1, cond1 to Cond1 and so on; the extra
        // names differ from the field names in case.
        assertEquals(url, intent.getStringExtra("URL"));
        assertEquals(url + "/1", intent.getStringExtra("URL1"));
        assertEquals(url + "/c1", intent.getStringExtra("Cond1"));
        assertEquals(url + "/c2", intent.getStringExtra("Cond2"));
        assertEquals(url + "/l1", intent.getStringExtra("Limit1"));
        assertEquals(url + "/l2", intent.getStringExtra("Limit2"));
    }

    @Test
    public void anUnreadableDatabaseToastsWhy() throws Exception {
        // Malformed JSON: the toast must name the file path from the property.
        database("{ not json");
        start(screen);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(System.getProperty("firebase.database")));
        // Then a path to no file: the toast must name that path instead.
        System.setProperty("firebase.database", "/no/such/database.json");
        start(screen);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("/no/such/database.json"));
    }

    @Test
    public void searchByButtonAndByDoneOpensAmazOnRcDuniya() {
        Activity activity = start(screen);
        EditText search = activity.findViewById(R.id.editText);
        // The IND hint names RC Duniya, while the USA run's hint names Google Search.
        assertEquals("Search Your Favourite Product! on RC Duniya", search.getHint().toString());
        search.setText("plane");
        activity.findViewById(R.id.button).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(Amaz.class.getName(), intent.getComponent().getClassName());
        // The term goes into the path, and the query adds nostock=1.
        assertEquals("http://rcduniya.com/products/search/plane?nostock=1", intent.getStringExtra("URL"));
        // A search sends one space, not null, in each of the other five extras.
        for (String extra : new String[]{"URL1", "Cond1", "Cond2", "Limit1", "Limit2"}) {
            assertEquals(" ", intent.getStringExtra(extra));
        }
        // The Done action repeats the same search; the Search action must start nothing.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(intent.getStringExtra("URL"), nextStarted(activity).getStringExtra("URL"));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(nextStarted(activity));
    }

    @Test
    public void menuShareOffersTheAppLink() {
        Activity activity = start(screen);
        // clickMenuItem returns true when the screen handled the item.
        assertTrue(shadow(activity).clickMenuItem(R.id.share));
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("RC Store", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the fixed text before the link is checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Now do all RC Shopping in one App RC Store.Link : https://"));
    }

    @Test
    public void menuAboutOpensAbout() {
        Activity activity = start(screen);
        shadow(activity).clickMenuItem(R.id.action_settings);
        assertEquals(About.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The toast is checked after the intent, so both must happen on one click.
        assertEquals("About Us", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuSelectCountryOpensCountrySelectionAndFinishes() {
        Activity activity = start(screen);
        shadow(activity).clickMenuItem(R.id.action_country);
        assertEquals(CountrySelection.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("Select Country", ShadowToast.getTextOfLatestToast());
        // The main screen is finishing right after the menu click.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuMoreAppsViewsTheDevelopersStorePage() {
        Activity activity = start(screen);
        shadow(activity).clickMenuItem(R.id.action_more);
        Intent intent = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void scrollingUpHidesTheActionBarAndDownShowsIt() {
        Activity activity = start(screen);
        View scroll = activity.findViewById(R.id.scroll);
        // An exact 320 by 400 measure and layout give the scroll view a size, so the touch events
        // land inside it.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 320, 400);
        // A finger moving from y 300 to y 100 hides the bar; the reverse drag below shows it
        // again.
        drag(scroll, 300, 100);
        assertFalse(((AppCompatActivity) activity).getSupportActionBar().isShowing());
        drag(scroll, 100, 300);
        assertTrue(((AppCompatActivity) activity).getSupportActionBar().isShowing());
    }

    @Test
    public void firstBackPressToastsAndArmsExitFor400ms() throws Exception {
        Activity activity = start(screen);
        activity.onBackPressed();
        assertEquals("Double Tap Back Button to exit App", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // armed reads the private field doubleBackToExitPressedOnce by reflection, so renaming
        // that field breaks this test.
        assertTrue(armed(activity));
        // Still armed after 399 ms, cleared after 400: the reset runs at exactly 400 ms.
        AppTestSupport.advance(Duration.ofMillis(399));
        assertTrue(armed(activity));
        AppTestSupport.advance(Duration.ofMillis(1));
        assertFalse(armed(activity));
    }

    @Test
    public void aScreenDestroyedBeforeItsDataArrivesIsLeftAlone() {
        // create() alone, with no start or resume, so nothing has been delivered yet.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create();
        // The stand-in delivers on the main looper, which has not run yet.
        assertEquals(0, count(controller.get(), R.id.recycler_view_head));
        // Destroy first, then let the looper run: the late delivery must leave the list empty and
        // throw nothing.
        controller.destroy();
        AppTestSupport.advance(Duration.ZERO);
        assertEquals(0, count(controller.get(), R.id.recycler_view_head));
    }

    private static boolean armed(Activity activity) throws Exception {
        // getDeclaredField looks only at the screen's own class, so each main screen must declare
        // the field itself, not inherit it.
        return activity.getClass().getDeclaredField("doubleBackToExitPressedOnce").getBoolean(activity);
    }

    private static void drag(View view, int fromY, int toY) {
        // Ten ACTION_MOVE steps, 10 ms apart, at x 100: from 300 to 100 each step moves 20 px;
        // then a second of looper time lets posted work and animations finish.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, toY, 0));
        AppTestSupport.advance(Duration.ofSeconds(1));
    }

    private static org.robolectric.shadows.ShadowActivity shadow(Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity);
    }

    private static int count(Activity activity, int listId) {
        // Expects every list to have its adapter already; a list without one would throw here.
        return ((android.support.v7.widget.RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private static int id(Activity activity, String name) {
        // Finds ids by name, such as recycler_view_s3, so numbered views need no constants; an
        // unknown name gives 0, and findViewById then returns null.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
