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

import java.util.List;

/**
 * Shows the available suggestion words. Picking one moves it into the first empty answer slot.
 */
public class GridViewSuggestAdapter extends BaseAdapter {
    private int width;
    private int height;
    private List<String> suggestSource;
    private Context context;

    private MainActivity mainActivity;

    public GridViewSuggestAdapter(List<String> suggestSource, Context context, MainActivity mainActivity) {
        this.suggestSource = suggestSource;
        this.context = context;
        this.mainActivity = mainActivity;
        this.width = 85;
        this.height = 85;
    }

    @Override
    public int getCount() {
        return suggestSource.size();
    }

    @Override
    public Object getItem(int position) {
        return suggestSource.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Button button;
        if (convertView == null) {
            // A used-up suggestion is marked with the string "null" and shown as an empty tile
            if (suggestSource.get(position).equals("null"))
            {
                button = new Button(context);
                button.setLayoutParams(new AbsListView.LayoutParams(width, height));
                button.setPadding(8, 8, 8, 8);
                button.setGravity(Gravity.CENTER);
                button.setBackgroundColor(Color.DKGRAY);
            }
            else {
                button = new Button(context);
                button.setLayoutParams(new AbsListView.LayoutParams(width, height));
                button.setPadding(8, 8, 8, 8);
                button.setBackgroundColor(Color.DKGRAY);
                button.setTextColor(Color.YELLOW);
                button.setGravity(Gravity.CENTER);
                button.setText(suggestSource.get(position));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Once Common.isHintShown is set, taps are ignored and the answer is frozen.
                        if (!Common.isHintShown) {
                            String word = suggestSource.get(position);
                            // Fills the first empty slot from the left. If every slot is taken,
                            // the loop ends without a change and the tap does nothing.
                            for (int i = 0; i < Common.user_submit_answer.length; i++) {
                                if (Common.user_submit_answer[i] == null) {
                                    Common.user_submit_answer[i] = word;
                                    // This remembers where the word came from, so tapping the
                                    // answer slot can put the word back at the same index.
                                    Common.user_position[i] = position;
                                    GridViewAnswerAdapter gridViewAnswerAdapter = new GridViewAnswerAdapter(Common.user_submit_answer, context, mainActivity);
                                    mainActivity.gridViewAnswer.setAdapter(gridViewAnswerAdapter);
                                    gridViewAnswerAdapter.notifyDataSetChanged();
                                    mainActivity.suggestSource.set(position, "null");
                                    mainActivity.suggestAdapter = new GridViewSuggestAdapter(mainActivity.suggestSource, context, mainActivity);
                                    mainActivity.gridViewSuggest.setAdapter(mainActivity.suggestAdapter);
                                    mainActivity.suggestAdapter.notifyDataSetChanged();
                                    // The break stops one tap from filling more than one slot.
                                    break;
                                }
                            }
                        }
                    }
                });

            }

        } else {
            // A recycled button keeps the word and tap position of the tile it was made for, so
            // the tile for this position is made anew.
            button = (Button) getView(position, null, parent);
        }

        return button;
    }
}
