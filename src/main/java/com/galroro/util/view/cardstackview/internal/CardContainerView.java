package com.galroro.util.view.cardstackview.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the view of one card of a CardStackView; the stack moves this container when it swipes.
 */
public class CardContainerView extends FrameLayout {

    public CardContainerView(Context context) {
        super(context);
    }

    /**
     * Shows the card's view, replacing the one shown before.
     */
    public void setContent(View content) {
        if (getChildCount() > 0 && getChildAt(0) == content) {
            return;
        }
        removeAllViews();
        if (content != null) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }
}
