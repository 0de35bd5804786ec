package com.game.logoquiz.common;

import com.game.logoquiz.R;

/**
 * State shared by the quiz, its adapters and the score screen.
 */
public class Common {
    /**
     * One question image a question, parallel to the lines of answers.txt and suggestions.txt.
     * Each has a solved twin named after it plus "_a".
     */
    public static int[] image_list = {
            R.drawable.logo_fox,
            R.drawable.logo_owl,
            R.drawable.logo_sun
    };

    /** The word in each answer cell, null while the cell is empty. */
    public static String[] user_submit_answer;
    /** For each answer cell, the suggestion tile its word came from. */
    public static Integer[] user_position;

    /**
     * Static, so the counts outlive the quiz screen for ScoreActivity. Starting again resets them
     * to zero.
     */
    public static int scoreTrue;
    public static int scoreFalse;
    /**
     * Counts questions where a hint was used before that question was checked.
     */
    public static int hints;
    /** Set once a hint has shown the answer; the tiles and cells then ignore taps. */
    public static boolean isHintShown;
}
