package helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.galroro.R;

import com.galroro.network.model.Groups;
import com.google.android.material.chip.Chip;

/**
 * Builds the chips that stand for groups.
 */
public class ChipHelper {

    /**
     * A chip labelled with the group's name; the caller adds it to a ChipGroup.
     */
    public static View createGroupChip(Context context, Groups group, LayoutInflater inflater) {
        Chip chip = (Chip) inflater.inflate(R.layout.item_group_chip, null);
        chip.setText(group.getName());
        chip.setCheckable(false);
        return chip;
    }
}
