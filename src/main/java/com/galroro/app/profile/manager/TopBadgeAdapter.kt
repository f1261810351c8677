/*
 * Shows a list of badge images, one layout_top_badges row per URL string, loading each URL into
 * the row's badge view.
 */
package com.galroro.app.profile.manager

import app.galroro.R

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galroro.app.common.BaseAdapter

import app.galroro.databinding.TopBadgesBinding

class TopBadgeAdapter(badgeUrls: MutableList<String>) : BaseAdapter<String, BaseViewHolder>(R.layout.layout_top_badges, badgeUrls) {

    override fun onItemRecycled(holder: BaseViewHolder) {

    }

    override fun convertItem(holder: BaseViewHolder, item: String?) {
        // The binding is rebuilt from the recycled row's root view on every bind, so no state
        // carries over between items.
        val binding = TopBadgesBinding.bind(holder?.itemView?.rootView!!)
        val imageView = binding.badgeView
        imageView.loadImage(item)
    }
}
