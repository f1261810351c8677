/*
 * Holds references to a settings view with three switches, a row of two buttons split by a
 * separator view, and an included toolbar binding, all assigned once in the constructor.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TableRow actionRow;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final SwitchCompat soundSwitch;

    @NonNull
    public final SwitchCompat vibrateSwitch;

    @NonNull
    public final SwitchCompat notifySwitch;

    @NonNull
    public final ToolbarBinding includedState;

    /**
     * The three SwitchCompat arguments are taken by position as sound, vibrate and notify, and the
     * two buttons as first and second. Same-typed arguments in the wrong order compile and land in
     * the wrong fields.
     */
    protected SwitchSettingsBinding(Object component, View view, int index, TableRow tableRow, AppCompatButton appCompatButton, View view2, AppCompatButton appCompatButton2, SwitchCompat switchCompat, SwitchCompat switchCompat2, SwitchCompat switchCompat3, ToolbarBinding toolbarBinding) {
        super(component, view, index);
        this.actionRow = tableRow;
        this.firstButton = appCompatButton;
        this.separator = view2;
        this.secondButton = appCompatButton2;
        this.soundSwitch = switchCompat;
        this.vibrateSwitch = switchCompat2;
        this.notifySwitch = switchCompat3;
        this.includedState = toolbarBinding;
    }
}
