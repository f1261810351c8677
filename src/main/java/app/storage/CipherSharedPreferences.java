/*
 * Wraps another SharedPreferences so that every value is held there as an AES/CBC ciphertext
 * string, while keys stay plain. CipherEditor tags each value with a type letter, encrypts
 * "type:value" under a fresh random IV and stores Base64 of the IV followed by the ciphertext
 * through putString. read() reverses those steps and turns the tag back into a typed object.
 * Change listeners are wrapped so that they receive this object instead of the inner store.
 */
package app.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences that keep every value encrypted in the wrapped preferences (AES, a key
 * derived from the app package and the device id). Keys stay readable; each value is stored as
 * text with its type, so getInt and friends return what was put. A value that cannot be
 * decrypted reads as missing.
 */
public class CipherSharedPreferences implements SharedPreferences {

    /**
     * CBC needs a fresh 16-byte IV for each encryption, and PKCS5 padding rounds the plaintext up
     * to whole 16-byte blocks.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final SharedPreferences delegate;
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();
    /**
     * Maps each caller's listener to the wrapper that was actually registered with the delegate,
     * so unregistering can hand the delegate that same wrapper; every access is synchronized on
     * the map.
     */
    private final Map<OnSharedPreferenceChangeListener, OnSharedPreferenceChangeListener> listeners =
            new WeakHashMap<>();

    public CipherSharedPreferences(Context context, SharedPreferences delegate) {
        this.delegate = delegate;
        this.key = new SecretKeySpec(deriveKey(context), "AES");
    }

    /**
     * The 32-byte SHA-256 digest of "package:deviceId" is used directly as an AES-256 key; failing
     * to get the digest throws, because no key can be built without it.
     */
    @SuppressLint("HardwareIds")
    private static byte[] deriveKey(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + (deviceId != null ? deviceId : "");
        try {
            return MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("SHA-256 is not available", e);
        }
    }

    /**
     * The output is the IV followed by the ciphertext, encoded as Base64 without line breaks. For
     * example, putInt(k, 42) encrypts "i:42" (4 bytes), which pads to one 16-byte block, so the 16
     * + 16 = 32 bytes become a 44-character string. The random IV makes equal values encrypt
     * differently each time.
     */
    private String encrypt(String type, String value) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal((type + ":" + value).getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Could not encrypt a preference", e);
        }
    }

    /**
     * The stored "type:value" text, or null when the value is missing or unreadable.
     */
    @Nullable
    private String decrypt(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            // With 16 bytes or fewer there is an IV but no ciphertext block to decrypt.
            if (in.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, a wrong key or broken padding all end up here, and the value then reads
            // as missing.
            return null;
        }
    }

    @Nullable
    private Object read(String key) {
        String raw;
        // A non-String entry in the delegate, meaning one not written through this class, makes
        // getString throw ClassCastException, and that entry is treated as missing.
        try {
            raw = delegate.getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
        String text = decrypt(raw);
        if (text == null) {
            return null;
        }
        // Only the first colon splits the text, so the value may itself contain colons: "s:a:b"
        // gives type "s" and value "a:b".
        int colon = text.indexOf(':');
        String type = text.substring(0, colon);
        String value = text.substring(colon + 1);
        try {
            switch (type) {
                case "s":
                    return value;
                case "i":
                    return Integer.parseInt(value);
                case "l":
                    return Long.parseLong(value);
                case "f":
                    return Float.parseFloat(value);
                case "b":
                    return Boolean.parseBoolean(value);
                case "set":
                    Set<String> set = new HashSet<>();
                    // Each set element was Base64-encoded and the elements were joined by U+001F,
                    // which never occurs in Base64, so the split cannot go wrong. The -1 limit
                    // keeps empty pieces, which are then skipped, so "set:" reads back as an empty
                    // set.
                    for (String item : value.split("\u001f", -1)) {
                        if (!item.isEmpty()) {
                            set.add(new String(Base64.decode(item, Base64.NO_WRAP), StandardCharsets.UTF_8));
                        }
                    }
                    return set;
                default:
                    return null;
            }
        } catch (RuntimeException e) {
            // A number that no longer parses, or an element with bad Base64, reads as missing
            // instead of throwing.
            return null;
        }
    }

    @Override
    public Map<String, ?> getAll() {
        // Built from the delegate's keys; entries that read() cannot decode are left out, so this
        // map can be smaller than the stored one.
        Map<String, Object> all = new HashMap<>();
        for (String key : delegate.getAll().keySet()) {
            Object value = read(key);
            if (value != null) {
                all.put(key, value);
            }
        }
        return all;
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        Object value = read(key);
        return value instanceof String ? (String) value : defValue;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        Object value = read(key);
        return value instanceof Set ? (Set<String>) value : defValues;
    }

    @Override
    public int getInt(String key, int defValue) {
        // Each typed getter falls back to the default when the type does not match: a value stored
        // with putInt comes back as an Integer, so getLong on that key returns defValue.
        Object value = read(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    @Override
    public long getLong(String key, long defValue) {
        Object value = read(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        Object value = read(key);
        return value instanceof Float ? (Float) value : defValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Object value = read(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    @Override
    public boolean contains(String key) {
        // Only checks that the key exists in the delegate; the value is not decrypted.
        return delegate.contains(key);
    }

    @Override
    public Editor edit() {
        return new CipherEditor(delegate.edit());
    }

    /**
     * The listener hears the keys that change, as with the wrapped preferences.
     */
    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // The wrapper passes this object, not the delegate, to the listener, so any reads made
        // from the callback come back decrypted.
        OnSharedPreferenceChangeListener wrapper = (sharedPreferences, key) ->
                listener.onSharedPreferenceChanged(CipherSharedPreferences.this, key);
        synchronized (listeners) {
            listeners.put(listener, wrapper);
        }
        delegate.registerOnSharedPreferenceChangeListener(wrapper);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        OnSharedPreferenceChangeListener wrapper;
        synchronized (listeners) {
            wrapper = listeners.remove(listener);
        }
        if (wrapper != null) {
            delegate.unregisterOnSharedPreferenceChangeListener(wrapper);
        }
    }

    /**
     * Turns every typed put into an encrypted putString on the delegate's editor. Remove, clear,
     * commit and apply pass straight through, so nothing is written until commit or apply runs.
     */
    private class CipherEditor implements Editor {
        private final Editor editor;

        CipherEditor(Editor editor) {
            this.editor = editor;
        }

        @Override
        public Editor putString(String key, @Nullable String value) {
            // A null value removes the key, as the SharedPreferences contract asks.
            if (value == null) {
                editor.remove(key);
            } else {
                editor.putString(key, encrypt("s", value));
            }
            return this;
        }

        @Override
        public Editor putStringSet(String key, @Nullable Set<String> values) {
            if (values == null) {
                editor.remove(key);
                return this;
            }
            // For example, {"x", "yz"} becomes "eA==" and "eXo=" joined by U+001F before
            // encryption; a null element is stored as the text "null".
            StringBuilder joined = new StringBuilder();
            for (String value : values) {
                if (joined.length() > 0) {
                    joined.append('\u001f');
                }
                joined.append(Base64.encodeToString(String.valueOf(value).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
            editor.putString(key, encrypt("set", joined.toString()));
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            // Numbers and booleans are stored as their String.valueOf text and parsed back by the
            // matching case in read().
            editor.putString(key, encrypt("i", String.valueOf(value)));
            return this;
        }

        @Override
        public Editor putLong(String key, long value) {
            editor.putString(key, encrypt("l", String.valueOf(value)));
            return this;
        }

        @Override
        public Editor putFloat(String key, float value) {
            editor.putString(key, encrypt("f", String.valueOf(value)));
            return this;
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            editor.putString(key, encrypt("b", String.valueOf(value)));
            return this;
        }

        @Override
        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        @Override
        public Editor clear() {
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
