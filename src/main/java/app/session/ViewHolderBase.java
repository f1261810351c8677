/*
 * Extends ViewAwareBase without adding members; View is a type parameter here, not
 * android.view.View.
 */
package app.session;

import app.base.ViewAwareBase;

public class ViewHolderBase<View> extends ViewAwareBase<View> {
}
