package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelStringInt extends x9.a_2 {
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
        // Field ids, 1 for the id and 2 for the scope, must match ParcelStringIntCreator, and the
        // header value goes to b last.
        int header = x9.c_2.a(dest);
        x9.c_2.q(dest, 1, this.id, false);
        x9.c_2.k(dest, 2, this.scope);
        x9.c_2.b(dest, header);
    }
}
