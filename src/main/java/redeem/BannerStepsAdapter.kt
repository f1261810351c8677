/*
 * Shows banner images in a RecyclerView, with each item sized to 90% of the parent's width.
 * Tapping an image opens that banner's target link through the deep-link activity.
 */
package redeem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import com.galroro.app.deeplink.DeepLinkDispatchActivity
import com.galroro.network.model.deals.BannerData
import app.galroro.databinding.RedeemStepBinding

class BannerStepsAdapter(
    private val mContext: Context,
    private val mBanners: List<BannerData>,
) : RecyclerView.Adapter<BannerStepsAdapter.BannerStepViewHolder>() {



    override fun getItemCount() = mBanners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerStepViewHolder {
        val itemView =
            LayoutInflater.from(mContext).inflate(R.layout.item_redeem_steps, parent, false)
        // The width comes from the parent's current width. For example, a 1000 px parent gives 900
        // px items, and a parent that has not been laid out yet gives 0.
        itemView.layoutParams =
            ViewGroup.LayoutParams((parent.width * 0.9).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerStepViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BannerStepViewHolder, position: Int) {
        holder.binding.stepImage.loadImage(mBanners[position].image)
        // The listener captures the position at bind time, and the click handler uses it to look
        // up the banner.
        holder.binding.stepImage.setOnClickListener{ onBannerClicked(position,it) }

    }


    class BannerStepViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = RedeemStepBinding.bind(view)
    }

    private fun onBannerClicked(position: Int, view: View) {
        val links = mBanners[position].targetLink.orEmpty()
        // A null or empty link is ignored, so tapping that banner does nothing.
        if (links.isEmpty()) return
DeepLinkDispatchActivity.launchWithUrl(mContext,mBanners[position].targetLink)
    }

}
