/*
 * Rebuilds a ParcelStringInt from a SafeParcelable object in a parcel. It walks the field headers
 * up to the object's end, assigns field 1 as the id string and field 2 as the scope, and skips any
 * other field number. A field that is absent keeps its default: a null id or a scope of 0.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelStringIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's fields end, which bounds the loop below.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        int scope = 0;

        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Unknown field numbers are consumed by their recorded size, so a parcel with
                    // extra fields still reads.
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    scope = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                }
            } else {
                id = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
            }
        }

        // Throws if reading ran past the declared end, so a malformed object fails here and is
        // never returned.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelStringInt(id, scope);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelStringInt[i];
    }
}
