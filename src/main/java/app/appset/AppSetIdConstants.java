/*
 * Holds a Play services Feature named "app_set_id" at version 1, plus an array containing just
 * that feature.
 */
package app.appset;

import com.google.android.gms.common.Feature;

public final class AppSetIdConstants {

    public static final Feature appSetIdDescriptor = new Feature("app_set_id", 1L);
    public static final Feature[] appSetIdDescriptors = {appSetIdDescriptor};
}
