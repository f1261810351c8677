// Stand-in for Google Play services (play-services-basement AbstractSafeParcelable): the base of the
// parcelables the app's app.appset classes write with SafeParcelWriter.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }
}
