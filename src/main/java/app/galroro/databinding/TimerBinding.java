/*
 * Keeps nine views of a timer layout as public final fields: a title, two LinearLayouts, three
 * TimerView instances and three DDTextView labels. A subclass passes them, already looked up, to
 * the protected constructor, which initialises ViewDataBinding and then stores each view once.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.timerview.TimerView;

public abstract class TimerBinding extends ViewDataBinding {
    @NonNull
    public final DDTextView titleText;

    @NonNull
    public final LinearLayout timerLayout;

    @NonNull
    public final LinearLayout timerContainer;

    @NonNull
    public final TimerView daysTimer;

    @NonNull
    public final TimerView hoursTimer;

    @NonNull
    public final TimerView minutesTimer;

    @NonNull
    public final DDTextView daysLabel;

    @NonNull
    public final DDTextView hoursLabel;

    @NonNull
    public final DDTextView minutesLabel;

    /**
     * The three TimerView arguments and the three label arguments each arrive in days, hours,
     * minutes order. Because each trio shares a type, a swapped argument compiles but places the
     * value in the wrong slot.
     */
    protected TimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           DDTextView titleText,
                           LinearLayout timerLayout,
                           LinearLayout timerContainer,
                           TimerView daysTimer,
                           TimerView hoursTimer,
                           TimerView minutesTimer,
                           DDTextView daysLabel,
                           DDTextView hoursLabel,
                           DDTextView minutesLabel) {
        // _localFieldCount reserves the observed fields that ViewDataBinding will track for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timerLayout = timerLayout;
        this.timerContainer = timerContainer;
        this.daysTimer = daysTimer;
        this.hoursTimer = hoursTimer;
        this.minutesTimer = minutesTimer;
        this.daysLabel = daysLabel;
        this.hoursLabel = hoursLabel;
        this.minutesLabel = minutesLabel;
    }

}
