/*
 * Launches the app from its launcher intent and checks the first screen. It must be StartActivity
 * and show its logo, the start button and the Google banner container of the default ad network.
 * It must also have loaded the answer and suggestion assets into MainActivity's static lists in
 * file order. Tapping start must ask for MainActivity and finish the start screen.
 */
package com.game.logoquiz.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.game.logoquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static com.game.logoquiz.activity.Screens.launch;
import static com.game.logoquiz.activity.Screens.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {

    @Test
    public void launcherOpensStartScreenWhichLoadsTheListsAndStartsTheQuiz() throws Exception {
        Activity start = launch().get();

        assertTrue(start instanceof StartActivity);
        // The logo's expected ARGB colour, compared channel by channel within the tolerance of
        // assertShows.
        assertShows(0xFFFFC107, (ImageView) start.findViewById(R.id.img_logo));
        assertEquals(View.VISIBLE, start.findViewById(R.id.btnStart).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.layout_google).getVisibility());
        // Suggestion line i holds the words of answer i among others, such as "Red Fox" within
        // "Blue Fox Red Cat Owl Tree".
        assertEquals(Arrays.asList("Red Fox", "Owl", "Sun Power"), MainActivity.answerList);
        assertEquals(Arrays.asList("Blue Fox Red Cat Owl Tree", "Cat Owl Fox Bird",
                "Moon Power Sun Solar Wind Star"), MainActivity.suggestionList);

        start.findViewById(R.id.btnStart).performClick();

        assertEquals(MainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
