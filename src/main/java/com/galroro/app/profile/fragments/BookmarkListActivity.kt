/*
 * Hosts bookmarks in a tabbed pager whose adapter is built through createAdapter and kept in a
 * field.
 */
package com.galroro.app.profile.fragments

import android.os.Bundle

import app.galroro.R

import com.galroro.app.common.activities.TabPagerActivity

import bookmarks.BookmarkPagerAdapter

class BookmarkListActivity : TabPagerActivity<BookmarkPagerAdapter>() {

    private var pagerAdapter: BookmarkPagerAdapter? = null

    override fun createAdapter(): BookmarkPagerAdapter {
        pagerAdapter = BookmarkPagerAdapter(this)
        return pagerAdapter!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(toolbar,
            getString(R.string.bookmarks), true)

        // The extra "bookmark_type" equal to "bookmark_post" opens the page at index 1; any other
        // value or no extra leaves the pager's default page.
        if (intent.getStringExtra("bookmark_type") == "bookmark_post") {
            viewPager.currentItem = 1
        }
    }
}
