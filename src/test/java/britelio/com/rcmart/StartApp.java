/*
 * Asserts nothing. It renders the window's decor view into an ARGB_8888 bitmap at the laid-out
 * size and saves it as a PNG.
 */
package britelio.com.rcmart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as the launcher does, on stubs/sample-database.json unless -Dfirebase.database
 * names another file, and saves a screenshot of the main screen under target/. Run it with
 * {@code mvn -B test -Dtest=StartApp}; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Sets the default only when the property is unset, so a -D value wins, as would a value
        // left by an earlier test in the same JVM.
        if (System.getProperty("firebase.database") == null) {
            System.setProperty("firebase.database", new File("stubs/sample-database.json").getAbsolutePath());
        }
        MainActivity activity = AppTestSupport.start(MainActivity.class);
        View screen = activity.getWindow().getDecorView();
        // Native graphics mode makes draw() produce real pixels; a zero width or height from
        // layout would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist.
        File file = new File("target/main-screen.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the main screen: " + file);
    }
}
