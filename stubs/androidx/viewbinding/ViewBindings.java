// Stand-in for androidx.viewbinding:viewbinding (ViewBindings), which is not served here.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Helpers that view binding classes call while they look up their views. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the view with the given id below rootView (the root itself is not a candidate):
     * each child's subtree is searched in child order. Returns null if there is none or rootView
     * holds no children.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
