/*
 * Shows one karma log entry per row: the signed point change of its reputation activity and an
 * optional note, both set as HTML text. Positive points are colored with accent and given a plus
 * sign, while zero or negative points use primary_dark; an entry without an activity type gets an
 * empty points label, and one without a note gets an empty note.
 */
package com.galroro.app.myzone.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.common.BaseAdapter;
import com.galroro.app.common.DDBaseViewHolder;
import com.galroro.network.model.KarmaLog;

import java.util.List;

import app.galroro.util.StringUtils;
public class KarmaLogAdapter extends BaseAdapter<KarmaLog, BaseViewHolder> {
    public KarmaLogAdapter(@Nullable List<KarmaLog> data) {
        super(R.layout.item_karma_log, data);
    }

    @Override
    protected void onItemRecycled(BaseViewHolder holder) {

    }

    @Override
    protected void convertItem(final BaseViewHolder holder, KarmaLog item) {
        if (item.getReputationActivityType() != null) {
            holder.setTextColor(R.id.karmaTextView, ContextCompat.getColor(getContext(),
                    (item.getReputationActivityType().getPoints() > 0) ? R.color.accent : R.color.primary_dark));
            // Example: 5 points gives "+5", -3 gives "-3" and 0 gives "0", since the plus is added
            // only above zero and negative numbers carry their own sign.
            DDBaseViewHolder.setHtmlText(holder, R.id.karmaTextView, ((item.getReputationActivityType().getPoints() > 0) ? "+" : "") + item.getReputationActivityType().getPoints());
        } else {
            // Only the text is cleared here; the color set by an earlier bind of this reused view
            // stays.
            holder.setText(R.id.karmaTextView, "");
        }

        // Notes that fail StringUtils.hasValue are blanked instead of passed to setHtmlText, so a
        // reused row does not keep the previous note.
        if (StringUtils.hasValue(item.getNote())) {
            DDBaseViewHolder.setHtmlText(holder, R.id.noteTextView, item.getNote());
        } else {
            holder.setText(R.id.noteTextView, "");
        }
    }
}
