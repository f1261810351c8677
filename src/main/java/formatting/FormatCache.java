package formatting;

import java.util.LinkedHashMap;
import java.util.Map;

import app.menu.BaseMenu;

/**
 * The rich-text format menus (app.menu), made once for the process and kept by name.
 */
public final class FormatCache {

    private static final Map<String, BaseMenu> menus = new LinkedHashMap<>();

    private FormatCache() {
    }

    public static synchronized void init() {
        menus.clear();
    }

    static synchronized void put(String name, BaseMenu menu) {
        menus.put(name, menu);
    }
}
