/*
 * Holds the category and stores text views found by id in the given view, so callers can set the
 * filter labels directly.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.galroro.R;

import com.galroro.app.util.StubView;

public class FilterViewHolder extends StubView {
    public AppCompatTextView categoryView;
    public AppCompatTextView storesView;

    public FilterViewHolder(View view) {
        super(view);
        categoryView = view.findViewById(R.id.textViewFilterCategory);
        storesView = view.findViewById(R.id.textViewFilterStores);
    }

}
