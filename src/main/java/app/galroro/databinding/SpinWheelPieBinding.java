/*
 * Holds the pointer ImageView and the PielView of a spin wheel, both set once in the constructor,
 * on a ViewDataBinding base whose observable-field count comes in as _localFieldCount.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.game.spinwheel.spinwheellib.PielView;

public abstract class SpinWheelPieBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imagePointer;

    @NonNull
    public final PielView pielView;

    protected SpinWheelPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imagePointer, PielView pielView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePointer = imagePointer;
        this.pielView = pielView;
    }
}
