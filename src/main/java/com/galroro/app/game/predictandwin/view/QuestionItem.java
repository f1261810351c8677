/*
 * A FlexibleAdapter row for one Question: its text, one radio button per answer, and a price
 * label. Each bind empties the answer group and rebuilds it from getAnswers(). If the user has
 * already answered, the buttons are locked with the chosen one checked. Otherwise they stay open,
 * and clicks go to an optional OnAnswerClickListener. unbindViewHolder empties the group again.
 * Equality and hashing use the question id.
 */
package com.galroro.app.game.predictandwin.view;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class QuestionItem extends AbstractFlexibleItem<QuestionItem.QuestionVH> {
    private final Question question;
    /**
     * Optional; when it is null, answer clicks do nothing. The click handler reads this field at
     * click time, so setListener works before or after binding.
     */
    private OnAnswerClickListener listener;

    public QuestionItem(Question question) {
        this.question = question;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_question;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, QuestionVH holder, int position, List<Object> payloads) {
        holder.textViewQuestion.setText(question.getQuestion());
        // Holder views are recycled, so buttons from an earlier bind must be removed before new
        // ones are added.
        holder.radioGroupQuestions.removeAllViews();
        for (final Answer answer : question.getAnswers()) {
            final RadioButton radioButton = new RadioButton(holder.itemView.getContext());
            radioButton.setText(answer.getAnswer());
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the position captured at bind time and the button's label, not
                        // the answer id.
                        listener.onAnswerClick(v, position, radioButton.getText().toString());
                    }
                }
            });
            // The button id is the answer id, which the checked-state test below compares against
            // getCurrentUserResponse.
            radioButton.setId(answer.getId());
            radioButton.setPadding(10, 0, 0, 0);
            radioButton.setButtonDrawable(R.drawable.question_button_enabled);
            // A nonzero response means the user has answered. Every button is disabled, only the
            // one whose id equals the response is checked and white, and the rest are greyed. For
            // example, response 7 with answers 5 and 7 checks only button 7.
            if (question.getCurrentUserResponse() != 0) {
                radioButton.setEnabled(false);
                boolean isSelected = answer.getId() == question.getCurrentUserResponse();
                radioButton.setChecked(isSelected);
                radioButton.setTextColor(
                        isSelected
                                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.text_white)
                                : ContextCompat.getColor(holder.itemView.getContext(), R.color.text_disabled));
            } else {
                // Zero means no answer yet, so every button is enabled, unchecked and white.
                radioButton.setEnabled(true);
                radioButton.setChecked(false);
                radioButton.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_white));
            }
            holder.radioGroupQuestions.addView(radioButton);
        }

        // Only the type paid_question shows a cost; any other type reads Free. For example, cost
        // 50 displays "50 Gold Dimes". getQuestionType must be non-null here.
        if (question.getQuestionType().equals("paid_question")) {
            holder.textViewQuestionPrice.setText(question.getCost() + " Gold Dimes");
            holder.textViewQuestionPrice.setBackgroundResource(R.color.paid_question_bg);
        } else {
            holder.textViewQuestionPrice.setBackgroundResource(R.color.accent);
            holder.textViewQuestionPrice.setText("Free");
        }
    }

    @Override
    public QuestionVH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new QuestionVH(view, adapter);
    }

    public Question getQuestion() {
        return question;
    }

    public void setListener(OnAnswerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, QuestionVH holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        // Removing the buttons also drops their click handlers, which refer to this item and its
        // listener.
        holder.radioGroupQuestions.removeAllViews();
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = o instanceof QuestionItem;
        if (equals) {
            QuestionItem questionItem = (QuestionItem) o;
            // Rows match on question id alone, regardless of text or answers. Both questions are
            // dereferenced here, so neither may be null.
            equals = question.getId() == questionItem.question.getId();
        }
        return equals;
    }

    @Override
    public int hashCode() {
        return question != null ? question.getId() : 0;
    }

    class QuestionVH extends FlexibleViewHolder {

        @BindView(R.id.textViewQuestion)
        DDTextView textViewQuestion;

        @BindView(R.id.radioGroupQuestions)
        RadioGroup radioGroupQuestions;

        @BindView(R.id.textViewQuestionPrice)
        DDVerticalTextView textViewQuestionPrice;

        QuestionVH(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAnswerClickListener {
        /**
         * position is the adapter position at bind time, and answer is the clicked button's text.
         */
        void onAnswerClick(View view, int position, String answer);
    }
}
