/*
 * One list row for a single cart entry, shown in a FlexibleAdapter list. It binds the entry's
 * brand name, quantity and total dimes into the item_cart_summary layout, using a view binding
 * that its view holder creates. It turns the add, remove and image taps into calls on the
 * CartItemListener it was built with. Each item keeps the CartItems it was created from, so new
 * items must be built before the screen can show changed values.
 */
package com.galroro.app.giftRedemption.cartSummary

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.galroro.R

import app.galroro.databinding.ItemCartSummaryBinding
import com.galroro.network.model.giftRedemption.CartItems

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class CartItemsAdapter(
    private val cartItem: CartItems,
    private val itemListener: CartItemListener
) : AbstractFlexibleItem<CartItemsAdapter.CartItemViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.item_cart_summary

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>?
    ): CartItemViewHolder {
        return CartItemViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        viewHolder: CartItemViewHolder?,
        position: Int,
        payload: MutableList<Any>?
    ) {
        // Both parameters are nullable here, so binding only happens when a holder with a view is
        // supplied.
        if (viewHolder?.itemView != null) {
            viewHolder.binding.apply {
                textTitle.text = cartItem.brandName ?: ""
                textQuantity.text = cartItem.quantity.toString()
                textPrice.text = cartItem.totalDimes.toString()

                // The new quantity comes from the stored entry, not the screen: quantity 3 sends 4
                // here and 2 from the remove button.
                buttonAdd.setOnClickListener {
                    itemListener.updateQuantity(cartItem.productId, cartItem.quantity + 1)
                }

                buttonRemove.setOnClickListener {
                    itemListener.updateQuantity(cartItem.productId, cartItem.quantity - 1)
                }

                // Tapping the image removes the whole entry by its cart id, while the quantity
                // buttons send productId.
                imageItem.setOnClickListener {
                    itemListener.removeItem(cartItem.id)
                }

            }
        }
    }

    /**
     * Equality is identity only, so an item never equals another instance, even one built from the
     * same CartItems.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        return false
    }

    inner class CartItemViewHolder(
        private val view: View,
        private val adapter: FlexibleAdapter<IFlexible<*>>?
    ) :
        FlexibleViewHolder(view, adapter) {
        /**
         * Bound once per holder and reused on every later bind of that holder.
         */
        val binding: ItemCartSummaryBinding = ItemCartSummaryBinding.bind(view)
    }

    interface CartItemListener {
        fun removeItem(id : Int)

        fun updateQuantity(id: Int, quantity: Int)
    }

}
