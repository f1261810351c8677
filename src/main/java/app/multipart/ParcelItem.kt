package app.multipart

import android.os.Parcelable

/**
 * Base interface for [Parcelable] implementation classes, with a helper that supplies
 * the default [Parcelable.describeContents] value.
 */
interface ParcelItem : Parcelable {

    /**
     * Holds the default [Parcelable.describeContents] value.
     */
    object ContentsHelper {

        @JvmStatic
        fun describeContentsOf(item: ParcelItem): Int {
            // No special objects in the marshalled representation.
            return 0
        }
    }
}
