/*
 * Supplies user suggestions for a mention input. onQuery strips '@' from the typed text and, when
 * more than two characters remain and the network is available, starts a SearchApi search;
 * SearchApi reports back through this object's RequestListener methods. onResponse replaces the
 * single adapter's list with the returned users, onProgressChanged and non-network failures empty
 * it. Each row shows a username and medium image, and a tap forwards the user to onUserSelected.
 */
package com.galroro.app.groups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import app.api.SearchApi;
import app.api2.RequestListener;
import app.galroro.util.ListUtils;
import app.galroro.util.NetworkUtils;
import errors.ApiError;
import java.io.IOException;
import app.network.ApiClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.user.SearchedUsers;
import com.galroro.util.view.CircularImageView;

import java.util.ArrayList;
import java.util.List;

import presenter.SuggestionPresenter;

public class UsersSuggestionPresenter extends SuggestionPresenter<SearchedUsers> implements RequestListener<DDModel> {

    /**
     * Inner, not static, so it can reach the presenter's getContext().
     */
    protected class UserSuggestionsVH extends RecyclerView.ViewHolder {

        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.userNameTextView)
        AppCompatTextView userNameTextView;

        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.user_image)
        CircularImageView imageView;

        UserSuggestionsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.linear_card_bg));
        }
    }

    @SuppressWarnings("WeakerAccess")
    protected class UserSuggestionsAdapter extends RecyclerView.Adapter<UserSuggestionsVH> {

        /**
         * Replaced wholesale by setUsers and never edited in place; the list passed in is stored
         * as is, and must not be null because getItemCount calls size on it.
         */
        private List<SearchedUsers> users;

        UserSuggestionsAdapter() {
            this.users = new ArrayList<>();
        }

        @NonNull
        @Override
        public UserSuggestionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserSuggestionsVH(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_user_suggestions, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserSuggestionsVH holder, int position) {

            // A null entry still yields a row, with an empty name and an empty image URL, and
            // tapping it does nothing.
            final SearchedUsers user = users.get(position);

            if (user != null) {
                holder.userNameTextView.setText((user.getBasicInfo() != null)
                        ? user.getBasicInfo().getUsername() : "");
                holder.imageView.setImageUrl(user.getImageMedium());
            } else {
                holder.userNameTextView.setText("");
                holder.imageView.setImageUrl("");
            }
            // A new listener is set on each bind because rows are recycled; it captures the user
            // for this position only.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (user != null) {
                        onUserSelected(user);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        public void setUsers(List<SearchedUsers> users) {
            this.users = users;
            notifyDataSetChanged();
        }
    }

    private UserSuggestionsAdapter adapter;

    /**
     * Created with this presenter as its listener, so search results arrive in onResponse or
     * onRequestFailed.
     */
    private final SearchApi userSearcher;

    public UsersSuggestionPresenter(Context context) {
        super(context);
        this.adapter = new UserSuggestionsAdapter();
        this.userSearcher = new SearchApi(this);
    }

    /**
     * Every progress update, for any requestId, empties the list, so stale suggestions disappear
     * while a search runs.
     */
    @Override
    public void onProgressChanged(int progress, int requestId) {
        adapter.setUsers(new ArrayList<SearchedUsers>());
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    public void onResponse(int statusCode, DDModel response, int requestId) {
        // No requestId check is made, so whichever response arrives last decides the list; an
        // empty or missing result list shows no suggestions.
        if (ListUtils.isNotEmpty(response.users)) {
            adapter.setUsers(response.users);
        } else {
            adapter.setUsers(new ArrayList<SearchedUsers>());
        }

    }

    @Override
    public void onRequestFailed(int statusCode, String url, ApiError error, int requestId) {
        // A network failure keeps the current suggestions
        if (!(error.getError() instanceof IOException)) {
            adapter.setUsers(new ArrayList<SearchedUsers>());
        }

    }

    @Override
    protected void onQuery(@Nullable CharSequence constraint) {
        // Every '@' is removed, not only a leading one: "@ab" becomes "ab" (length 2, no search),
        // "@abc" becomes "abc" and is searched.
        if (constraint == null) return;
        // Search only once more than two characters follow the mention sign
        String constraintText = constraint.toString().replaceAll("@", "");
        if (constraintText.length() <= 2) return;
        ApiClient.clearCache();
        // Without network no request is sent and the current suggestions stay on screen.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            userSearcher.searchByQuery(constraintText);
        }
    }

}
