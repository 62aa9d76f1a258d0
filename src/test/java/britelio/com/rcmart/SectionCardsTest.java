/*
 * Gives IND two pairs of S and SA lists: S3 with an ordinary SA3, and S7 with an SA7 whose head is
 * Invisible. It checks that the SA head alone can hide the S card, and that an SA tap sends Amaz
 * the same extras that an S tap does.
 */
package britelio.com.rcmart;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static britelio.com.rcmart.AppTestSupport.database;
import static britelio.com.rcmart.AppTestSupport.item;
import static britelio.com.rcmart.AppTestSupport.nextStarted;
import static britelio.com.rcmart.AppTestSupport.start;
import static britelio.com.rcmart.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;

/** MainActivity's SA lists, each in the card of the S list with its number. */
@RunWith(RobolectricTestRunner.class)
public class SectionCardsTest {

    @Test
    public void saTapOpensAmazAndAnInvisibleSaHeadHidesItsCard() throws Exception {
        database("{'IND':{'S3':{'1':" + item("Drones", "https://s.example/3") + "},"
                + "'SA3':{'1':" + item("Drone parts", "https://sa.example/3") + "},"
                + "'S7':{'1':" + item("Radios", "https://s.example/7") + "},"
                + "'SA7':{'1':" + item("Invisible", "https://sa.example/7") + "}}}");
        MainActivity activity = start(MainActivity.class);
        // S7's own head is Radios, yet the card is gone, because the SA list's head is applied
        // after it.
        assertEquals(View.GONE, activity.findViewById(R.id.cardviewS7).getVisibility());

        // SA3's single item sits at position 0.
        tap(activity, R.id.recycler_view_sa3, 0);
        Intent intent = nextStarted(activity);
        assertEquals(Amaz.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://sa.example/3", intent.getStringExtra("URL"));
        // URL1 and Limit2 are the item's url plus /1 and /l2, as item() builds them.
        assertEquals("https://sa.example/3/1", intent.getStringExtra("URL1"));
        assertEquals("https://sa.example/3/l2", intent.getStringExtra("Limit2"));
    }
}
