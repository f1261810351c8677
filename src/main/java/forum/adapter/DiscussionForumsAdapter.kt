/*
 * Supplies a tabbed pager of discussion lists, with three tabs, or four when showSticky is true.
 * Each tab is a DiscussionListFragment. forumType picks the section key, the tab position picks
 * the sort key, and permalink is passed to every tab.
 */
package forum.adapter

import androidx.fragment.app.Fragment
import app.galroro.R
import app.pager2.BaseFragmentPagerAdapter
import app.galroro.discussion.DiscussionListFragment
import e1.DealDiscussionItem

/**
 * forumType and permalink are read each time createFragment runs, so a change only affects pages
 * created after it.
 */
class DiscussionForumsAdapter(fragment: Fragment,
                              var forumType: String,
                              var permalink: String,
                              private val sort: DealDiscussionItem.DealActionListener?,
                              private val showSticky: Boolean) : BaseFragmentPagerAdapter(fragment) {

    private val fragments = arrayListOf<Fragment>()
    companion object {
        const val NEWS = "news"
        const val DEAL = "deal"
    }

    private val tag = "DiscussionForumsAdapter"

    override fun getCount(): Int {
        return if (showSticky) 4 else 3
    }

    /**
     * Position 3 is only reached when getCount returns 4, which needs showSticky. Any other
     * position returns 0.
     */
    override fun getPageTitleRes(position: Int): Int {
        return when (position) {
            0 -> R.string.title_hot_deals
            1 -> R.string.title_new_deals
            2 -> R.string.title_commented
            3 -> R.string.title_sticky
            else -> 0
        }
    }

    override fun getPageTitleText(position: Int): String? {
        return null
    }

    /**
     * For example, forumType "news" at position 2 builds newInstance("dealsNews", "discussed",
     * permalink). Any forumType other than NEWS or DEAL uses "dealsTopic".
     */
    override fun createFragment(position: Int): Fragment {
        val section: String = when {
            forumType == NEWS -> "dealsNews"
            forumType == DEAL -> "forumDeals"
            else -> "dealsTopic"
        }

        return when (position) {
            0 -> DiscussionListFragment.newInstance(section, "hot", permalink)
            1 -> DiscussionListFragment.newInstance(section, "new", permalink)
            2 -> DiscussionListFragment.newInstance(section, "discussed", permalink)
            3 -> DiscussionListFragment.newInstance(section, "sticky", permalink)
            else -> DiscussionListFragment.newInstance(section, "hot", permalink)
        }
    }

}
