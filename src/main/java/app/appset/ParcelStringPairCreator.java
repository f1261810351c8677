package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelStringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = x9.b_2.y(parcel);
        String first = null;
        String second = null;

        // Reads fields until end. Unknown ids are skipped, and a field that is absent leaves its
        // string null.
        while (parcel.dataPosition() < end) {
            int header = x9.b_2.r(parcel);
            int fieldId = x9.b_2.l(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    x9.b_2.x(parcel, header);
                } else {
                    second = x9.b_2.f(parcel, header);
                }
            } else {
                first = x9.b_2.f(parcel, header);
            }
        }

        // Checks that reading stopped exactly at end.
        x9.b_2.k(parcel, end);
        return new ParcelStringPair(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelStringPair[i];
    }
}
