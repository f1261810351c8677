package deeplink;

import routing.AbstractRouter;

import java.util.Arrays;

public final class SingleRouteTable extends AbstractRouter {
    /**
     * Makes this DeepLinkRouter the only router handed to AbstractRouter.
     */
    public SingleRouteTable(DeepLinkRouter router) {
        super(Arrays.asList(router));
    }
}
