// Stand-in for Google Play services (play-services-basement SafeParcelWriter). The format here is this
// stand-in's own, read back by SafeParcelReader (there is no Google Play services here to read it): an
// object is its size (an int) and its fields; a field is its id, its size in bytes (ints) and its value.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

import androidx.annotation.NonNull;

public final class SafeParcelWriter {

    private SafeParcelWriter() {
    }

    /** Starts an object; returns what finishObjectHeader needs. */
    public static int beginObjectHeader(@NonNull Parcel parcel) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        return start;
    }

    /** Writes the size of the object begun at header. */
    public static void finishObjectHeader(@NonNull Parcel parcel, int header) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(header);
        parcel.writeInt(end - header - 4);
        parcel.setDataPosition(end);
    }

    /** Writes a string field; a null string is written (as an empty field) only when writeNull. */
    public static void writeString(@NonNull Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
                parcel.writeInt(0);
            }
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        finishField(parcel, start);
    }

    public static void writeInt(@NonNull Parcel parcel, int id, int value) {
        int start = beginField(parcel, id);
        parcel.writeInt(value);
        finishField(parcel, start);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(id);
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(0);
        return sizePosition;
    }

    private static void finishField(Parcel parcel, int sizePosition) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - sizePosition - 4);
        parcel.setDataPosition(end);
    }
}
