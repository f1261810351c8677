/*
 * Supplies spinner rows from a list of titles through ArrayAdapter's own inflation of the given
 * layout, and restyles only the drop-down rows so that the one position stored by select stands
 * out; select records that position and asks the spinner to rebind, after which getDropDownView
 * compares each row against it.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

import app.galroro.R;

/**
 * Spinner of plain titles whose row layout (a TextView) carries an icon; the entry chosen with
 * select(int) is shown bold in the accent colour.
 */
public class IconSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * -1 matches no row, so until select is called every drop-down row is drawn plain.
     */
    private int selectedPosition = -1;

    public IconSpinnerAdapter(@NonNull Context context, @NonNull List<String> titles, @LayoutRes int layoutRes) {
        super(context, layoutRes, titles);
    }

    public void select(int position) {
        selectedPosition = position;
        // Without this an open drop-down keeps its old styling until its rows happen to be
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Both typeface and colour are set on every row, because a recycled convertView keeps
            // whatever style its previous position had.
            boolean selected = position == selectedPosition;
            text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            text.setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.accent : R.color.primary_text));
        }
        return view;
    }
}
