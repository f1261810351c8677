/*
 * Parcelable carrier for an ID string and an int scope in SafeParcelable layout. writeToParcel
 * frames both fields in an object header, and CREATOR rebuilds the object by reading the same
 * field numbers back.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelStringInt extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Paired with ParcelStringIntCreator, which must read field 1 as the string and field 2 as the
     * int to match writeToParcel.
     */
    public static final Parcelable.Creator<ParcelStringInt> CREATOR = new ParcelStringIntCreator();
    private final String id;
    private final int scope;

    public ParcelStringInt(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public final int getScope() {
        return this.scope;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null id writes no field at all, so the reader leaves id null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 1, this.id, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 2, this.scope);
        // Back-fills the total object length into the header, which lets the reader find where
        // this object ends.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
