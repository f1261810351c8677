/*
 * Supplies a RecyclerView with a row of numbered tab cells whose count is set from outside, not
 * from a data list. setItemCount stores the count and forces a full rebind. onBindViewHolder reads
 * the focused position and the sticky-tab flag from the CommentsTabsRecyclerView given through
 * setTabsView, so setTabsView must be called before the first bind in the two detail activities.
 */
package app.comments.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import com.galroro.app.newsdetails.NewsDetailsActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.util.view.FontFitTextView;
import com.galroro.util.view.commentstabs.CommentsTabsRecyclerView;

public class CommentTabsAdapter extends RecyclerView.Adapter<CommentTabsAdapter.TabViewHolder> {

    private final Context context;
    private int itemCount;
    private CommentsTabsRecyclerView tabsView;

    public CommentTabsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        // In any other context the cell is left untouched, so a recycled cell keeps whatever text
        // and colour it had before.
        if (context instanceof TopicDetailsActivity || context instanceof NewsDetailsActivity) {
            holder.label.setText(String.valueOf(position + 1));

            // The focused tab takes the accent colour even when it is also the first or last tab.
            // For example, with 5 tabs, sticky tabs on and tab 4 focused, tab 4 is accent, tabs 0
            // and 4 would otherwise be sticky, and tab 0 stays sticky.
            if (tabsView.getFocusedPosition() == position) {
                holder.label.setTextColor(ContextCompat.getColor(context, R.color.accent));
            } else if ((position == 0 || position == itemCount - 1) && tabsView.hasStickyTabs()) {
                // First and last tabs get the sticky colour
                holder.label.setTextColor(ContextCompat.getColor(context, R.color.sticky_tab_text_color));
            } else {
                // Only this branch resets the typeface to normal.
                holder.label.setTypeface(holder.label.getTypeface(), Typeface.NORMAL);
                holder.label.setTextColor(ContextCompat.getColor(context, R.color.gray_icons));
            }
        }
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_cell, parent, false);
        return new TabViewHolder(view);
    }

    public void setItemCount(int count) {
        this.itemCount = count;
        // A count of zero empties the strip.
        notifyDataSetChanged();
    }

    public void setTabsView(CommentsTabsRecyclerView tabsView) {
        this.tabsView = tabsView;
    }

    protected class TabViewHolder extends RecyclerView.ViewHolder {

        FontFitTextView label;

        public TabViewHolder(View itemView) {
            super(itemView);
            // The inflated item_tab_cell root must itself be a FontFitTextView, or this cast
            // throws.
            label = (FontFitTextView) itemView;
        }
    }
}
