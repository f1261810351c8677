package app.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * Maps each option to the value set for it. Equality, hash code and the disk cache digest cover
 * only explicitly set values, never defaults.
 */
public final class Options implements Key {
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    private static <T> void updateDigest(@NonNull Option<T> option,
                                         @NonNull Object value, @NonNull MessageDigest messageDigest) {
        // Unchecked cast; relies on set() having stored a value of the option's own type T.
        option.update((T) value, messageDigest);
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Options that were never set add nothing to the digest.
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);
            updateDigest(key, value, messageDigest);
        }
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // An unset option falls back to its default, which may itself be null.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    /**
     * Adds all options in {@code other} to this Options. If there are any options specified in both
     * {@code other} and these, the options in {@code other} will override our options.
     *
     * @param other The other options.
     */
    public void putAll(@NonNull Options other) {
        // Entries from other replace ours on equal keys; other itself is left unchanged.
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }


    /**
     * Removes the given option if it exists.
     *
     * @param option The option to remove.
     */
    public Options remove(@NonNull Option<?> option) {
        values.remove(option);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options)o;
            return values.equals(other.values);
        }
        return false;
    }

    /**
     * Sets the given Option to the given value and returns this Options.
     */
    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + "}";
    }

}
