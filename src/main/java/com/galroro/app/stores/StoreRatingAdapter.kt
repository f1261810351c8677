/*
 * Lists store ratings, showing each RatingItem's name and rating in an item_store_rating row. The
 * holder creates its view binding once, and each bind writes the item at that position into it.
 */
package com.galroro.app.stores

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.galroro.R

import app.galroro.databinding.StoreRatingItemBinding

class StoreRatingAdapter(private val storeRatings: List<RatingItem>) : RecyclerView.Adapter<StoreRatingAdapter.StoreRatingViewHolder>() {

    override fun getItemCount(): Int {
        return storeRatings.size
    }

    override fun onBindViewHolder(holder: StoreRatingViewHolder, position: Int) {
        // The position indexes straight into storeRatings, so the list must not change size unless
        // the adapter is notified.
        holder.binding.text.text = storeRatings[position].name
        holder.binding.ratingBar.rating = storeRatings[position].rating
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreRatingViewHolder {
        return StoreRatingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_store_rating, parent, false))
    }

    class StoreRatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is created once per holder and reused by each later onBindViewHolder call
         * for that row.
         */
        val binding: StoreRatingItemBinding = StoreRatingItemBinding.bind(itemView)
    }
}
