package com.game.logoquiz.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.game.logoquiz.activity.MainActivity;
import com.game.logoquiz.common.Common;

/**
 * Shows the words the player has placed in the answer slots. The array passed in is
 * Common.user_submit_answer, so clearing an entry here also clears the shared answer state.
 */
public class GridViewAnswerAdapter extends BaseAdapter {

    private int width;
    private int height;
    private String[] answerWords;
    private Context context;

    private MainActivity mainActivity;

    public GridViewAnswerAdapter(String[] answerWords, Context context, MainActivity mainActivity) {
        this.answerWords = answerWords;
        this.context = context;
        this.mainActivity = mainActivity;
        // Tile size is 85 x 85 raw pixels, not dp, so tiles look smaller on denser screens.
        width = 85;
        height = 85;
    }

    @Override
    public int getCount() {
        return answerWords.length;
    }

    @Override
    public Object getItem(int position) {
        return answerWords[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Button button;
        // The text and listener are only set up when a new button is created, so a recycled
        // convertView, made for another slot, is not used.
        if (convertView == null) {
            button = new Button(context);
            button.setLayoutParams(new AbsListView.LayoutParams(width, height));
            button.setPadding(8, 8, 8, 8);
            button.setBackgroundColor(Color.DKGRAY);
            button.setTextColor(Color.YELLOW);
            button.setGravity(Gravity.CENTER);
            button.setText(answerWords[position]);

            // Tapping a filled answer slot returns its word to the suggestion grid
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String word = answerWords[position];
                    if (word != null && !Common.isHintShown) {
                        // This is read before the slot is cleared, because it is the index in the
                        // suggestion list this word came from.
                        int positionSuggest = Common.user_position[position];

                        answerWords[position] = null;
                        Common.user_submit_answer[position] = null;
                        Common.user_position[position] = null;
                        button.setText(answerWords[position]);

                        mainActivity.suggestSource.set(positionSuggest, word);
                        // A new adapter is installed, so the suggestion grid is built anew from
                        // suggestSource.
                        mainActivity.suggestAdapter = new GridViewSuggestAdapter(mainActivity.suggestSource, context, mainActivity);
                        mainActivity.gridViewSuggest.setAdapter(mainActivity.suggestAdapter);
                        mainActivity.suggestAdapter.notifyDataSetChanged();

                    }
                }
            });
        } else {
            button = (Button) getView(position, null, parent);
        }
        return button;
    }
}
