/*
 * Base for helpers that style a view from its context; it holds the context, that context's
 * resources and the view's attribute set for subclasses. The instance methods wrap resource
 * lookups in ContextCompat and Resources. resolveThemeColor reads a single color attribute through
 * obtainStyledAttributes, and getAccentColor uses it to get the accent color.
 */
package ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.galroro.R;

public abstract class ThemedView {

    protected Context context;
    protected Resources resources;
    protected AttributeSet attributes;

    protected ThemedView(final Context context, final AttributeSet attributes) {
        this.context = context;
        // Resources are fetched once here, and the context is kept for the ContextCompat lookups.
        this.resources = context.getResources();
        this.attributes = attributes;
    }

    /**
     * This method is static, so it works with any context and needs no ThemedView instance.
     */
    protected static Drawable loadDrawable(final Context context, @DrawableRes final int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    protected final int getColor(@ColorRes final int id) {
        return ContextCompat.getColor(context, id);
    }

    protected final int getDimenPixels(@DimenRes final int id) {
        // Returns the dimension rounded to whole pixels for the current density, with at least 1
        // pixel for any nonzero value.
        return resources.getDimensionPixelSize(id);
    }

    protected final Drawable getDrawableRes(@DrawableRes final int id) {
        return ContextCompat.getDrawable(context, id);
    }

    protected final int getAccentColor() {
        return resolveThemeColor(R.attr.colorAccent);
    }

    protected final int resolveThemeColor(@AttrRes final int id) {
        final TypedValue value = new TypedValue();
        final TypedArray typedArray = context.obtainStyledAttributes(value.data, new int[]{id});
        // Index 0 matches the one-element attribute array, and an unresolved attribute gives
        // Color.TRANSPARENT.
        final int color = typedArray.getColor(0, Color.TRANSPARENT);
        // The TypedArray is recycled once the color has been read, and it must not be used after
        // that.
        typedArray.recycle();

        return color;
    }
}
