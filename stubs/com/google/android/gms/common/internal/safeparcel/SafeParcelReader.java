// Stand-in for Google Play services (play-services-basement SafeParcelReader): reads back what
// SafeParcelWriter writes (see there). A field header packs the field's id (low 16 bits) and its size in
// bytes (high 16 bits).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

import androidx.annotation.NonNull;

public final class SafeParcelReader {

    private SafeParcelReader() {
    }

    /** Reads an object's size; returns the position where the object ends. */
    public static int validateObjectHeader(@NonNull Parcel parcel) {
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        if (size < 0 || start + size > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + (start + size));
        }
        return start + size;
    }

    public static int readHeader(@NonNull Parcel parcel) {
        int id = parcel.readInt();
        int size = parcel.readInt();
        return (size << 16) | (id & 0xFFFF);
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    private static int size(int header) {
        return header >>> 16;
    }

    public static void skipUnknownField(@NonNull Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + size(header));
    }

    public static int readInt(@NonNull Parcel parcel, int header) {
        return parcel.readInt();
    }

    /** The string of the field, or null for a field written empty. */
    public static String createString(@NonNull Parcel parcel, int header) {
        if (size(header) == 0) {
            return null;
        }
        return parcel.readString();
    }

    /** Checks that the object was read up to its end. */
    public static void ensureAtEnd(@NonNull Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
