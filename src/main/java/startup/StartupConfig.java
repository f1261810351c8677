package startup;

import init.InitGuard;

/**
 * The last step of the application's start: it records that start-up initialisation is done.
 */
public final class StartupConfig {

    private StartupConfig() {
    }

    public static void init() {
        InitGuard.markInitialized();
    }
}
