package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelStringIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = x9.b_2.y(parcel);
        String id = null;
        // Stays 0 when field 2 is absent.
        int scope = 0;

        while (parcel.dataPosition() < end) {
            int header = x9.b_2.r(parcel);
            int fieldId = x9.b_2.l(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Unknown field ids are skipped so the remaining fields still read correctly.
                    x9.b_2.x(parcel, header);
                } else {
                    scope = x9.b_2.t(parcel, header);
                }
            } else {
                id = x9.b_2.f(parcel, header);
            }
        }

        x9.b_2.k(parcel, end);
        return new ParcelStringInt(id, scope);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelStringInt[i];
    }
}
