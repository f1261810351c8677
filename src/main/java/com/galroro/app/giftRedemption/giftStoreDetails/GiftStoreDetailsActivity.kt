/*
 * Shows the gift products of one brand, found by the "brandSlug" intent extra, and lets the user
 * change the quantity of each product in the cart. loadBrandDetails asks ListingViewModel for the
 * brand, then fills the header and a list of GiftProductItem rows from the response. A quantity
 * change from a row goes through onQuantityChanged to updateCart, and a successful cart update
 * reloads the brand details. The cart screen is opened through cartLauncher, which also reloads
 * when that screen returns. progressDialog and selectedCount are shared state: the dialog is shown
 * before each request and dismissed by whichever observer fires, and selectedCount drives the cart
 * badge in the options menu.
 */
package com.galroro.app.giftRedemption.giftStoreDetails

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.galroro.R
import app.galroro.databinding.GiftCardBinding
import app.galroro.util.NetworkUtils
import logging.Logger
import app.ui.helpers.SnackbarUtils
import app.ui.helpers.UiHelper
import com.galroro.app.common.activities.DDBaseActivity
import viewmodel.ListingViewModel
import com.galroro.app.deeplink.WebDeepLink
import com.galroro.app.giftRedemption.cartSummary.CartSummaryActivity
import redeem.RedeemBottomSheet
import com.galroro.app.giftRedemption.giftStore.GiftStoreActivity
import com.galroro.network.model.DDModel
import com.galroro.network.model.giftRedemption.GiftBrand
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration

@WebDeepLink
class GiftStoreDetailsActivity : DDBaseActivity(), GiftProductItem.QuantityChangeListener,
    View.OnClickListener {
    // Reload the brand details whenever the cart screen returns
    private val cartLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadBrandDetails()
        }
    private lateinit var binding: GiftCardBinding
    lateinit var viewModel: ListingViewModel
    /**
     * Set only from the intent in handleDeepLinkIntent. While it is null, loadBrandDetails shows
     * an error instead of fetching.
     */
    private var brandSlug: String? = null
    /**
     * The last cart count shown. onCreateOptionsMenu draws the badge only while it is above zero.
     */
    private var selectedCount = 0
    private var balance = 0f
    private var cartMenuItem: MenuItem? = null
    /**
     * Replaced on each updateCart call and dismissed by the load, message or error observers.
     */
    private var progressDialog: Dialog? = null

    private fun updateCart(product_id: Int, quantity: Int) {
        progressDialog = UiHelper.showProgressDialog(this)
        viewModel.updateCart(product_id, quantity)
        // LiveData observers are registered on the first call only. Later calls just trigger a new
        // request, and the existing observer handles the result.
        if (viewModel.cartResult.hasActiveObservers()) return
        viewModel.cartResult.observe(this) { cartResponseModel: DDModel ->
            if (cartResponseModel.success) {
                showMessage(cartResponseModel.message)
                loadBrandDetails()
            }
        }
    }

    private fun loadBrandDetails() {
        Logger.trace()
        // When offline, the dialog is dismissed and the error state (1) is shown with a retry
        // button, without calling the view model.
        if (NetworkUtils.isNetworkUnavailable(this)) {
            println("Network Error!!")
            UiHelper.dismissDialog(this, progressDialog)
            binding.stateView.setTextViewError(getString(R.string.no_internet_connection))
            binding.stateView.setViewState(1)
            showRetryButton()
            return
        }

        brandSlug?.let { slug ->
            viewModel.fetchBrandDetails(slug)
            // Same guard as in updateCart: the observer below is added once, and each later fetch
            // reuses it.
            if (viewModel.brandDetails.hasActiveObservers()) {
                return
            }
            viewModel.brandDetails.observe(this) { giftProductListResponse: DDModel ->
                UiHelper.dismissDialog(this, progressDialog)
                // A response without a brand shows a generic message and leaves the header and
                // list as they were.
                if (giftProductListResponse.brand == null) {
                    showMessage(getString(R.string.something_went_wrong))
                } else {
                    setupToolbar(
                        binding.toolbarBinding.toolbar,
                        giftProductListResponse.brand.brandName ?: "",
                        true
                    )
                    // State 0 is the content view; state 1, used elsewhere in this activity, is
                    // the error view.
                    binding.stateView.setViewState(0)

                    updateHeader(
                        giftProductListResponse.brand,
                        giftProductListResponse.userDimes,
                        giftProductListResponse.balanceDimes,
                        giftProductListResponse.cartCount
                    )
                    val giftProductItems = mutableListOf<GiftProductItem>()
                    // With no products, the list shows its no-data message and the value and
                    // validity labels are hidden.
                    if (giftProductListResponse.products.isEmpty()) {
                        binding.recyclerView.showNoDataMessage()
                        binding.txtValue.visibility = View.GONE
                        binding.txtValidity.visibility = View.GONE
                    } else {
                        binding.txtValue.visibility = View.VISIBLE
                        binding.txtValidity.visibility = View.VISIBLE

                        for (product in giftProductListResponse.products) {
                            val item = GiftProductItem(this, product, this)
                            giftProductItems.add(item)
                        }
                        // The list is rebuilt from new items on every response, so quantities come
                        // from the latest server data.
                        binding.recyclerView.adapter.updateDataSet(giftProductItems.toList())
                        binding.recyclerView.adapter.notifyDataSetChanged()
                    }
                }
            }
            // Reached after a fetch was started; the fallback below runs only when brandSlug is
            // null.
            return
        }
        UiHelper.dismissDialog(this, progressDialog)
        showMessage(getString(R.string.something_went_wrong))
    }

    private fun observeErrorMessages() {
        // Any error from the view model turns the screen into the error state with a retry button.
        viewModel.errorMessages.observe(this) { error ->
            progressDialog?.let {
                UiHelper.dismissDialog(this, it)
            }
            binding.stateView.setTextViewError(error)
            binding.stateView.setViewState(1)
            showRetryButton()
        }
    }

    private fun observeMessages() {
        viewModel.messages.observe(this) { msg ->
            progressDialog?.let {
                UiHelper.dismissDialog(this, it)
            }
            SnackbarUtils.showSnackbar(binding.stateView, msg)
        }
    }

    private fun updateHeader(
        giftBrand: GiftBrand?, userDimes: String?, balanceDimes: String?, cartCount: Int
    ) {
        // The continue button opens the cart summary, so it is enabled only when the cart holds at
        // least one item.
        binding.btnContinue.isEnabled = cartCount > 0
        if (balanceDimes != null && userDimes != null) {
            // Both values are strings parsed as floats and cut to whole numbers, e.g. "120.75"
            // shows "120". A non-numeric string makes toFloat throw NumberFormatException.
            binding.txtDetailsDimes.setText(userDimes.toFloat().toInt().toString())
            balance = balanceDimes.toFloat()
            binding.txtBalanceDimes.setText(balanceDimes.toFloat().toInt().toString())
        }
        binding.iconImage.loadImage(giftBrand?.brandImageUrl)
        binding.txtStoreName.text = giftBrand?.brandName
        // Only a non-negative count that differs from the last one updates the label and menu.
        // Example: selectedCount 0 and cartCount 2 set "2 Gift Cards Selected" and selectedCount
        // to 2. invalidateOptionsMenu then reruns onCreateOptionsMenu to draw the badge.
        if (cartCount > -1 && selectedCount != cartCount) {
            binding.txtDetailsDimesAvailable.setText("$cartCount Gift Cards Selected")
            println("Menu Cart " + cartMenuItem?.icon)
            selectedCount = cartCount
            invalidateOptionsMenu()
        }
    }

    private fun showRetryButton() {
        val errorView = binding.stateView.getView(1)
        Logger.logView(errorView)
        if (errorView != null) {
            // The !! throws if the error view has no buttonRetryError. Retry repeats the whole
            // load, including the network check.
            errorView.findViewById<AppCompatButton>(R.id.buttonRetryError)!!
                .setOnClickListener { loadBrandDetails() }
        }
    }

    override fun onQuantityChanged(product_id: Int, quantity: Int) {
        // Every quantity change from a row sends its own cart update request.
        updateCart(product_id, quantity)
    }

    override fun handleDeepLinkIntent(intent: Intent?) {
        super.handleDeepLinkIntent(intent)
        if (intent == null) return
        // Reads the same "brandSlug" key that start writes.
        brandSlug = intent.getStringExtra("brandSlug")
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_gift_store_details
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Launching through cartLauncher makes the brand details reload when the cart summary
            // screen returns.
            R.id.btnContinue -> CartSummaryActivity.launch(this, cartLauncher)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        viewModel = ViewModelProviders.of(this)[ListingViewModel::class.java]
        // The binding needs a lifecycle owner so that layout expressions bound to viewModel follow
        // its LiveData.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // Logged-out users, and users whose title is "Admin", are sent to GiftStoreActivity.
        // onCreate returns right after finish(), so the setup and loading below are skipped.
        if (!userSettings.isLoggedIn() || userSettings.currentUser?.currentTitle == "Admin") {
            GiftStoreActivity.start(this)
            finish()
            return
        }

        // setupViews passes brandSlug to viewModel.initialize, so the slug is read at this point.
        setupViews()

        // The dialog is shown before the first load and dismissed by the load observer or by the
        // message and error observers.
        progressDialog = UiHelper.showProgressDialog(this)
        loadBrandDetails()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_gift_redemption, menu)
        cartMenuItem = menu?.findItem(R.id.action_cart)
        // The badge is drawn only for a positive count; at zero the menu is inflated without a
        // badge.
        if (selectedCount > 0) {
            UiHelper.setMenuBadge(this, cartMenuItem, selectedCount.toString())
        }
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_cart -> CartSummaryActivity.launch(this, cartLauncher)
            // The info action shows the redeem bottom sheet, tagged with this activity's name.
            R.id.action_info -> RedeemBottomSheet.newInstance()
                .show(this.supportFragmentManager, "GiftStoreDetailsActivity")
        }
        return super.onOptionsItemSelected(menuItem)
    }

    private fun setupViews() {
        viewModel.initialize(brandSlug)
        observeMessages()
        observeErrorMessages()
        binding.recyclerView.setItemDecoration(FlexibleItemDecoration(this))
        binding.recyclerView.setLoadMoreEnabled(false)
        binding.recyclerView.setSwipeRefreshLayoutEnabled(false)
        binding.recyclerView.setupRecyclerView(null)
        binding.btnContinue.setOnClickListener(this)
    }

    companion object {
        /**
         * Starts the screen through the caller's launcher, so the caller gets a result callback
         * when it closes; the slug travels as the "brandSlug" extra.
         */
        fun start(activity: Activity, brandSlug: String, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, GiftStoreDetailsActivity::class.java)
            intent.putExtra("brandSlug", brandSlug)
            launcher.launch(intent)
        }
    }
}
