// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which is not served here.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class that holds the views of one inflated layout. */
public interface ViewBinding {
    /** The outermost view of the layout. */
    @NonNull
    View getRoot();
}
