/*
 * Builds one review card per rating item, each with a title, a star bar and a slide indicator.
 * Every rating change, card appearance and card rewind is reported to a listener together with the
 * card's position. Views are reused through a holder kept in the view's tag, and every getView
 * call replaces the listeners so callbacks always carry the current position. A card cannot move
 * on until it has a non-zero rating.
 */
package com.galroro.app.stores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.util.view.cardstackview.internal.CardSliderIndicatorView;

import java.util.List;

public class ReviewRatingAdapter extends ArrayAdapter<RatingItem> {


    /**
     * Holds a card's three views. The holder is built once per inflated view and then kept in that
     * view's tag.
     */
    protected static final class ViewHolder {
        @BindView(R.id.titleTextView)
        protected AppCompatTextView titleTextView;

        @BindView(R.id.rating_bar)
        protected AppCompatRatingBar ratingBar;

        @BindView(R.id.card_indicator)
        protected CardSliderIndicatorView cardSliderIndicatorView;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);

            // Every indicator is given six slides when its holder is built.
            cardSliderIndicatorView.setSlides(6);
        }
    }

    /**
     * Receives every rating and navigation event, along with the card position it came from.
     */
    private final ReviewRatingListener listener;

    public ReviewRatingAdapter(@NonNull Context context, ReviewRatingListener ratingListener, List<RatingItem> items) {
        // Resource 0 is passed because getView inflates item_review_rating itself.
        super(context, 0, items);
        this.listener = ratingListener;
        this.items = items;

    }

    /**
     * The same list given to the base adapter; getView reads items from it directly.
     */
    private final List<RatingItem> items;

    /**
     * Callbacks from the cards back to the screen that hosts them.
     */
    public interface ReviewRatingListener{
        void onRatingChanged(int position, float rating, boolean fromUser);
        void onCardRewound(int position);
        void onCardAppeared(int position);
        void showMessage(String message);

    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final ViewHolder currentHolder;
        // A new view gets its holder made once and stored in the tag. A recycled view gets its
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_review_rating, parent, false);
            currentHolder = new ViewHolder(convertView);
            convertView.setTag(currentHolder);
        } else {
            currentHolder = (ViewHolder) convertView.getTag();
        }

        RatingItem item = items.get(position);

        if (item != null) {
            // The listeners below replace those left by an earlier position, so a recycled view
            // reports its new position.
            currentHolder.titleTextView.setText(item.title);
            currentHolder.ratingBar.setRating(item.rating);
            currentHolder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                    listener.onRatingChanged(position, rating, fromUser);
                }
            });
            // The indicator is told which card it belongs to.
            currentHolder.cardSliderIndicatorView.setPosition(position);

            currentHolder.cardSliderIndicatorView.setNavigationListener(new CardSliderIndicatorView.NavigationListener() {
                @Override
                public void onAppear() {
                    // A card rated zero is not allowed to advance: the user is asked to rate
                    // first, and onCardAppeared is not sent.
                    if (currentHolder.ratingBar.getRating() == 0) {
                        listener.showMessage("Please rate first");
                        return;
                    }
                    listener.onCardAppeared(position);
                }

                @Override
                public void onRewind() {
                    listener.onCardRewound(position);
                }
            });


        }else{
            // A null item gets an empty title and a zero rating. Only these two fields are reset.
            currentHolder.titleTextView.setText("");
            currentHolder.ratingBar.setRating(0);
        }


        return convertView;
    }
}
