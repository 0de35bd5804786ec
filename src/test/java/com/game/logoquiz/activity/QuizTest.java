/*
 * Drives the quiz with the taps a player makes, from the launcher's start screen into MainActivity
 * and on to ScoreActivity. State is read back through the grids' adapters, the question label, the
 * colour the question image draws and the static counters in Common. The words used rely on the
 * asset answers "Red Fox", "Owl" and "Sun Power". Each test expects counters to start at zero, so
 * opening a quiz must reset Common's counters, as the last test confirms.
 */
package com.game.logoquiz.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.game.logoquiz.R;
import com.game.logoquiz.common.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.game.logoquiz.activity.Screens.idle;
import static com.game.logoquiz.activity.Screens.launch;
import static com.game.logoquiz.activity.Screens.next;
import static com.game.logoquiz.activity.Screens.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Plays the quiz from the start screen, as the player does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuizTest {
    // The placeholder colours of the shipped question images and icon_fails.
    private static final int FOX = 0xFFFF9800, FOX_SOLVED = 0xFF4CAF50, OWL = 0xFF2196F3,
            OWL_SOLVED = 0xFF009688, FAILED = 0xFFF44336;

    /**
     * Opens the start screen, taps start and opens the screen it asked for, which must be
     * MainActivity.
     */
    private static MainActivity startQuiz() throws Exception {
        Activity start = launch().get();
        start.findViewById(R.id.btnStart).performClick();
        return (MainActivity) next(start).get();
    }

    /**
     * Asks the adapter for a fresh view of every position, so the list gives the adapter's state
     * in position order whatever the grid has laid out; an empty cell or a used tile reads as "".
     */
    private static List<String> texts(GridView grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            texts.add(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
        }
        return texts;
    }

    /**
     * Clicks a fresh view of the position, relying on the adapter to attach the click handler in
     * getView, then runs pending main-thread work.
     */
    private static void tap(GridView grid, int position) {
        grid.getAdapter().getView(position, null, grid).performClick();
        idle();
    }

    /** What the grid's adapter gives for {@code to} when handed back the view of {@code from}. */
    private static TextView recycled(GridView grid, int from, int to) {
        // Passing from's view as convertView checks that getView rebinds both the text and the
        // click to the new position instead of keeping the old ones.
        View old = grid.getAdapter().getView(from, null, grid);
        return (TextView) grid.getAdapter().getView(to, old, grid);
    }

    private static void tapTile(MainActivity quiz, String word) {
        tap(quiz.gridViewSuggest, texts(quiz.gridViewSuggest).indexOf(word));
    }

    private static void tapButton(View button) {
        button.performClick();
        idle();
    }

    private static String question(MainActivity quiz) {
        return ((TextView) quiz.findViewById(R.id.txt_score)).getText().toString();
    }

    /**
     * Upper-cases, splits on single spaces and sorts, so tiles compare regardless of order; "Cat
     * Owl Fox Bird" gives [BIRD, CAT, FOX, OWL].
     */
    private static List<String> sortedWords(String line) {
        List<String> words = new ArrayList<>(Arrays.asList(line.toUpperCase().split(" ")));
        Collections.sort(words);
        return words;
    }

    private static List<String> sortedTiles(MainActivity quiz) {
        List<String> tiles = texts(quiz.gridViewSuggest);
        Collections.sort(tiles);
        return tiles;
    }

    @Test
    public void firstQuestionShowsItsImageEmptyCellsAndItsSuggestionWordsAsTiles() throws Exception {
        MainActivity quiz = startQuiz();

        assertEquals("Question 1/" + Common.image_list.length, question(quiz));
        assertShows(FOX, quiz.imgViewQuestion);
        assertEquals(Arrays.asList("", ""), texts(quiz.gridViewAnswer));
        assertEquals(sortedWords(MainActivity.suggestionList.get(0)), sortedTiles(quiz));
    }

    @Test
    public void tilesFillTheFirstEmptyCellAndCellsGiveTheirWordBackToItsOwnTile() throws Exception {
        MainActivity quiz = startQuiz();
        List<String> tiles = texts(quiz.gridViewSuggest);

        tapTile(quiz, "FOX");
        tapTile(quiz, "RED");
        assertEquals(Arrays.asList("FOX", "RED"), texts(quiz.gridViewAnswer));
        // A used tile keeps its position and shows "", so the expected tiles are the original list
        // with FOX and RED blanked.
        List<String> blanked = new ArrayList<>(tiles);
        blanked.set(tiles.indexOf("FOX"), "");
        blanked.set(tiles.indexOf("RED"), "");
        assertEquals(blanked, texts(quiz.gridViewSuggest));

        // Tapping cell 1 returns RED to the tile it came from; tapping that now empty cell again
        // changes nothing.
        tap(quiz.gridViewAnswer, 1);
        assertEquals(Arrays.asList("FOX", ""), texts(quiz.gridViewAnswer));
        blanked.set(tiles.indexOf("RED"), "RED");
        assertEquals(blanked, texts(quiz.gridViewSuggest));

        tap(quiz.gridViewAnswer, 1);
        assertEquals(Arrays.asList("FOX", ""), texts(quiz.gridViewAnswer));
        assertEquals(blanked, texts(quiz.gridViewSuggest));
    }

    @Test
    public void aRecycledTileOrCellShowsAndMovesTheWordOfItsOwnPosition() throws Exception {
        MainActivity quiz = startQuiz();
        List<String> tiles = texts(quiz.gridViewSuggest);

        // A tile view recycled from position 0 for position 1 must show and place tile 1's word;
        // tile 2's word then goes to the next empty cell.
        TextView tile = recycled(quiz.gridViewSuggest, 0, 1);
        assertEquals(tiles.get(1), tile.getText().toString());
        tile.performClick();
        idle();
        tapTile(quiz, tiles.get(2));
        assertEquals(Arrays.asList(tiles.get(1), tiles.get(2)), texts(quiz.gridViewAnswer));

        // Cell 1 holds tiles.get(2); clicking its recycled view empties cell 1 and gives the word
        // back to tile 2.
        TextView cell = recycled(quiz.gridViewAnswer, 0, 1);
        assertEquals(tiles.get(2), cell.getText().toString());
        cell.performClick();
        idle();
        assertEquals(Arrays.asList(tiles.get(1), ""), texts(quiz.gridViewAnswer));
        assertEquals(tiles.get(2), texts(quiz.gridViewSuggest).get(2));
    }

    @Test
    public void checkScoresOnlyTheCellsThatSpellTheAnswerAndShowsTheAdAfterAWrongOne() throws Exception {
        MainActivity quiz = startQuiz();

        // FOX then RED are the right words in the wrong order for "Red Fox", so the check scores a
        // wrong answer, swaps Check for Submit and logs one rewarded video under the default
        // Google network.
        tapTile(quiz, "FOX");
        tapTile(quiz, "RED");
        tapButton(quiz.mBtnCheck);
        assertEquals(0, Common.scoreTrue);
        assertEquals(1, Common.scoreFalse);
        assertShows(FAILED, quiz.imgViewQuestion);
        assertEquals(View.GONE, quiz.mBtnCheck.getVisibility());
        assertEquals(View.VISIBLE, quiz.btnSubmit.getVisibility());
        assertEquals(1, ShadowLog.getLogsForTag("GoogleAds").stream()
                .filter(log -> log.msg.startsWith("rewarded video shown")).count());

        // Question 2 checked with no cell filled also counts as wrong.
        tapButton(quiz.btnSubmit);
        tapButton(quiz.mBtnCheck);
        assertEquals(2, Common.scoreFalse);

        tapButton(quiz.btnSubmit);
        for (String word : MainActivity.answerList.get(2).toUpperCase().split(" ")) {
            tapTile(quiz, word);
        }
        tapButton(quiz.mBtnCheck);
        assertEquals(1, Common.scoreTrue);
        assertEquals(2, Common.scoreFalse);
    }

    @Test
    public void hintShowsTheAnswerFreezesTheGridsAndCountsOnlyBeforeItsQuestionIsChecked()
            throws Exception {
        MainActivity quiz = startQuiz();
        List<String> tiles = texts(quiz.gridViewSuggest);

        // The hint fills the cells with the answer in order and hides Check; while it is shown,
        // taps on tiles and cells leave both grids unchanged.
        tapButton(quiz.btnHint);
        assertEquals(Arrays.asList("RED", "FOX"), texts(quiz.gridViewAnswer));
        assertEquals(1, Common.hints);
        assertEquals(View.GONE, quiz.mBtnCheck.getVisibility());
        assertEquals(View.VISIBLE, quiz.btnSubmit.getVisibility());
        tapTile(quiz, "OWL");
        tap(quiz.gridViewAnswer, 0);
        assertEquals(Arrays.asList("RED", "FOX"), texts(quiz.gridViewAnswer));
        assertEquals(tiles, texts(quiz.gridViewSuggest));

        // On question 2, a hint after Check has already run is not counted, so hints stays 1.
        tapButton(quiz.btnSubmit);
        tapButton(quiz.mBtnCheck);
        tapButton(quiz.btnHint);
        assertEquals(1, Common.hints);
    }

    @Test
    public void submitShowsTheNextQuestionAndAfterTheLastAsksForTheScoreScreen() throws Exception {
        MainActivity quiz = startQuiz();
        tapTile(quiz, "RED");
        tapButton(quiz.mBtnCheck);

        // A second tap within the half second before the advance still moves on one question.
        quiz.btnSubmit.performClick();
        // The first Submit's advance is still pending after 100 ms; the second tap and a 500 ms
        // idle leave the quiz on question 2, not 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tapButton(quiz.btnSubmit);
        assertEquals("Question 2/" + Common.image_list.length, question(quiz));
        assertShows(OWL, quiz.imgViewQuestion);
        // Question 2's answer "Owl" is one word, so there is one empty cell, and Check is visible
        // again for the new question.
        assertEquals(Arrays.asList(""), texts(quiz.gridViewAnswer));
        assertEquals(sortedWords(MainActivity.suggestionList.get(1)), sortedTiles(quiz));
        assertEquals(View.VISIBLE, quiz.mBtnCheck.getVisibility());

        // Submitting question 2 moves to question 3 without finishing; submitting the last one
        // finishes the quiz and asks for ScoreActivity.
        tapButton(quiz.btnSubmit);
        assertFalse(quiz.isFinishing());
        tapButton(quiz.btnSubmit);
        assertTrue(quiz.isFinishing());
        assertTrue(next(quiz).get() instanceof ScoreActivity);
    }

    @Test
    public void scoreScreenShowsTheRunsCountsStaysOnBackAndAgainStartsAFreshQuiz()
            throws Exception {
        // Two right answers ("Red Fox", "Owl") and an empty check on question 3 give 2 right, 1
        // wrong and 0 hints on the score screen.
        MainActivity quiz = startQuiz();
        tapTile(quiz, "RED");
        tapTile(quiz, "FOX");
        tapButton(quiz.mBtnCheck);
        assertShows(FOX_SOLVED, quiz.imgViewQuestion);
        tapButton(quiz.btnSubmit);
        tapTile(quiz, "OWL");
        tapButton(quiz.mBtnCheck);
        assertShows(OWL_SOLVED, quiz.imgViewQuestion);
        tapButton(quiz.btnSubmit);
        tapButton(quiz.mBtnCheck);
        tapButton(quiz.btnSubmit);

        ScoreActivity score = (ScoreActivity) next(quiz).get();
        assertEquals("2", score.mTxtTrue.getText().toString());
        assertEquals("1", score.mTxtFalse.getText().toString());
        assertEquals("0", score.mTxtHints.getText().toString());

        // Back is ignored on the score screen: it does not finish.
        score.onBackPressed();
        assertFalse(score.isFinishing());

        // Again finishes the score screen and opens a new quiz at question 1 with every counter at
        // 0.
        tapButton(score.imgAgain);
        assertTrue(score.isFinishing());
        MainActivity again = (MainActivity) next(score).get();
        assertEquals("Question 1/" + Common.image_list.length, question(again));
        assertEquals(0, Common.scoreTrue + Common.scoreFalse + Common.hints);
    }
}
