/*
 * Adds a bold highlight to ArrayAdapter's drop-down rows. The owner must call setSelectedPosition
 * on each choice, because the adapter does not watch the spinner.
 */
package spinner;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The comment sort spinner's adapter: plain text rows, with the chosen order shown in bold in the
 * drop-down list.
 */
public class SortSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * The value -1 matches no row, so no row is bold until a position is set.
     */
    private int selectedPosition = -1;

    public SortSpinnerAdapter(@NonNull Context context, @NonNull List<String> options, int layoutRes) {
        super(context, layoutRes, options);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // The typeface is also set back to normal on the other rows, because recycled views can
        // still carry bold from an earlier row.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        }
        return view;
    }
}
