/*
 * Holds optional string, drawable and colour resource ids and resolves each one against a Context
 * when asked. An id of 0 means unset. In that case resolveColor returns grey, resolveText returns
 * the stored text (empty by default) and resolveDrawable returns the stored drawable field.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public class ResourceHolder {

    private @StringRes
    int textResId;
    private @DrawableRes
    int drawableResId;
    private @ColorRes
    int colorResId;

    private int defaultColor = Color.GRAY;
    private String text = "";
    private Drawable drawable;

    public ResourceHolder(@StringRes int textResId, @DrawableRes int drawableResId, @ColorRes int colorResId) {
        this.textResId = textResId;
        this.drawableResId = drawableResId;
        this.colorResId = colorResId;
    }

    public int resolveColor(Context context) {
        // 0 works as the unset marker because Android never assigns 0 as a resource id.
        if (colorResId != 0) {
            return ContextCompat.getColor(context, colorResId);
        } else {
            return defaultColor;
        }
    }

    public Drawable resolveDrawable(Context context) {
        if (drawableResId != 0) {
            try {
                // AppCompatResources is tried first because it can load vector drawables on older
                // platforms; if it throws NotFoundException, the ContextCompat lookup is tried.
                return AppCompatResources.getDrawable(context, drawableResId);
            } catch (Resources.NotFoundException e) {
                return ContextCompat.getDrawable(context, drawableResId);
            }

        } else {
            return drawable;
        }
    }

    public String resolveText(Context context) {
        if (textResId != 0) {
            // A set text id always wins over the text field, which is only returned when the id is
            // 0.
            return context.getString(textResId);
        } else {
            return text;
        }
    }
}
