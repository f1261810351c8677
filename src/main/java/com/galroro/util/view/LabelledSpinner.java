/*
 * Builds a vertical layout from layout_labelled_spinner and keeps its label and spinner. The
 * layout registers itself as the spinner's selection listener and forwards each selection to an
 * OnItemChosenListener, passing itself as the first argument. Callers fill the spinner from a
 * string array resource or a list, and can set the selection directly.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

import app.galroro.R;

/**
 * A spinner with a label above it. The listener hears which item the user chose.
 */
public class LabelledSpinner extends LinearLayout implements AdapterView.OnItemSelectedListener {

    public interface OnItemChosenListener {
        void onItemChosen(View labelledSpinner, AdapterView<?> adapterView, View itemView, int position, long id);

        void onNothingChosen(View labelledSpinner, AdapterView<?> adapterView);
    }

    private TextView label;
    private AppCompatSpinner spinner;
    private OnItemChosenListener listener;

    public LabelledSpinner(Context context) {
        super(context);
        init(context);
    }

    public LabelledSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LabelledSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // Inflating with this as the root adds the layout's views as children. The two ids below
        // must exist in it, or the spinner is null and the next line throws a
        // NullPointerException.
        inflate(context, R.layout.layout_labelled_spinner, this);
        label = findViewById(R.id.labelled_spinner_label);
        spinner = findViewById(R.id.labelled_spinner_spinner);
        // A spinner holds one selection listener, so a listener set through getSpinner() replaces
        // this one and stops the forwarding to OnItemChosenListener.
        spinner.setOnItemSelectedListener(this);
    }

    public AppCompatSpinner getSpinner() {
        return spinner;
    }

    public void setLabelText(String text) {
        label.setText(text);
        // A null or empty text hides the label with GONE, so it takes no space.
        label.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Shows the entries of a string array.
     */
    public void setItems(@ArrayRes int arrayRes, @LayoutRes int itemLayout, @LayoutRes int dropDownLayout) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), arrayRes, itemLayout);
        adapter.setDropDownViewResource(dropDownLayout);
        spinner.setAdapter(adapter);
    }

    /**
     * Shows the items by their toString().
     */
    public <T> void setItems(List<T> items, @LayoutRes int itemLayout, @LayoutRes int dropDownLayout) {
        // Each row shows the item's toString(). The item layout must be a TextView, or have one
        // that the adapter can find.
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), itemLayout, items);
        adapter.setDropDownViewResource(dropDownLayout);
        spinner.setAdapter(adapter);
    }

    public void setSelection(int position) {
        // A change of selection reaches the listener through onItemSelected, just like a choice
        // the user makes.
        spinner.setSelection(position);
    }

    public void setOnItemChosenListener(OnItemChosenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Without a listener the selection is dropped.
        if (listener != null) listener.onItemChosen(this, parent, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (listener != null) listener.onNothingChosen(this, parent);
    }
}
