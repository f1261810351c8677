package com.galroro.app.util;

import android.view.View;
import android.view.ViewGroup;

import app.ui.helpers.ViewClickCallback;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A view that was inflated from a ViewStub, with its ButterKnife fields bound on construction.
 * Subclasses declare the fields for the views of their stub layout.
 */
public class StubView {

    protected final View stubView;
    private Unbinder unbinder;

    public StubView(View stubView) {
        this.stubView = stubView;
        this.unbinder = ButterKnife.bind(this, stubView);
    }

    /**
     * Binds the ButterKnife fields and click methods of another target to this stub's views.
     */
    public Unbinder bind(Object target) {
        return ButterKnife.bind(target, stubView);
    }

    /**
     * Sends clicks on every view of the stub that has an id to the callback.
     */
    public void setClickCallback(ViewClickCallback callback) {
        setClickCallback(stubView, callback);
    }

    private static void setClickCallback(View view, ViewClickCallback callback) {
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(callback == null ? null : callback::onClick);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setClickCallback(group.getChildAt(i), callback);
            }
        }
    }

    public View getView() {
        return stubView;
    }

    public void unbind() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
