package deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class SingleRouteTable extends BaseDeepLinkDelegate {
    /**
     * Makes this DeepLinkRouter the only router handed to BaseDeepLinkDelegate.
     */
    public SingleRouteTable(DeepLinkRouter router) {
        super(Arrays.asList(router));
    }
}
