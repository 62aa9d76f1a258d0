package britelio.com.rcmart;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
    public void eachSaListFillsAndTitlesTheCardWithItsNumber() throws Exception {
        database("{'IND':{'S1':{'1':" + item("Planes", "https://s.example/1") + "},"
                + "'SA1':{'1':" + item("Plane kits", "https://sa.example/1") + "},"
                + "'S3':{'1':" + item("Drones", "https://s.example/3") + "},"
                + "'SA3':{'1':" + item("Drone parts", "https://sa.example/3") + "},"
                + "'S7':{'1':" + item("Radios", "https://s.example/7") + "},"
                + "'SA7':{'1':" + item("Invisible", "https://sa.example/7") + "}}}");
        MainActivity activity = start(MainActivity.class);
        // SA delivers after S, so its last head titles the card; card 1 keeps SA1's own head.
        assertEquals("Plane kits", ((TextView) activity.findViewById(R.id.textHS1)).getText().toString());
        assertEquals("Drone parts", ((TextView) activity.findViewById(R.id.textHS3)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cardviewS7).getVisibility());

        tap(activity, R.id.recycler_view_sa3, 0);
        Intent intent = nextStarted(activity);
        assertEquals(Amaz.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://sa.example/3", intent.getStringExtra("URL"));
        assertEquals("https://sa.example/3/l2", intent.getStringExtra("Limit2"));
    }
}
