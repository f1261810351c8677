/*
 * Holds the views of a grid layout with nine image views and eight plain views, exposed as public
 * final fields. A subclass that resolves them passes every reference through the protected
 * constructor, which only stores them. Nothing here reads or changes the views.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.DDImageView;

public abstract class TicTacGridBinding extends ViewDataBinding {
    @NonNull
    public final DDImageView imageView1;
    @NonNull
    public final DDImageView imageView2;
    @NonNull
    public final DDImageView imageView3;
    @NonNull
    public final DDImageView imageView4;
    @NonNull
    public final DDImageView imageView5;
    @NonNull
    public final DDImageView imageView6;
    @NonNull
    public final DDImageView imageView7;
    @NonNull
    public final DDImageView imageView8;
    @NonNull
    public final DDImageView imageView9;
    @NonNull
    public final GridLayout gridLayout;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @NonNull
    public final View view8;

    /**
     * Here view2 is the root passed to ViewDataBinding, and the parameters view3 to view10 land in
     * the fields view1 to view8, so match arguments by position, not by name. The nine image views
     * come first, in field order, followed by the grid layout.
     */
    protected TicTacGridBinding(Object obj, View view2, int i, DDImageView dDImageView, DDImageView dDImageView2, DDImageView dDImageView3, DDImageView dDImageView4, DDImageView dDImageView5, DDImageView dDImageView6, DDImageView dDImageView7, DDImageView dDImageView8, DDImageView dDImageView9, GridLayout gridLayout2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10) {
        super(obj, view2, i);
        this.imageView1 = dDImageView;
        this.imageView2 = dDImageView2;
        this.imageView3 = dDImageView3;
        this.imageView4 = dDImageView4;
        this.imageView5 = dDImageView5;
        this.imageView6 = dDImageView6;
        this.imageView7 = dDImageView7;
        this.imageView8 = dDImageView8;
        this.imageView9 = dDImageView9;
        this.gridLayout = gridLayout2;
        this.view1 = view3;
        this.view2 = view4;
        this.view3 = view5;
        this.view4 = view6;
        this.view5 = view7;
        this.view6 = view8;
        this.view7 = view9;
        this.view8 = view10;
    }
}
