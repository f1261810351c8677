/*
 * Shows one past prediction question as a list row: the question text, its answers as read-only
 * checkboxes, and a status label worked out from the user's response and the correct answer. The
 * adapter calls createViewHolder, whose RecentQuestionVH constructor binds the views and sets
 * one-time colours. bindViewHolder then fills the group with one checkbox per answer, and
 * unbindViewHolder empties it so a recycled holder starts blank. The item holds a single Question
 * and compares by its id, so two items for the same question are equal.
 */
package com.galroro.app.game.predictandwin.view;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.DDVerticalTextView;
import com.galroro.network.model.Answer;
import com.galroro.network.model.Question;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

public class RecentQuestionItem extends AbstractFlexibleItem<RecentQuestionItem.RecentQuestionVH> {

    /**
     * Source for every bind; a response or correct answer id of 0 means none is set yet.
     */
    private final Question question;

    public RecentQuestionItem(Question question) {
        this.question = question;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_recent_question;
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    /**
     * Each bind adds one checkbox per answer to the group. unbindViewHolder removes them again, so a reused
     * holder does not pile up options from an earlier question.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, RecentQuestionVH holder, int position, List<Object> payloads) {
        holder.textViewQuestion.setText(question.getQuestion());
        holder.textViewQuestion.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_disabled));

        for (Answer option : question.getAnswers()) {
            AppCompatCheckBox checkBox = new AppCompatCheckBox(holder.itemView.getContext());
            // Each checkbox takes its answer's id, which is the value compared with the correct
            // and user answer ids below.
            checkBox.setId(option.getId());
            checkBox.setText(option.getAnswer());
            checkBox.setPadding(10, 0, 0, 0);
            // Disabled so the row only shows past choices and cannot be changed.
            checkBox.setEnabled(false);
            // Both the correct answer and the user's own answer are shown as checked
            boolean isChecked = (option.getId() == question.getCorrectAnswerId()) || (option.getId() == question.getCurrentUserResponse());
            checkBox.setChecked(isChecked);
            // Checked boxes get white text and the rest get the disabled colour.
            checkBox.setTextColor(isChecked ? ContextCompat.getColor(holder.itemView.getContext(), R.color.text_white) : ContextCompat.getColor(holder.itemView.getContext(), R.color.text_disabled));
            // Only the user's own box gets question_button_enabled, and only when that answer was
            // wrong. Example: correct 7 and user 3 gives the enabled drawable on box 3 and the
            // disabled one on 7, while correct 7 and user 7 gives the disabled drawable on every
            // box.
            if (question.getCurrentUserResponse() != 0) {
                if (question.getCorrectAnswerId() != question.getCurrentUserResponse() && option.getId() == question.getCurrentUserResponse()) {
                    checkBox.setButtonDrawable(R.drawable.question_button_enabled);
                } else {
                    checkBox.setButtonDrawable(R.drawable.question_button_disabled);
                }
            } else {
                checkBox.setButtonDrawable(R.drawable.question_button_disabled);
            }
            holder.radioGroupQuestions.addView(checkBox);
        }
        // With no user response the label is always "Not Played", whatever the correct answer id
        // holds.
        if (question.getCurrentUserResponse() == 0) {
            if (question.getCorrectAnswerId() == 0) {
                holder.textViewQuestionPrice.setText("Not Played");
                holder.textViewQuestionPrice.setBackgroundResource(R.color.primary);
            } else {
                holder.textViewQuestionPrice.setText("Not Played");
                holder.textViewQuestionPrice.setBackgroundResource(R.color.primary);
            }
        } else {
            // The user answered: a correct id of 0 means no result yet, a positive id is compared
            // with the response, and a negative id shows "No Result". Example: correct 7 and
            // response 7 gives "You Won" on green, while response 3 gives "You Lose" on red.
            if (question.getCorrectAnswerId() == 0) {
                holder.textViewQuestionPrice.setText("In Progress");
                holder.textViewQuestionPrice.setBackgroundResource(R.color.primary);
            } else if (question.getCorrectAnswerId() > 0) {
                if (question.getCurrentUserResponse() == question.getCorrectAnswerId()) {
                    holder.textViewQuestionPrice.setText("You Won");
                    holder.textViewQuestionPrice.setBackgroundResource(R.color.green);
                } else {
                    holder.textViewQuestionPrice.setText("You Lose");
                    holder.textViewQuestionPrice.setBackgroundResource(R.color.red);
                }
            } else {
                holder.textViewQuestionPrice.setText("No Result");
                holder.textViewQuestionPrice.setBackgroundResource(R.color.primary);
            }
        }
    }

    @Override
    public RecentQuestionVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new RecentQuestionVH(view, adapter);
    }

    /**
     * Clears the checkboxes added in bindViewHolder, so the next bind starts from an empty group.
     */
    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, RecentQuestionVH holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        holder.radioGroupQuestions.removeAllViews();
    }

    /**
     * Items match on question id alone, so a reloaded Question with the same id counts as the same
     * row; hashCode uses that same id.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof RecentQuestionItem) {
            RecentQuestionItem inItem = (RecentQuestionItem) o;
            return question.getId() == inItem.question.getId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns the question id as the hash, or 0 when no question is held.
        return question != null ? question.getId() : 0;
    }

    /**
     * Its four fields stay null until ButterKnife.bind in the constructor fills them.
     */
    class RecentQuestionVH extends FlexibleViewHolder {

        @BindView(R.id.textViewQuestion)
        DDTextView textViewQuestion;

        @BindView(R.id.radioGroupQuestions)
        RadioGroup radioGroupQuestions;

        @BindView(R.id.textViewQuestionPrice)
        DDVerticalTextView textViewQuestionPrice;

        @BindView(R.id.cardViewQuestion)
        CardView cardViewQuestion;

        /**
         * Colours set here run once per holder. bindViewHolder still sets the question text colour again on
         * every bind.
         */
        RecentQuestionVH(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            // Must run before the next two lines, which use fields that this call fills.
            ButterKnife.bind(this, itemView);
            textViewQuestion.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_white_grey));
            cardViewQuestion.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.recent_question_bg));
        }
    }
}
