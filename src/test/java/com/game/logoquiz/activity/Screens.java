package com.game.logoquiz.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Opens the app's screens the way the phone does: from the launcher, then each asked-for screen. */
final class Screens {

    static ActivityController<? extends Activity> launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.game.logoquiz");
        return open(launch);
    }

    /** Opens the screen that {@code from} asked for last. */
    static ActivityController<? extends Activity> next(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the queue, so a second next for the same
        // screen finds none.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " asked for no screen");
        }
        return open(intent);
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // The intent must name its component, because an implicit one has none to load.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup takes the screen through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Runs what is due on the main thread, the 500 ms delays included. */
    static void idle() {
        // Moves the clock 500 ms, so anything delayed longer needs another call.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /**
     * Asserts that the image view shows the solid colour of one of the placeholder images, once
     * Glide has set it. A clean run once drew the colour a few steps off, so each channel may
     * differ a little.
     */
    static void assertShows(int colour, ImageView view) throws InterruptedException {
        // Waits up to 200 × 10 ms = 2 s for Glide, which loads off the main thread and then posts
        // to it.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            throw new AssertionError("no image was set");
        }
        // Draws into an 8×8 bitmap and samples the centre pixel.
        Bitmap shown = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(shown));
        int pixel = shown.getPixel(4, 4);
        // Checks all four 8-bit channels, alpha included, each within 8 of 255. E.g. 0xFFFA9C04
        // passes for 0xFFFF9800, with diffs 0, 5, 4 and 4.
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs((pixel >>> shift & 0xFF) - (colour >>> shift & 0xFF)) > 8) {
                throw new AssertionError(String.format("shows %08X, not %08X", pixel, colour));
            }
        }
    }
}
