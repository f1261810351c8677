package app.appset;

import t9.d_2;

public final class AppSetIdConstants {

    /**
     * This single descriptor is also the only entry in the array below.
     */
    public static final d_2 appSetIdDescriptor = new d_2("app_set_id", 1L);
    public static final d_2[] appSetIdDescriptors = {appSetIdDescriptor};
}
