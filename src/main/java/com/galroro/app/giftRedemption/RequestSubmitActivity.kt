package com.galroro.app.giftRedemption

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import androidx.core.content.ContextCompat
import app.galroro.R
import com.galroro.app.chat.ChatDetailsActivity
import com.galroro.app.common.activities.DDBaseActivity
import app.galroro.databinding.HomeBannerBinding
import com.galroro.app.deeplink.DeepLinkDispatchActivity
import com.galroro.app.deeplink.WebDeepLink
import com.galroro.app.giftRedemption.giftStore.GiftStoreActivity
import com.galroro.app.giftRedemption.requestStatus.RequestStatusActivity
import com.galroro.network.model.deals.BannerData
import com.galroro.network.model.giftRedemption.RequestSubmit
import com.google.android.material.chip.Chip
import banner.PopupMenu2
import logging.Logger

@WebDeepLink
class RequestSubmitActivity : DDBaseActivity(){

    private var requestSubmit: RequestSubmit? = null
    private lateinit var binding: HomeBannerBinding
    private var banners:List<BannerData> = mutableListOf()

    override fun handleDeepLinkIntent(intent: Intent?) {
        super.handleDeepLinkIntent(intent)

        if (intent == null) return
        // This key must match the one used in start(). If the extra is absent, requestSubmit stays
        // null and each setup step skips its work.
        requestSubmit = intent.getParcelableExtra("request_submit_bundle")
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_request_submitted
    }

    override fun onBackPressed() {
        // Finishes this screen, then replaces the whole task with a fresh GiftStoreActivity so
        // Back cannot return into the submit flow.
        super.onBackPressed()

        val intent = Intent(this,GiftStoreActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base activity inflates getLayoutResId() into the content stub, so this cast holds
        // only while both name the same layout.
        binding = homeBinding.viewStub.binding as HomeBannerBinding
        setupToolbar(binding.toolbar.toolbar,"Request Submitted",true)

        setupTexts()
        setupBanners()
        addAdminChips()
    }

    private fun setupBanners() {
        Logger.d()

        // Returns when requestSubmit or its banners are null or empty; the later !! uses rely on
        // this guard.
        if (requestSubmit?.banners.isNullOrEmpty()) return

        val popupMenu = PopupMenu2.Builder()
                .setBannerView(binding.banner)
                .setOnItemClickListener { item, position ->
                    DeepLinkDispatchActivity.launchWithUrl(this,requestSubmit!!.banners!![position].targetLink)
                    true
                }
                .build()

        binding.banner.setData(requestSubmit!!.banners)

        popupMenu?.start()

        Logger.d()
    }

    private fun addAdminChips() {

        // Returns when requestSubmit or adminList is null or empty, which makes the !! below hold.
        if (requestSubmit?.adminList.isNullOrEmpty()) return

        val inflater = LayoutInflater.from(this)

        val adminList = requestSubmit!!.adminList

        for (chip in adminList!!){

            val layoutChip = inflater.inflate(R.layout.item_group_chip,null)

            // The layout's root must be a Chip, or this cast throws.
            val adminUserChip = layoutChip as Chip
            // The close icon is reused as a chat icon, and it opens the same conversation as a tap
            // on the chip.
            adminUserChip.isCloseIconVisible = true
            adminUserChip.closeIcon = ContextCompat.getDrawable(this, R.drawable.ic_chat)
            adminUserChip.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.accent))
            adminUserChip.closeIconTint = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.accent))
            adminUserChip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.linear_card_bg))
            adminUserChip.text = chip.userName ?: ""
            adminUserChip.setTextColor(ContextCompat.getColor(this, R.color.light_bg_text))

            adminUserChip.setOnCloseIconClickListener {
                ChatDetailsActivity.openConversation(this,"", chip.userName, null, chip.userId)
            }

            adminUserChip.setOnClickListener {
                ChatDetailsActivity.openConversation(this,"", chip.userName, null, chip.userId)
            }

            binding.chipGroup.addView(adminUserChip)
        }

        Logger.d()
    }

    private fun setupTexts() {
        Logger.d()

        if (requestSubmit != null){
            binding.contentTextView.text = requestSubmit?.textOne
            binding.subtitleTextView.text = requestSubmit?.textTwo
        }

        Logger.d()

        binding.descriptionTextView.setOnClickListener {
            RequestStatusActivity.start(this)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning false keeps the options menu from showing.
        return false
    }
    companion object Launcher {
        fun start(context: Context, requestSubmit: RequestSubmit){

            val callingIntent = Intent(context,RequestSubmitActivity::class.java).apply {
                putExtra("request_submit_bundle",requestSubmit)
            }
            context.startActivity(callingIntent)
        }
    }
}
