/*
 * Shifts every RecyclerView item except the first 10 pixels to the left with a negative left
 * offset, so each one overlaps the item before it.
 */
package app.topicdetails.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class OverlapItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.State state) {
        // every item after the first overlaps its predecessor slightly
        if (recyclerView.getChildAdapterPosition(view) > 0) {
            rect.set(-10, 0, 0, 0);
        }
    }
}
