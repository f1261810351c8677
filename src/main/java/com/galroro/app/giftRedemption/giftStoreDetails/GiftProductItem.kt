/*
 * Renders one gift product row in a FlexibleAdapter list, with its denomination, validity, add and
 * count controls and an optional info icon. The item never changes a quantity itself: each button
 * reports the requested new count through QuantityChangeListener. The shown count comes only from
 * the product's cartCount, copied into cartCount on every bind. So a click shows a new number only
 * after the product is updated and the row is bound again.
 */
package com.galroro.app.giftRedemption.giftStoreDetails

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import app.galroro.databinding.GiftProductItemBinding
import app.ui.helpers.AppDialogs
import com.galroro.network.model.Product
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class GiftProductItem(
    private val context: Context,
    private val product: Product,
    private val itemListener: QuantityChangeListener
) :
    AbstractFlexibleItem<GiftProductItem.GiftProductViewHolder>() {

    /**
     * Receives the full requested count for the product, not a change amount.
     */
    interface QuantityChangeListener {
        fun onQuantityChanged(productId: Int, count: Int)
    }

    /**
     * Refreshed from the product at the start of every bind; the click lambdas read it when
     * clicked, so they add to or subtract from the last bound value.
     */
    private var cartCount = 0

    override fun getLayoutRes(): Int {
        return R.layout.item_gift_products
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: GiftProductViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        cartCount = product.cartCount
        val binding = holder?.binding

        // Alternates row colours by position: odd positions such as 3 use linear_card_bg and even
        // ones such as 4 use card_grey.
        if (position % 2 != 0)
            binding?.root?.setBackgroundResource(R.color.linear_card_bg)
        else
            binding?.root?.setBackgroundResource(R.color.card_grey)

        // Both branches set every flag and alpha, because recycled views keep whatever the
        // previous row set.
        if (!product.allowedToAdd) {
            binding?.btnAdd?.isEnabled = false
            binding?.txtProductValue?.alpha = 0.4F
            binding?.txtProductValidity?.alpha = 0.4F
            binding?.btnAddCount?.isEnabled = false
            binding?.btnAddCount?.alpha = 0.4F
        } else {
            binding?.btnAdd?.isEnabled = true
            binding?.txtProductValue?.alpha = 1F
            binding?.txtProductValidity?.alpha = 1F
            binding?.btnAddCount?.isEnabled = true
            binding?.btnAddCount?.alpha = 1F
        }

        binding?.txtProductValue?.text = "\u20B9 ${product.denomination}"

        binding?.txtProductValidity?.text = "${product.validity ?: ""}"

        // INVISIBLE rather than GONE keeps the space of the hidden control, so switching between
        // the add button and the counter does not shift the layout.
        if (cartCount > 0) {
            binding?.btnAdd?.visibility = View.INVISIBLE
            binding?.layoutItemCount?.visibility = View.VISIBLE
            binding?.txtCount?.text = cartCount.toString()
        } else {
            binding?.layoutItemCount?.visibility = View.INVISIBLE
            binding?.btnAdd?.visibility = View.VISIBLE
        }

        holder?.let {
            // Shows the counter at once, before any rebind, then requests cartCount + 1, for
            // example 0 becomes 1.
            binding?.btnAdd?.setOnClickListener { view ->
                view.visibility = View.INVISIBLE
                it.binding.layoutItemCount?.visibility = View.VISIBLE
                itemListener.onQuantityChanged(product.id, cartCount + 1)
            }

            binding?.btnAddCount?.setOnClickListener { view ->
                itemListener.onQuantityChanged(product.id, cartCount + 1)
            }

            // Requests one less than the bound count, for example 1 becomes 0; a rebind with 0
            // takes the else branch above and shows the add button again.
            binding?.btnRemoveCount?.setOnClickListener { view ->
                itemListener.onQuantityChanged(product.id, cartCount - 1)
            }

        }

        // The click listener is set only when there is redeem text to show in the dialog.
        if (product.howToRedeem.isNullOrEmpty()) {
            binding?.icInfo?.visibility = View.GONE
        } else {
            binding?.icInfo?.visibility = View.VISIBLE
            holder?.let {
                binding?.icInfo?.setOnClickListener { view ->
                    AppDialogs.showInfoDialog(context, "Details", product.howToRedeem)
                }
            }
        }
    }

    /**
     * Equality is reference identity only, so two items wrapping the same product are not equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is GiftProductItem) {
            this === other
        } else false
    }

    /**
     * Mixes the base class hash with the product's hash using the factor 31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + product.hashCode()
        return result
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>?
    ): GiftProductViewHolder {
        return GiftProductViewHolder(view, adapter)
    }

    inner class GiftProductViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>?) :
        FlexibleViewHolder(view, adapter) {

        /**
         * Bound once per view holder, so rebinding reuses the same binding object.
         */
        val binding: GiftProductItemBinding = GiftProductItemBinding.bind(view)
    }
}
