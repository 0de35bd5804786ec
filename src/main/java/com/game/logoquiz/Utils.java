package com.game.logoquiz;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * Reads an asset file line by line, in order. StartActivity loads answers.txt and
     * suggestions.txt this way, one line a question.
     */
    public static List<String> getListFromFile(Context context, String fileName) {
        List<String> list = new ArrayList<>();
        // Try-with-resources closes the asset stream even when a read fails. UTF-8 is set so the
        // device's default charset cannot change the words.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            // readLine drops the line ending, so a blank line still takes a slot as an empty
            // string.
            while ((line = reader.readLine()) != null) {
                list.add(line);
            }
        } catch (IOException e) {
            // A missing asset fails at once rather than giving a short list.
            throw new IllegalStateException("Cannot read asset " + fileName, e);
        }
        return list;
    }

    /**
     * Resolves a full resource name such as "com.game.logoquiz:drawable/logo_fox_a" to its id,
     * or 0 when there is no such resource.
     */
    public static int getImage(Context context, String name) {
        return context.getResources().getIdentifier(name, null, null);
    }
}
