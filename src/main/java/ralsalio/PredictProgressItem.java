/*
 * Loading footer for the endless question list. It binds exactly like FlexibleProgressItem and
 * then turns the progress message white.
 */
package ralsalio;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.galroro.R;

import com.galroro.app.util.recyclerview.flexible.FlexibleProgressItem;

import java.util.List;

public class PredictProgressItem extends FlexibleProgressItem {
    public PredictProgressItem(Context context) {
        super(context);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                  FlexibleProgressItem.FlexibleProgressItemVH holder, int position, List<Object> list) {
        super.bindViewHolder(adapter, holder, position, list);
        // Runs after the super call, so white replaces whatever text color the base binding left
        // on the message.
        holder.progressMessage.setTextColor(ContextCompat.getColor(context, R.color.white));
    }
}
