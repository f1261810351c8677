package app.deals2;

/**
 * What the last link or launch into the home screen asked the home tabs to show: the inner tab
 * index, the discussion tab by name (lowercase title, e.g. "hot deals") and whether the forum
 * pager shows its sticky tab. HomeActivity records them as it reads its intent; the tab fragments
 * read them when they are shown.
 */
public final class UtmTracker {

    private static int startIndex;
    private static String deeplinkTab;
    private static boolean showStickyTab = true;

    private UtmTracker() {
    }

    public static void record(int startIndex, String deeplinkTab, boolean showStickyTab) {
        UtmTracker.startIndex = startIndex;
        UtmTracker.deeplinkTab = deeplinkTab;
        UtmTracker.showStickyTab = showStickyTab;
    }

    public static int getStartIndex() {
        return startIndex;
    }

    public static String getDeeplinkTab() {
        return deeplinkTab;
    }

    public static boolean getDefaultTab() {
        return showStickyTab;
    }
}
