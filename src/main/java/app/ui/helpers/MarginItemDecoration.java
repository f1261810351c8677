/*
 * Adds a bottom gap the size of the normal margin dimension below each RecyclerView item, on top
 * of FlexibleAdapter's decoration, for vertical linear lists and for grids.
 */
package app.ui.helpers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;

public class MarginItemDecoration extends FlexibleItemDecoration {
    private int margin;

    public MarginItemDecoration(Context context) {
        super(context);
        this.margin = context.getResources().getDimensionPixelSize(R.dimen.margin_normal);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // GridLayoutManager extends LinearLayoutManager, so grids also enter this branch; set
        // replaces the offsets from super rather than adding to them.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            if (((LinearLayoutManager)parent.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, margin);
            }
            // A grid gets the bottom margin whatever its orientation, while a horizontal plain
            // linear list keeps the offsets from super.
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                outRect.set(0, 0, 0, margin);
            }
        }
    }

}
