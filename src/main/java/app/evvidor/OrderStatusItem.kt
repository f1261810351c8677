/*
 * Shows one gift-redemption order as a row in a FlexibleAdapter list. The item keeps a Context and
 * an Orders model, createViewHolder wraps the inflated row in a StatusViewHolder, and
 * bindViewHolder copies the order's fields into that holder's views. The status string sets both
 * the label color and whether an info icon shows. Tapping the icon opens a balloon popup under it
 * with the order's status reason.
 */
package app.evvidor

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import app.galroro.databinding.ItemRequestStatusBinding
import app.text.spans.RichTextBuilder
import app.text.spans.SpanList
import com.galroro.network.model.giftRedemption.Orders
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.showAsDropDown
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class OrderStatusItem(private val context: Context, private val orders: Orders) : AbstractFlexibleItem<OrderStatusItem.StatusViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_request_status

    override fun equals(other: Any?): Boolean {
        // Equality is by reference only, so two items built from the same order still count as
        // different items.
        return other === this
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: StatusViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // With a null holder the row is left unbound.
        holder?.binding?.apply {


            // Status is shown in upper case, and a null status clears the label.
            textCount.text = orders.status?.uppercase()

            // Builds text such as "Request ID : 42\t | \t<createdAt>" with only the id in bold. A
            // missing id gives an empty bold run, while createdAt is joined with string
            // concatenation, so a null value shows as "null".
            val content = RichTextBuilder()
                .append("Request ID : ")
                .appendWithSpan(
                    orders.gcRequestId ?: "",
                    SpanList()
                        .addStyle(SpanList.FontStyle.BOLD)
                )
                .append("\t  | \t" + orders.createdAt)
                .build()

            // Statuses not listed here, null included, leave the label with whatever text color it
            // already had.
            when (orders.status) {
                "open" -> textCount.setTextColor(ContextCompat.getColor(context, R.color.open_status))
                "confirmed" -> textCount.setTextColor(ContextCompat.getColor(context, R.color.approve_status))
                "rejected" -> textCount.setTextColor(ContextCompat.getColor(context, R.color.reject_status))
                "partial_confirmed" -> textCount.setTextColor(ContextCompat.getColor(context, R.color.accent))
                "delivered" -> textCount.setTextColor(ContextCompat.getColor(context, R.color.approve_status))
                "partial_delivered" -> textCount.setTextColor(ContextCompat.getColor(context, R.color.accent))
            }

            textNote.text = content

            // Brands are joined with commas and no spaces, so ["A", "B"] becomes "A,B", and a null
            // list clears the subtitle.
            textSubtitle.text = orders.brands?.joinToString(",")

            textAction.text = orders.totalValue.toString()

            // Only rejected orders get the icon, since only they are expected to carry a reason to
            // show.
            if (orders.status == "rejected"){
                imageStatus.visibility = View.VISIBLE
            } else {
                imageStatus.visibility = View.GONE
            }

            // The listener is set again on every bind and replaces the old one, so a recycled row
            // opens the reason of the order it now shows.
            imageStatus.setOnClickListener {
                showReasonPopup(it)
            }

        }

    }

    /**
     * A new balloon is built on each tap, and a missing reason gives an empty popup. The arrow is
     * aligned to the anchor and shares the popup's color, so the two read as one shape.
     */
    private fun showReasonPopup(view: View){
        val balloon = Balloon.Builder(context).apply {
            this.setText(orders.statusReason ?: "")
            setTextSize(15F)
            setPaddingHorizontal(10)
            setPaddingVertical(10)
            setArrowSize(12)
            setBackgroundColor(ContextCompat.getColor(context, R.color.popup))
            setCornerRadius(5f)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowColorResource(R.color.popup)
        }.build()
        view.showAsDropDown(balloon)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>?
    ): StatusViewHolder {
        return StatusViewHolder(view, adapter)
    }

    inner class StatusViewHolder(
        private val view: View,
        private val adapter: FlexibleAdapter<IFlexible<*>>?
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * The binding is created once per holder, so later binds reuse the same view references.
         */
        val binding: ItemRequestStatusBinding = ItemRequestStatusBinding.bind(view)

    }
}
