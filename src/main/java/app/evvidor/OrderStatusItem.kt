package app.evvidor

import ah.h_2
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
import og.b
import xg.b_2
import z1.c_2
import z1.f_2

class OrderStatusItem(private val context: Context, private val orders: Orders) : c_2<OrderStatusItem.StatusViewHolder>() {

    override fun C(): Int = R.layout.item_request_status

    override fun equals(other: Any?): Boolean {
        // Equality is identity only, so two items built for the same order never compare equal.
        return other === this
    }

    override fun s(
        adapter: b_2<h_2<RecyclerView.ViewHolder>>?,
        holder: StatusViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {


            // A null status leaves the badge text null rather than empty.
            textCount.text = orders.status?.uppercase()

            // A missing request ID still gets a bold span, just an empty one.
            val content = RichTextBuilder()
                .append("Request ID : ")
                .appendWithSpan(
                    orders.gcRequestId ?: "",
                    SpanList()
                        .addStyle(SpanList.FontStyle.BOLD)
                )
                .append("\t  | \t" + orders.createdAt)
                .build()

            // Statuses not listed here leave the badge color as it already was.
            when (orders.status) {
                "open" -> textCount.setTextColor(ContextCompat.getColor(context, R.color.open_status))
                "confirmed" -> textCount.setTextColor(ContextCompat.getColor(context, R.color.approve_status))
                "rejected" -> textCount.setTextColor(ContextCompat.getColor(context, R.color.reject_status))
                "partial_confirmed" -> textCount.setTextColor(ContextCompat.getColor(context, R.color.accent))
                "delivered" -> textCount.setTextColor(ContextCompat.getColor(context, R.color.approve_status))
                "partial_delivered" -> textCount.setTextColor(ContextCompat.getColor(context, R.color.accent))
            }

            textNote.text = content

            // Brands are joined with a bare comma and no space; a null list gives null text.
            textSubtitle.text = orders.brands?.joinToString(",")

            textAction.text = orders.totalValue.toString()

            // The reason icon appears only for rejected orders, since only they get a status
            // reason popup.
            if (orders.status == "rejected"){
                imageStatus.visibility = View.VISIBLE
            } else {
                imageStatus.visibility = View.GONE
            }

            // The popup reads the reason when clicked, and shows empty text if there is none.
            imageStatus.setOnClickListener {
                showReasonPopup(it)
            }

        }

    }

    private fun showReasonPopup(view: View){
        val balloon = Balloon.Builder(context).apply {
            this.o1(orders.statusReason ?: "")
            q1(15F)
            f1(10)
            d1(10)
            V0(12)
            Q0(ContextCompat.getColor(context, R.color.popup))
            Z0(5f)
            U0(og.c_2.ALIGN_ANCHOR)
            Y0(R.color.popup)
        }.build()
        view.b(balloon)
    }

    override fun u(
        view: View,
        adapter: b_2<h_2<RecyclerView.ViewHolder>>?
    ): StatusViewHolder {
        return StatusViewHolder(view, adapter)
    }

    inner class StatusViewHolder(
        private val view: View,
        private val adapter: b_2<h_2<RecyclerView.ViewHolder>>?
    ) : f_2(view, adapter) {

        val binding: ItemRequestStatusBinding = ItemRequestStatusBinding.bind(view)

    }
}
