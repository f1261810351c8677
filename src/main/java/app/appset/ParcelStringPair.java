/*
 * Parcelable carrier for two optional strings in SafeParcelable layout. writeToParcel stores first
 * as field 1 and second as field 2 inside an object header. CREATOR reads them back by those
 * numbers, and a null on either side comes back null.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class ParcelStringPair extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Paired with ParcelStringPairCreator, which maps field 1 to first and field 2 to second.
     */
    public static final Parcelable.Creator<ParcelStringPair> CREATOR = new ParcelStringPairCreator();
    @Nullable
    private final String first;
    @Nullable
    private final String second;

    public ParcelStringPair(@Nullable String first, @Nullable String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        // writeNull is false, so a null string emits no field; the reader's default of null
        // restores it.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 1, this.first, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, this.second, false);
        // Writes the object's length into the header opened above, marking where the reader must
        // stop.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
