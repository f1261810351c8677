package invalidation

import android.view.View

/** Delegate that invalidates this view whenever the delegated value changes. */
fun <T> View.invalidateOnChange(initialValue: T) =
    InvalidatingDelegate(initialValue) { invalidate() }
