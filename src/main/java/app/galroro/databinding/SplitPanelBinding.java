/*
 * Holds references to a two-sided panel, with a view, a FrameLayout and a label for each side, all
 * set once by the constructor.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SplitPanelBinding extends ViewDataBinding {
    @NonNull
    public final View leftPane;

    @NonNull
    public final View rightPane;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final AppCompatTextView leftLabel;

    @NonNull
    public final AppCompatTextView rightLabel;

    /**
     * Each left and right pair shares a type, so swapped arguments compile and are stored
     * reversed.
     */
    protected SplitPanelBinding(Object component, View view, int index, View view2, View view3, FrameLayout frameLayout, FrameLayout frameLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(component, view, index);
        this.leftPane = view2;
        this.rightPane = view3;
        this.leftFrame = frameLayout;
        this.rightFrame = frameLayout2;
        this.leftLabel = appCompatTextView;
        this.rightLabel = appCompatTextView2;
    }
}
