/*
 * Prepares what a main screen reads before it starts: database() writes JSON and names its path in
 * the firebase.database system property, and preferences() seeds the RCSTOREMAData store. After
 * start(), tap() and advance() drive the screen, and nextStarted() reads what it launched. The
 * property is global to the JVM, so it stays set for later tests until another database() call
 * replaces it.
 */
package britelio.com.rcmart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Feeds the database stand-in and starts screens as the app does. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Writes the database, given as JSON with ' for ", and points the stand-in at it. */
    static void database(String json) throws IOException {
        // Each call makes a new temp file; deleteOnExit removes it only when the JVM ends, not
        // after the test.
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        // Swapping ' for " lets tests write JSON in Java strings without escapes, for example
        // {'a':1} becomes {"a":1}; as a result, no value can hold an apostrophe.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", file.getPath());
    }

    /** An item of a list node: its head, url and image, and the four extras named after the url. */
    static String item(String head, String url) {
        // For head H and url U the item gets url1 U/1, cond1 U/c1, cond2 U/c2, limit1 U/l1 and
        // limit2 U/l2, so each intent extra can be told apart; the image address is built from the
        // head.
        return "{'head':'" + head + "','url':'" + url + "','url1':'" + url + "/1','cond1':'" + url
                + "/c1','cond2':'" + url + "/c2','limit1':'" + url + "/l1','limit2':'" + url
                + "/l2','imageUrl':'http://127.0.0.1:9/" + head + ".png'}";
    }

    static void preferences(String country, int counter) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the values are in place before start() creates the
        // screen.
        context.getSharedPreferences("RCSTOREMAData", Context.MODE_PRIVATE).edit()
                .putString("country", country).putInt("counter", counter).commit();
    }

    /** Starts the screen as the launcher does and lets the database listeners deliver. */
    static <T extends Activity> T start(Class<T> screen) {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Uses the same MAIN and LAUNCHER intent that a home-screen launch sends; setup() takes
        // the screen through create, start and resume until it is visible.
        return Robolectric.buildActivity(screen, launch).setup().get();
    }

    /** Taps the item at the position of the list with the given id. */
    static void tap(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // RecyclerView creates holders only during layout; without this measure and layout pass,
        // findViewHolderForAdapterPosition returns null and the click line throws.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Intent nextStarted(Activity activity) {
        // Removes the next started intent from Robolectric's queue and returns it, so repeated
        // calls give later intents and null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void advance(Duration duration) {
        // Runs the main-looper tasks that fall due within the duration and moves its clock
        // forward, for example the 400 ms back-press reset.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
