/*
 * Reports itself focused at all times, so a marquee ellipsize on this view keeps scrolling even
 * while another view holds the focus.
 */
package com.zaldenix.headlinelibrary.ui.content;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line title that scrolls (marquee) without needing focus.
 */
public class FocusedTextView extends AppCompatTextView {
    public FocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
