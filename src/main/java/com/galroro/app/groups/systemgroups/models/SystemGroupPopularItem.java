package com.galroro.app.groups.systemgroups.models;

import ah.h_2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.BindView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Groups;

import java.util.ArrayList;
import java.util.List;

import app.groups.popular.SystemGroupAdapter;

import xg.b_2;

import z1.c_2;
import z1.f_2;

/**
 * Row with a header title over a horizontal list of groups. Each group is wrapped as a child item
 * once, at construction.
 */
public class SystemGroupPopularItem extends c_2<SystemGroupPopularItem.SystemGroupPopularItemVH> {

    private final String headerTitle;
    private List<SystemGroupPopularChildItem> childItems;

    public SystemGroupPopularItem(String headerTitle, List<Groups> childItems) {
        this.headerTitle = headerTitle;
        // A null group list gives an empty child list rather than null, so binding always hands a
        // non-null list to the child adapter.
        this.childItems = new ArrayList<>();
        if (childItems != null) {
            for (Groups group : childItems) {
                this.childItems.add(new SystemGroupPopularChildItem(group));
            }
        }
    }

    @Override
    public int C() {
        return R.layout.item_system_group_popular;
    }

    @Override
    public void s(b_2<h_2> adapter, SystemGroupPopularItemVH holder, int position, List<Object> payloads) {
        holder.textViewHeaderTitle.setText(headerTitle);
        holder.childAdapter.F2(childItems);
    }

    @Override
    public SystemGroupPopularItemVH u(View view, b_2<h_2> adapter) {
        return new SystemGroupPopularItemVH(view, adapter);
    }

    @Override
    public void J(b_2<h_2> adapter, SystemGroupPopularItemVH holder, int position) {
        super.J(adapter, holder, position);
        holder.childAdapter.u0();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SystemGroupPopularItem) {
            final SystemGroupPopularItem inItem = (SystemGroupPopularItem) o;
            // Equality goes by header title alone, so rows with the same title but different
            // groups compare equal. A null headerTitle throws NullPointerException here.
            return this.headerTitle.equals(inItem.headerTitle);
        }
        return false;
    }

    protected static class SystemGroupPopularItemVH extends f_2 implements b_2.r_2 {

        @BindView
        protected DDTextView textViewHeaderTitle;

        @BindView
        protected RecyclerView recyclerView;

        /**
         * Each holder owns its child adapter. The field initializer runs before the constructor
         * body, so the adapter exists when it is attached below.
         */
        public b_2<SystemGroupPopularChildItem> childAdapter = new b_2<>(null, this);
        public LinearLayoutManager layoutManager;

        SystemGroupPopularItemVH(View view, b_2 adapter) {
            super(view, adapter);
            layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(childAdapter);
            // Keeps the horizontal child list out of the outer list's nested scrolling.
            recyclerView.setNestedScrollingEnabled(false);
        }

        // Forwards clicks on a child item to the parent adapter's select listener
        @Override
        public boolean W(View view, int position) {
            if (f != null) {
                // A click is passed on only when the parent is a SystemGroupAdapter with a select
                // listener set. Other parents ignore child clicks.
                if (f instanceof SystemGroupAdapter && (((SystemGroupAdapter) f).selectListener != null)) {
                    SystemGroupPopularChildItem item = childAdapter.Z0(position);
                    ((SystemGroupAdapter) f).selectListener.onChildClick(view, item, position);
                }
            }
            return false;
        }

    }

}
