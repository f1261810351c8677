/*
 * Static header row for a flexible adapter: it supplies one layout resource, creates a plain
 * holder for it and binds no data, so each instance shows the layout as inflated.
 */
package app.question.ui;

import eu.davidea.flexibleadapter.items.IFlexible;

import android.view.View;

import app.galroro.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class QuestionHeaderItem extends AbstractFlexibleItem<QuestionHeaderItem.QuestionHeaderHolder> {
    @Override
    public int getLayoutRes() {
        return R.layout.item_question_header;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, QuestionHeaderHolder holder, int position, List<Object> payloads) {

    }

    @Override
    public QuestionHeaderHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new QuestionHeaderHolder(view, adapter);
    }

    /**
     * Identity equality, so adapter lookups that use equals match only this exact instance.
     */
    @Override
    public boolean equals(Object o) {
        return o == this;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its enclosing item.
     */
    class QuestionHeaderHolder extends FlexibleViewHolder {

        QuestionHeaderHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
