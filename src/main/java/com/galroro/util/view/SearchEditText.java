/*
 * Sets up an edit text for one-line search input when it is constructed. Each constructor ends in
 * the same setup.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A one-line search field whose keyboard shows a search key.
 */
public class SearchEditText extends AppCompatEditText {

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A multi-line field shows a newline key in place of the action key, so the field must be
        // single-line for the search action to appear.
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}
