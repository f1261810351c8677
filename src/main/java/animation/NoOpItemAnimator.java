package animation;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * An item animator whose adds, removes, moves and changes take no time, so rows update in place.
 */
public class NoOpItemAnimator extends DefaultItemAnimator {

    public NoOpItemAnimator() {
        setAddDuration(0);
        setRemoveDuration(0);
        setMoveDuration(0);
        setChangeDuration(0);
    }
}
