// Stand-in for com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout (a layout whose
// children scroll one after another as one list). Layouts only place it; here it is a vertical
// LinearLayout (put it in a ScrollView to scroll).
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConsecutiveScrollerLayout extends LinearLayout {
    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
