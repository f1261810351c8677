/*
 * Shows one card at a time in a single container. The container is filled from the adapter at
 * topIndex, and its current child is passed back to the adapter as the view to reuse. A data-set
 * observer redraws the card at the same index when the data changes. swipe advances the index only
 * when the caller's animation ends, then resets the container's movement and fills it again.
 * rewind steps back without any animation.
 */
package com.galroro.util.view.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.galroro.util.view.cardstackview.internal.CardContainerView;

import cardstack.SwipeDirection;

/**
 * Shows the items of an adapter one card at a time. swipe() animates the top card away and shows
 * the next; rewind() brings the previous card back. The listener hears each swipe and when no
 * cards are left.
 */
public class CardStackView extends FrameLayout {

    public interface CardEventListener {
        void onCardDragging(float percentX, float percentY);

        void onCardSwiped();

        void onCardDirectionChange(SwipeDirection swipeDirection);

        void onCardsExhausted();
    }

    /**
     * Only one container is used for every card. Its child is swapped on each change of card.
     */
    private final CardContainerView topView;
    private BaseAdapter adapter;
    private CardEventListener listener;
    private int topIndex;
    /**
     * A data change keeps topIndex and redraws whichever item now sits at it.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showTopCard();
        }
    };

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        topView = new CardContainerView(context);
        addView(topView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            // The old adapter is unregistered, so its later changes no longer redraw this view.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // A new adapter always starts at its first card.
        topIndex = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        showTopCard();
    }

    public void setCardEventListener(CardEventListener listener) {
        this.listener = listener;
    }

    public CardContainerView getTopView() {
        return topView;
    }

    public int getTopIndex() {
        return topIndex;
    }

    /**
     * Plays the animation on the top card, then shows the next card.
     */
    public void swipe(SwipeDirection direction, AnimatorSet animation) {
        // With no adapter, or after the last card, a swipe does nothing and no callbacks fire.
        if (adapter == null || topIndex >= adapter.getCount()) {
            return;
        }
        if (listener != null) {
            listener.onCardDirectionChange(direction);
        }
        // The caller's animation runs as given. Only the end of the animation moves the stack on.
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // Until the animation ends, getTopIndex still gives the card being swiped. A
                // cancelled Animator also reaches onAnimationEnd, so a cancel still advances the
                // stack.
                topIndex++;
                // The container is put back to zero translation and rotation, so the next card
                // shows in place and not where the swipe left it.
                resetTopView();
                showTopCard();
                if (listener != null) {
                    listener.onCardSwiped();
                    // With 3 items, the third swipe makes topIndex 3, which is the count, so
                    // onCardsExhausted follows onCardSwiped.
                    if (topIndex >= adapter.getCount()) {
                        listener.onCardsExhausted();
                    }
                }
            }
        });
        animation.start();
    }

    /**
     * Shows the card before the top one again; on the first card nothing happens.
     */
    public void rewind() {
        // Going back from the exhausted state, for example from index 3 to 2, shows the last card
        // again. No listener callback fires on a rewind.
        if (topIndex > 0) {
            topIndex--;
            resetTopView();
            showTopCard();
        }
    }

    private void resetTopView() {
        topView.setTranslationX(0);
        topView.setTranslationY(0);
        topView.setRotation(0);
    }

    private void showTopCard() {
        if (adapter == null || topIndex >= adapter.getCount()) {
            // Past the last item, or without an adapter, the container is emptied.
            topView.setContent(null);
            return;
        }
        // The current child is passed as the view to reuse, so the adapter can rebind it and
        // setContent keeps the same view.
        topView.setContent(adapter.getView(topIndex, topView.getContent(), topView));
    }
}
