/*
 * Delegates drawing, alpha, colour filter and bounds to one inner Drawable while being a Drawable
 * itself. Every override reads the inner drawable through getWrappedDrawable, so a subclass can
 * supply a different one, and each one treats a null inner drawable as nothing to draw, with zero
 * size and opacity.
 */
package app.ui.helpers;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class WrappedDrawable extends Drawable {

    private final Drawable wrapped;

    public WrappedDrawable(Drawable wrapped) {
        this.wrapped = wrapped;
    }

    protected Drawable getWrappedDrawable() {
        return wrapped;
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable wrapped = getWrappedDrawable();
        if (wrapped != null) {
            wrapped.draw(canvas);
        }
    }

    /**
     * The intrinsic size reported is the inner drawable's current bounds, not its own intrinsic
     * size, so it reads 0 until bounds have been set.
     */
    @Override
    public int getIntrinsicHeight() {
        Drawable wrapped = getWrappedDrawable();
        return wrapped != null ? wrapped.getBounds().height() : 0;
    }

    @Override
    public int getIntrinsicWidth() {
        Drawable wrapped = getWrappedDrawable();
        return wrapped != null ? wrapped.getBounds().width() : 0;
    }

    @Override
    public int getOpacity() {
        Drawable wrapped = getWrappedDrawable();
        return wrapped != null ? wrapped.getOpacity() : 0;
    }

    @Override
    public void setAlpha(int alpha) {
        Drawable wrapped = getWrappedDrawable();
        if (wrapped != null) {
            wrapped.setAlpha(alpha);
        }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // The superclass call keeps this drawable's own getBounds equal to the bounds passed on to
        // the inner one.
        super.setBounds(left, top, right, bottom);
        Drawable wrapped = getWrappedDrawable();
        if (wrapped != null) {
            wrapped.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        Drawable wrapped = getWrappedDrawable();
        if (wrapped != null) {
            wrapped.setColorFilter(cf);
        }
    }

}
