/*
 * Wraps one SearchedUsers result as a list entry that shows the user's name and medium image.
 * equals and hashCode both match items by user id. unbindViewHolder clears the views before
 * handing the holder back to the adapter.
 */
package com.galroro.app.topicdetails.models;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.network.model.user.SearchedUsers;
import com.galroro.util.view.CircularImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;
public class UserSuggestionsItem extends AbstractFlexibleItem<UserSuggestionsItem.UserSuggestionsViewHolder> {
    /**
     * Public and reassignable; bind, equals and hashCode read it each time, so replacing it
     * changes which item this one equals.
     */
    public SearchedUsers searchedUser;

    public UserSuggestionsItem(SearchedUsers searchedUsers) {
        this.searchedUser = searchedUsers;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_user_suggestions;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, UserSuggestionsViewHolder holder, int position, List<Object> payloads) {
        // When the user has no basic info the text is set to null, so the holder shows no name
        // rather than an earlier one; SPANNABLE stores the text as a Spannable.
        holder.userNameTextView.setText(searchedUser.getBasicInfo() != null ? searchedUser.getBasicInfo().getUsername() : null, TextView.BufferType.SPANNABLE);
        holder.circularImageView.loadImage(searchedUser.getImageMedium());

    }

    @Override
    public boolean equals(Object obj) {
        // Two items are equal when their users have the same id, whatever their other fields; this
        // agrees with hashCode, which hashes the same id.
        return (obj instanceof UserSuggestionsItem) && ((UserSuggestionsItem) obj).searchedUser.getId() == this.searchedUser.getId();
    }

    @Override
    public int hashCode() {
        // A null searchedUser hashes to 0.
        return searchedUser != null ? Long.hashCode(searchedUser.getId()) : 0;
    }

    @Override
    public UserSuggestionsViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new UserSuggestionsViewHolder(view, adapter);
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, UserSuggestionsViewHolder holder, int position) {
        // Clears the name and calls circularImageView.clear() before super.unbindViewHolder, so the reused holder
        // does not keep this user's name.
        holder.userNameTextView.setText(null);
        holder.circularImageView.clear();

        super.unbindViewHolder(adapter, holder, position);
    }

    protected static final class UserSuggestionsViewHolder extends FlexibleViewHolder {

        @BindView(R.id.userNameTextView)
        protected AppCompatTextView userNameTextView;

        @BindView(R.id.user_image)
        protected CircularImageView circularImageView;

        public UserSuggestionsViewHolder(final View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
