/*
 * Shows one gift brand as a row in a FlexibleAdapter list, using the item_gift_brands layout. The
 * adapter calls createViewHolder to wrap the inflated view in a BrandViewHolder, which binds
 * GiftBrandsItemBinding once. bindViewHolder then fills the logo and title from the brand. Taps on
 * the row go to the BrandClickListener.
 */
package com.galroro.app.giftRedemption.giftStore

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.items.IFlexible
import app.galroro.R
import app.galroro.databinding.GiftBrandsItemBinding
import com.galroro.network.model.giftRedemption.GiftBrand
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.viewholders.FlexibleViewHolder

class GiftBrandItem(
    private val brand: GiftBrand,
    private val listener: BrandClickListener
) : AbstractFlexibleItem<GiftBrandItem.BrandViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_gift_brands
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>?
    ): BrandViewHolder {
        return BrandViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: BrandViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.image?.loadImage(brand.brandImageUrl)
        // Shows the name with the active product count in parentheses, e.g. "Acme (12)"; a null
        // count gives "Acme ()".
        holder?.binding?.title?.text = "${brand.brandName} (${brand.activeProductsCount ?: ""})"
        // The listener is set again on every bind, so a recycled row always reports the brand it
        // currently shows.
        holder?.itemView?.setOnClickListener { listener.onBrandSelected(brand) }
    }

    /**
     * Equality is by identity, so two items wrapping the same brand are still different items to
     * the adapter.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + brand.hashCode()
        return result
    }

    interface BrandClickListener {
        fun onBrandSelected(brand: GiftBrand)
    }

    /**
     * The view binding is created once per holder, not on each bind.
     */
    inner class BrandViewHolder(
        private val view: View,
        private val adapter: FlexibleAdapter<IFlexible<*>>?
    ) : FlexibleViewHolder(view, adapter) {

        val binding: GiftBrandsItemBinding = GiftBrandsItemBinding.bind(view)
    }
}
