/*
 * Supplies a two-page bookmark pager, where TITLES sets the page count and the titles, and
 * createFragment builds a new page fragment on every call.
 */
package bookmarks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.deals.DealsFragment;
import app.galroro.R;
import app.pager2.BaseFragmentPagerAdapter;
import app.profile.fans.CommentsBookmarkFragment;

/**
 * The two bookmark tabs: bookmarked deals and discussions, then bookmarked posts (page 1).
 */
public class BookmarkPagerAdapter extends BaseFragmentPagerAdapter {

    /**
     * Order must match createFragment: index 0 titles the deals page, index 1 the posts page.
     */
    private static final int[] TITLES = {R.string.bookmark_tab_topics, R.string.bookmark_tab_posts};

    public BookmarkPagerAdapter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 1) return new CommentsBookmarkFragment();
        // Every position other than 1, including 0, gets the deals list opened with "bookmarks" as
        // its first argument.
        return DealsFragment.newInstance("bookmarks", "", 0, false);
    }

    @Override
    protected int getPageTitleRes(int position) {
        // A position outside 0 to 1 throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }

    @Override
    protected String getPageTitleText(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
