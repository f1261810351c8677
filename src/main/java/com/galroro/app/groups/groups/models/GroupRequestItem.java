/*
 * Shows a co-owner request inside the owners section. bindViewHolder builds the sentence "<login>
 * has added you as a co-owner of this group" and makes the login part open that user's profile.
 * The holder sends taps on accept or reject, with the row position, to the adapter's item click
 * listener. Two items are equal when their users share an id. The constructor's context is used
 * both to open the profile and to look up the highlight colour.
 */
package com.galroro.app.groups.groups.models;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.deals.User;

import app.groups.popular.SystemGroupAdapter;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class GroupRequestItem extends GroupOwnerExpandableItem<GroupRequestItem.GroupRequestViewHolder> {
    private final Context context;
    public User user;
    public GroupRequestItem(Context context, User user) {
        this.context = context;
        this.user = user;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group_request;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, GroupRequestItem.GroupRequestViewHolder holder, int position, List<Object> payloads) {
        // A fresh span is built on every bind so that the clickable part always matches the user
        // this item currently holds.
        SpannableString spannableString =
                new SpannableString(user.getLogin() +" has added you as a co-owner of this group");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                UserProfileActivity.openProfile(context, user.getId(), user);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour from the default draw state but removes the underline.
                ds.setUnderlineText(false);
            }
        };

        // The span runs from character 0 to the login's length. For a login "sam" only "sam" is
        // clickable, and the rest of the sentence stays plain text. With a null login the span is
        // empty and nothing is clickable.
        spannableString.setSpan(
                clickableSpan,
                0,
                user.getLogin() != null ? user.getLogin().length() : 0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick.
        holder.textViewGroupRequest.setMovementMethod(LinkMovementMethod.getInstance());
        holder.textViewGroupRequest.setText(spannableString);

        // Colour shown behind the login while it is being pressed.
        holder.textViewGroupRequest.setHighlightColor(ContextCompat.getColor(context, R.color.accent));
    }

    @Override
    public GroupRequestItem.GroupRequestViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new GroupRequestItem.GroupRequestViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GroupRequestItem){
            GroupRequestItem item = (GroupRequestItem) o;
            return user.getId() == item.user.getId();
        }

        return false;
    }

    @Override
    public int hashCode() {
        return user != null ? user.getId() : 0;
    }

    protected static final class GroupRequestViewHolder extends GroupItemViewHolder {

        @BindView(R.id.textViewGroupRequest) protected DDTextView textViewGroupRequest;
        @BindView(R.id.buttonReject) protected AppCompatButton buttonReject;
        @BindView(R.id.buttonAccept) protected AppCompatButton buttonAccept;


        public GroupRequestViewHolder(View itemView, FlexibleAdapter adapter) {
            // The parent constructor runs ButterKnife.bind, which fills the three fields and sets
            // the button listeners.
            super(itemView, adapter);
        }

        /**
         * Both buttons reach the same listener with the same position. The listener receives the
         * clicked view and can tell accept from reject by its id. Nothing happens unless the
         * adapter is a SystemGroupAdapter.
         */
        @OnClick({R.id.buttonAccept, R.id.buttonReject}) protected void onButtonsClicked(View view){
            if (this.mAdapter instanceof SystemGroupAdapter) {
                final int position = this.getFlexibleAdapterPosition();
                final SystemGroupAdapter mAdapter = (SystemGroupAdapter) this.mAdapter;
                if (view.getId() == R.id.buttonAccept){
                    mAdapter.mItemClickListener.onItemClick(view, position);
                } else if (view.getId() == R.id.buttonReject){
                    mAdapter.mItemClickListener.onItemClick(view, position);
                }
            }
        }
    }
}
