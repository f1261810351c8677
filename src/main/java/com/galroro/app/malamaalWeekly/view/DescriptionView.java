/*
 * Inflates a title-and-description layout and exposes its root view. ButterKnife.bind fills both
 * text fields inside the constructor, so setTitleAndDescription works only once construction has
 * finished.
 */
package com.galroro.app.malamaalWeekly.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.galroro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galroro.app.util.widget.HtmlTextView;

public class DescriptionView {

    private final View rootView;

    @BindView(R.id.description) protected HtmlTextView mDescription;
    @BindView(R.id.title) protected TextView mTitle;

    public DescriptionView(Context context, ViewGroup parent) {
        // With attachToRoot set to false, the parent only supplies layout params, and the caller
        // must add getRootView() to a container itself.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_slot_machine_terms, parent, false);
        ButterKnife.bind(this, rootView);
    }

    public View getRootView() {
        return rootView;
    }

    public void setTitleAndDescription(String title, String description) {
        mTitle.setText(title);
        mDescription.setText(description);
    }
}
