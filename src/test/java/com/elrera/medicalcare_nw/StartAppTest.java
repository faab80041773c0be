/*
 * Launches the app from its welcome screen and checks where the stored token sends it: with no
 * token it reaches the login screen, and with a stored token the main screen. Each reached screen
 * is also saved as a picture.
 */
package com.elrera.medicalcare_nw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.elrera.medicalcare_nw.activity.LoginBaseAcy;
import com.elrera.medicalcare_nw.activity.MainAcy;
import com.elrera.medicalcare_nw.activity.WelcomeAcy;
import com.xmvp.xcynice.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start, as the host runs it: WelcomeAcy (the launcher) with the real App, its 3-second timer,
 * then the screen it opens, drawn to target/start-<screen>.png. The README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void withoutTokenReachesLogin() throws Exception {
        assertEquals(LoginBaseAcy.class, start().getClass());
    }

    @Test
    public void withStoredTokenReachesMain() throws Exception {
        // The token has to be stored before start() launches the welcome screen.
        SpUtil.setString("token", "stored-token");
        assertEquals(MainAcy.class, start().getClass());
    }

    /** Launches the launcher, waits for its timer and opens the screen it starts. */
    static Activity start() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeAcy.class).setup().get();
        Intent next = null;
        // Polls up to 100 times with 100 ms sleeps, about ten seconds in all, idling the main
        // looper each time so the delayed start can run; the loop stops as soon as an intent is
        // seen.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(welcome).getNextStartedActivity();
        }
        assertNotNull("the welcome screen opened nothing", next);
        assertTrue(welcome.isFinishing());
        // The started intent names the class, and building the activity with that same intent
        // passes its extras along.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity reached = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(getMainLooper()).idle();
        File png = picture(reached);
        System.out.println("Start reached " + screen.getSimpleName() + "; picture: " + png);
        return reached;
    }

    static File picture(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A fixed 1080 by 1920 layout gives the view tree a size before it is drawn into a bitmap
        // of the same size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative target/ path is resolved against the working directory; PNG is lossless, so
        // the quality argument of 100 does not change the image.
        File png = new File("target/start-" + activity.getClass().getSimpleName() + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
