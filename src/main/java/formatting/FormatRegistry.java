package formatting;

import app.menu.FullMenu;
import app.menu.HomeOnlyMenu;

/**
 * Registers the rich-text format menus in FormatCache: the full menu (space, symbol and trailing
 * symbol formatters) and the home-only menu (space formatter).
 */
public final class FormatRegistry {

    private FormatRegistry() {
    }

    public static void init() {
        FormatCache.put("full", new FullMenu());
        FormatCache.put("home", new HomeOnlyMenu());
    }
}
