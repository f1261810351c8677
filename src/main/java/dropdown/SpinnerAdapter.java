/*
 * Adapts a list of strings for a spinner, building each row from the simple_list_item layout.
 * Drop-down rows are restyled so the row at the stored selected position stands out. The caller
 * sets that position with setSelectedPosition, which redraws the list; getDropDownView compares
 * each row's position with it.
 */
package dropdown;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

import app.galroro.R;

/**
 * Spinner entries as plain text; in the open list the selected entry is shown bold in the accent
 * colour.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    /**
     * -1 matches no row, so until a position is set every drop-down row is drawn plain.
     */
    private int selectedPosition = -1;

    public SpinnerAdapter(@NonNull Context context, @NonNull List<String> values) {
        super(context, R.layout.simple_list_item, values);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds the open list so the old highlighted row goes back to plain and the new one is
        // drawn bold.
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // If the layout's root were not a TextView, the row would be returned unstyled.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean selected = position == selectedPosition;
            // Rows are recycled, so the plain branch must reset both typeface and colour;
            // otherwise a reused view could keep the highlight of the row it showed before.
            text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            text.setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.accent : R.color.primary_text));
        }
        return view;
    }
}
