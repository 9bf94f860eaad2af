/*
 * A scroll view holding a vertical column of fixed-height text rows, with one blank row at each
 * end around the items. The selected index follows the scroll offset, one item per row height, and
 * paint colours that item black and the rest light grey. setSelection and lifting a finger both
 * smooth-scroll to selected × itemHeight, so the chosen row ends aligned in the middle of a
 * three-row viewport.
 */
package com.evvenia.newconcepttopspeed.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: a column of items of which the middle one of three rows is chosen. Scrolling
 * snaps to an item; tapping an item chooses it.
 */
public class WheelView extends ScrollView {
    private final LinearLayout column;
    private final int itemHeight;
    private final List<String> items = new ArrayList<>();
    private int selected;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // Row height is 40 dp in pixels, rounded; every conversion between index and scroll offset
        // below uses it.
        itemHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        column.removeAllViews();
        // A blank row above and below, so that the first and last items can reach the middle.
        for (int i = -1; i <= items.size(); i++) {
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            if (i >= 0 && i < items.size()) {
                row.setText(items.get(i));
                int index = i;
                row.setOnClickListener(v -> setSelection(index));
            }
            column.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        setSelection(0);
    }

    public void setSelection(int index) {
        // Clamped to 0..size-1; with an empty list size-1 is -1 and max turns it into 0.
        selected = Math.max(0, Math.min(index, items.size() - 1));
        paint();
        // Posted so the scroll runs after layout has given the rows their heights; an offset of
        // selected × itemHeight puts child selected on top, leaving item selected (child selected
        // + 1) in the middle.
        post(() -> smoothScrollTo(0, selected * itemHeight));
    }

    public int getSelectedIndex() {
        return selected;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Picks the item nearest the offset: t = 100 px with itemHeight 40 rounds 2.5 to 3, then
        // clamps into the item range.
        int index = Math.max(0, Math.min(Math.round((float) t / itemHeight), items.size() - 1));
        if (index != selected) {
            selected = index;
            paint();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Snaps 200 ms after the finger lifts, to the row of whichever item selected holds
            // then, so a scroll ends aligned to a row.
            postDelayed(() -> smoothScrollTo(0, selected * itemHeight), 200);
        }
        return handled;
    }

    private void paint() {
        // Item i is child i + 1 because child 0 is the leading blank row.
        for (int i = 0; i < items.size(); i++) {
            ((TextView) column.getChildAt(i + 1)).setTextColor(i == selected ? Color.BLACK : Color.LTGRAY);
        }
    }
}
