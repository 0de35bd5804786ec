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
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " asked for no screen");
        }
        return open(intent);
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Runs what is due on the main thread, the 500 ms delays included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /** The colour that the image view shows once Glide has set it (the placeholders are solid). */
    static int shownColour(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable drawable = view.getDrawable();
            if (drawable != null) {
                Bitmap shown = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, 8, 8);
                drawable.draw(new Canvas(shown));
                return shown.getPixel(4, 4);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no image was set");
    }
}
