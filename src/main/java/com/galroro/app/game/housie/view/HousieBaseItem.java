package com.galroro.app.game.housie.view;

import android.content.Context;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import model.UserGroup;

/**
 * Base of the rows built from one housie rule (claim type). Rows of the same rule are equal,
 * whatever their type, so a claim row can be replaced in place by its winner row.
 */
public abstract class HousieBaseItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {

    protected final Context context;
    private final UserGroup claim;

    public HousieBaseItem(Context context, UserGroup claim) {
        this.context = context;
        this.claim = claim;
    }

    public UserGroup getClaim() {
        return claim;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HousieBaseItem && ((HousieBaseItem<?>) o).claim.id == claim.id;
    }

    @Override
    public int hashCode() {
        return claim.id;
    }
}
