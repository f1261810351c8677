/*
 * Confirmation callback for a poll vote. Submit reports the first question's id and the checked
 * button's id, which is the choice id, to the item's listener. Cancel unchecks the button again.
 */
package com.galroro.app.topicdetails.models;

import android.widget.CompoundButton;

import com.galroro.app.util.widget.ConfirmDialog;

class PollVoteCallback implements ConfirmDialog.ConfirmListener {

    private final TopicHeaderDetailsItem item;
    private final CompoundButton button;

    PollVoteCallback(TopicHeaderDetailsItem item, CompoundButton button) {
        this.item = item;
        this.button = button;
    }

    @Override
    public void onPositiveClick(int requestCode) {
        TopicHeaderDetailsItem.getListener(item).onPollVote(TopicHeaderDetailsItem.getDeals(item)
                .getPoll().getQuestions().get(0).getId(), button.getId());
    }

    @Override
    public void onNegativeClick(int requestCode) {
        button.setChecked(false);
    }
}
