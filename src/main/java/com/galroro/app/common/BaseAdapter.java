/*
 * Base for BaseQuickAdapter subclasses that renames its hooks: convert forwards to convertItem,
 * and recycling calls onItemRecycled before the library's own handling. The constructor reads the
 * session from DDApplication, so the application instance must exist before any adapter is built.
 */
package com.galroro.app.common;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galroro.app.DDApplication;

import java.util.List;

import app.session.AppPrefs;

public abstract class BaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public AppPrefs appComponent;

    public BaseAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        appComponent = DDApplication.getInstance().getSession();
    }

    @Override
    protected void convert(K helper, T item) {
        convertItem(helper, item);
    }

    @Override
    public void onViewRecycled(@NonNull K holder) {
        // Subclass cleanup runs before the library's recycling logic.
        onItemRecycled(holder);
        super.onViewRecycled(holder);
    }

    protected abstract void convertItem(K helper, T item);

    protected abstract void onItemRecycled(K holder);

}
