/*
 * Lets the user pick groups to follow from a horizontal list and submits the picks. onCreate
 * registers the activity as both presenter views and loads the user's groups behind a progress
 * dialog; showGroupDetails fills the list with a RenroVoAdapter that reports back through
 * onSelectionChanged. Each change updates the counter and follow button and stores the picks as
 * one comma-joined string, which a click sends to the presenter under the key "groups";
 * showSubscriptions then opens home.
 */
package com.galroro.app.auth.activity

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.GroupController
import app.galroro.R
import com.galroro.app.common.activities.DDBaseActivity
import com.galroro.app.home.pager.HomeActivity
import com.galroro.network.model.DDModel
import app.galroro.databinding.CategoryFollowBinding
import app.renrovo.RenroVoAdapter
import app.ui.helpers.UiHelper
import errors.ApiError

class RenroVoSelectionActivity : DDBaseActivity(), GroupController.GroupDetailView,
    GroupController.SubscriptionView, RenroVoAdapter.SelectionListener,
    View.OnClickListener {

    private lateinit var binding: CategoryFollowBinding
    private var progressDialog: Dialog? = null
    private val presenter = GroupController()
    private var selectedCategories = ""
    /**
     * These code points are turned into text by emojiFromCodePoint when the count reaches 3.
     */
    private var checkEmoji = 0x1F609
    private var thumbEmoji = 0x1F44D

    /**
     * Each call shows a fresh progress dialog, which the presenter callbacks dismiss.
     */
    private fun submitFollowGroups() {
        progressDialog = UiHelper.showProgressDialog(this)
        val map = HashMap<String, String>()
        map["groups"] = selectedCategories
        presenter.loadGroupsByParams(map)
    }

    /**
     * Character.toChars gives a surrogate pair for code points above 0xFFFF, so both fields yield
     * two-char strings.
     */
    private fun emojiFromCodePoint(unicode: Int): String {
        return String(Character.toChars(unicode))
    }

    private fun openHome() {

        HomeActivity.relaunchAtPosition(this, 0, true, userSettings.isCommunity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_deal_category_selection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoryFollowBinding.bind(inflatedView)

        // The views are registered before loadGroups so the presenter's reply has a target.
        presenter.setDetailView(this)
        presenter.setSubscriptionView(this)
        binding.followButton.setOnClickListener(this)
        binding.laterText.setOnClickListener(this)
        loadGroups()
    }

    fun loadGroups() {
        progressDialog = UiHelper.showProgressDialog(this)
        presenter.loadMyGroups()
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.btnFollowGroups || view?.id == R.id.tvMayBeLater) {
            submitFollowGroups()
        }
    }

    override fun showGroupDetails(model: DDModel?) {
        UiHelper.dismissDialog(this, progressDialog)
        val list = model?.groups
        // The list is only set up when the model holds at least one group.
        if (list!!.size > 0) {
            Log.e("groups Size", list.size.toString())
            binding.categoryList.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.categoryList.adapter = RenroVoAdapter(this, list, this)
        }
    }

    override fun showDetailError(message: String?, errorModel: ApiError<*>?) {
        UiHelper.dismissDialog(this, progressDialog)
        showMessage(message)
    }

    override fun showSubscriptions(model: DDModel?) {
        UiHelper.dismissDialog(this, progressDialog)
        showMessage(model?.message)
        openHome()
    }

    /**
     * Below 3 the follow button stays disabled and dimmed, e.g. count 2 shows "2/3" at alpha 0.4;
     * exactly 3 shows the thumb emoji with "3/3" plus both selection strings; above 3, e.g. 5,
     * shows just "5".
     */
    override fun onSelectionChanged(count: Int, selectedCategoriesList: List<String>) {
        if (count < 3) {
            binding.countText.text = "$count/3"
            binding.followButton.isEnabled = false
            binding.followButton.alpha = 0.4f
        } else {
            if (count == 3) {
                var find = ""
                find += getString(R.string.text_selected) + " ${emojiFromCodePoint(checkEmoji)} "
                find += getString(R.string.text_select_more)
                binding.countText.text = emojiFromCodePoint(thumbEmoji) + " " + count + "/3"
                binding.selectedText.text = find
            } else {
                binding.countText.text = count.toString()
                binding.selectedText.text = getString(R.string.text_selected)
            }
            binding.followButton.isEnabled = true
            binding.followButton.alpha = 1f
        }
        // Stored on every call, so the latest list wins; [a, b, c] becomes "a,b,c" and an empty
        // list becomes an empty string.
        selectedCategories = selectedCategoriesList.joinToString(",")
    }
}
