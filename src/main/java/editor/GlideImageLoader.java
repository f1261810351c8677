package editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the pictures of the editor's img tags with Glide: the editor (host) gets a grey placeholder
 * at once, and the picture takes its place when it arrives.
 */
public class GlideImageLoader implements Html.ImageGetter {

    private final Context context;
    private final TextView host;

    public GlideImageLoader(Context context, TextView host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable holder = new LevelListDrawable();
        ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
        holder.addLevel(0, 0, placeholder);
        holder.setBounds(0, 0, 100, 100);
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable picture = new BitmapDrawable(context.getResources(), resource);
                holder.addLevel(1, 1, picture);
                holder.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                holder.setLevel(1);
                // The line was laid out around the placeholder; setting the span again lays it out around the picture.
                Editable text = host.getEditableText();
                for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
                    if (span.getDrawable() == holder) text.setSpan(span, text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholderDrawable) {
            }
        });
        return holder;
    }
}
