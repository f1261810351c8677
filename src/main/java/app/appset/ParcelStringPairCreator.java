/*
 * Rebuilds a ParcelStringPair from a parcel. It reads field headers until the object end taken
 * from the outer header: field 1 fills first, field 2 fills second, and anything else is skipped
 * by its size. A missing field leaves its string null, and a repeated field number keeps the last
 * value read.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelStringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end offset lets the loop stop at this object's boundary even when more data follows
        // in the parcel.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;

        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Skipping by header size keeps the parcel position aligned for the next
                    // field.
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    second = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                }
            } else {
                first = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
            }
        }

        // Fails if the fields overran the declared object end instead of returning a half-read
        // pair.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelStringPair(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelStringPair[i];
    }
}
