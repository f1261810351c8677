/*
 * Adapter row for the winners dialog. Equality and hashing come from HousieBaseItem by claim id.
 * Binding sets the rule's name and either the joined winner names or a not-claimed text. The
 * holder looks its two text views up once, and each bind only sets their text.
 */
package com.galroro.app.game.housie.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import app.galroro.util.ListUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

import model.PrizeItem;
import model.UserGroup;

/**
 * Row of the live game's winners dialog: one rule with the names of the players who won it, or a
 * note that nobody has claimed it yet.
 */
public class HousieWinnerItem extends HousieBaseItem<HousieWinnerItem.HousieWinnerViewHolder> {

    public HousieWinnerItem(Context context, UserGroup claim) {
        super(context, claim);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_housie_winner_item;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HousieWinnerViewHolder holder,
                               int position, List<Object> payloads) {
        holder.textViewClaimType.setText(getClaim().name);
        // When the claim has winners their names are joined in list order; users named A and B
        // show as "A, B". Otherwise the not-claimed string is shown.
        if (ListUtils.isNotEmpty(getClaim().users)) {
            List<String> names = new ArrayList<>();
            for (PrizeItem user : getClaim().users) {
                names.add(user.name);
            }
            holder.textViewWinners.setText(TextUtils.join(", ", names));
        } else {
            holder.textViewWinners.setText(context.getString(R.string.housie_not_claimed));
        }
    }

    @Override
    public HousieWinnerViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HousieWinnerViewHolder(view, adapter);
    }

    /**
     * Built once per recycled view, so findViewById is not repeated on each bind.
     */
    static final class HousieWinnerViewHolder extends FlexibleViewHolder {
        final AppCompatTextView textViewClaimType;
        final AppCompatTextView textViewWinners;

        HousieWinnerViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            textViewClaimType = view.findViewById(R.id.textViewClaimType);
            textViewWinners = view.findViewById(R.id.textViewWinners);
        }
    }
}
