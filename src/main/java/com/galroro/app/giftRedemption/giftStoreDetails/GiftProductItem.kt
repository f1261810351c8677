package com.galroro.app.giftRedemption.giftStoreDetails

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import databinding.ItemGiftProductsBinding
import app.ui.helpers.AppDialogs
import com.galroro.network.model.Product
import xg.b_2
import ah.h_2
import z1.c_2
import z1.f_2

/**
 * One gift card row. The quantity buttons only report the requested count to itemListener. The
 * shown count changes when the product is rebound.
 */
class GiftProductItem(
    private val context: Context,
    private val product: Product,
    private val itemListener: QuantityChangeListener
) :
    c_2<GiftProductItem.GiftProductViewHolder>() {

    interface QuantityChangeListener {
        fun onQuantityChanged(productId: Int, count: Int)
    }

    private var cartCount = 0

    override fun C(): Int {
        return R.layout.item_gift_products
    }

    override fun s(
        adapter: b_2<h_2<RecyclerView.ViewHolder>>?,
        holder: GiftProductViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // The click handlers below use this snapshot, so each tap requests product.cartCount plus
        // or minus one (for example, 2 becomes 3 or 1).
        cartCount = product.cartCount
        val binding = holder?.binding

        if (position % 2 != 0)
            binding?.root?.setBackgroundResource(R.color.linear_card_bg)
        else
            binding?.root?.setBackgroundResource(R.color.card_grey)

        // Both branches set every property because holders are reused. Without this, a disabled
        // row would leave its dimmed state on the next product bound to the same views.
        if (!product.allowedToAdd) {
            binding?.addButton?.isEnabled = false
            binding?.productValueText?.alpha = 0.4F
            binding?.validityText?.alpha = 0.4F
            binding?.addCountButton?.isEnabled = false
            binding?.addCountButton?.alpha = 0.4F
        } else {
            binding?.addButton?.isEnabled = true
            binding?.productValueText?.alpha = 1F
            binding?.validityText?.alpha = 1F
            binding?.addCountButton?.isEnabled = true
            binding?.addCountButton?.alpha = 1F
        }

        binding?.productValueText?.text = "\u20B9 ${product.denomination}"

        binding?.validityText?.text = "${product.validity ?: ""}"

        // INVISIBLE rather than GONE keeps each view's space, so swapping the add button and the
        // counter does not shift the row.
        if (cartCount > 0) {
            binding?.addButton?.visibility = View.INVISIBLE
            binding?.itemCountLayout?.visibility = View.VISIBLE
            binding?.countText?.text = cartCount.toString()
        } else {
            binding?.itemCountLayout?.visibility = View.INVISIBLE
            binding?.addButton?.visibility = View.VISIBLE
        }

        holder?.let {
            binding?.addButton?.setOnClickListener { view ->
                view.visibility = View.INVISIBLE
                it.binding.itemCountLayout?.visibility = View.VISIBLE
                itemListener.onQuantityChanged(product.id, cartCount + 1)
            }

            binding?.addCountButton?.setOnClickListener { view ->
                itemListener.onQuantityChanged(product.id, cartCount + 1)
            }

            // There is no lower bound here: with one unit in the cart, the listener receives 0.
            binding?.removeCountButton?.setOnClickListener { view ->
                itemListener.onQuantityChanged(product.id, cartCount - 1)
            }

        }

        // The info click listener is set only when there is redeem text to show.
        if (product.howToRedeem.isNullOrEmpty()) {
            binding?.infoIcon?.visibility = View.GONE
        } else {
            binding?.infoIcon?.visibility = View.VISIBLE
            holder?.let {
                binding?.infoIcon?.setOnClickListener { view ->
                    AppDialogs.showInfoDialog(context, "Details", product.howToRedeem)
                }
            }
        }
    }

    /**
     * Equality is by identity, so two items wrapping the same product are not equal. The hash
     * stays consistent because equal items are the same instance.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is GiftProductItem) {
            this === other
        } else false
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + product.hashCode()
        return result
    }

    override fun u(
        view: View,
        adapter: b_2<h_2<RecyclerView.ViewHolder>>?
    ): GiftProductViewHolder {
        return GiftProductViewHolder(view, adapter)
    }

    inner class GiftProductViewHolder(view: View, adapter: b_2<h_2<RecyclerView.ViewHolder>>?) :
        f_2(view, adapter) {

        val binding: ItemGiftProductsBinding = ItemGiftProductsBinding.bind(view)
    }
}
