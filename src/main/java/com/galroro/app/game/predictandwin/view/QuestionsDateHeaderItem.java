package com.galroro.app.game.predictandwin.view;

import ah.c_2;
import ah.h_2;

import android.view.View;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;

import java.util.List;

import xg.b_2;

import z1.f_2;

/**
 * Section header that shows one date string.
 */
public class QuestionsDateHeaderItem extends c_2<QuestionsDateHeaderItem.QuestionsDateHeaderVH> {
    public String date;

    public QuestionsDateHeaderItem(String date) {
        this.date = date;
    }

    @Override
    public int C() {
        return R.layout.item_question_date_header;
    }

    @Override
    public void s(b_2<h_2> adapter, QuestionsDateHeaderVH holder, int position, List<Object> payloads) {
        holder.textViewDate.setText(date);
    }

    @Override
    public QuestionsDateHeaderVH u(View view, b_2<h_2> adapter) {
        return new QuestionsDateHeaderVH(view, adapter);
    }

    @Override
    public void J(b_2<h_2> adapter, QuestionsDateHeaderVH holder, int position) {
        super.J(adapter, holder, position);
        // Clears the date text after the superclass step so nothing from this header remains.
        holder.textViewDate.reset();
    }

    @Override
    public boolean equals(Object o) {
        // Headers match when their dates are equal ignoring case. A null date on this item throws.
        if (o instanceof QuestionsDateHeaderItem) {
            QuestionsDateHeaderItem item = (QuestionsDateHeaderItem) o;
            return date.equalsIgnoreCase(item.date);
        }
        return false;
    }

    protected static final class QuestionsDateHeaderVH extends f_2 {

        @BindView
        protected DDTextView textViewDate;

        QuestionsDateHeaderVH(View view, b_2 adapter) {
            super(view, adapter, false);
        }
    }
}
