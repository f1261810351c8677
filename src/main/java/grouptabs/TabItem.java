package grouptabs;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

/**
 * One page of the groups tab: its fragment, the group list type it shows and its title. Two items
 * with the same type are the same tab.
 */
public class TabItem {

    private final Fragment fragment;
    private final String type;
    @StringRes
    private final int titleRes;

    public TabItem(Fragment fragment, String type, @StringRes int titleRes) {
        this.fragment = fragment;
        this.type = type;
        this.titleRes = titleRes;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getType() {
        return type;
    }

    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TabItem && type != null && type.equals(((TabItem) obj).type);
    }

    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }
}
