/*
 * Runs a gift store screen that lists redeemable brands in a two-column grid, with paging, text
 * search, a cart badge and an admin block. The view model fetches brands, and its brands and
 * search-results LiveData feed onBrandsLoaded and onSearchResult, which fill two separate adapters
 * shown one at a time. Shared fields such as page, currentPage, searchQuery and loadedCount decide
 * whether a retry, a view-more click or a returned activity result reloads the main list or the
 * search. setupViews must run before setupRecyclerViews finishes only for binding reasons; the
 * adapters must exist before the first results arrive, which happens asynchronously after
 * loadBrands(1).
 */
package com.galroro.app.giftRedemption.giftStore

import app.groups.popular.SystemGroupAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.network.ApiClient
import app.galroro.R
import app.galroro.databinding.SearchFragmentBinding
import com.galroro.app.auth.LoginActivity
import com.galroro.app.common.activities.DDBaseActivity
import com.galroro.app.deeplink.WebDeepLink
import com.galroro.app.giftRedemption.cartSummary.CartSummaryActivity
import com.galroro.app.giftRedemption.giftStoreDetails.GiftStoreDetailsActivity
import com.galroro.app.giftRedemption.requestStatus.RequestStatusActivity
import com.galroro.app.home.pager.HomeActivity
import com.galroro.network.model.DDModel
import com.galroro.network.model.giftRedemption.GiftBrand
import decoration.SpacingItemDecoration
import app.ui.helpers.SnackbarUtils
import app.ui.helpers.UiHelper
import redeem.RedeemBottomSheet
import app.text.spans.RichTextBuilder
import app.text.spans.SpanList
import app.galroro.util.NetworkUtils
import app.galroro.util.StringUtils
import viewmodel.ListViewModel

@WebDeepLink
class GiftStoreActivity : DDBaseActivity(), View.OnClickListener, TextWatcher,
    GiftBrandItem.BrandClickListener {

    /**
     * Assigned in onCreate before setupViews and setupRecyclerViews, which both use it.
     */
    private lateinit var viewModel: ListViewModel
    private val liveCartCount = MutableLiveData<Int>()
    private var adapter: SystemGroupAdapter? = null
    private var progressDialog: Dialog? = null
    /**
     * Page counter advanced by the view-more button for the main list and reset to 1 when another
     * activity returns a result.
     */
    private var page = 1
    /**
     * Page most recently requested by loadBrands; onBrandsLoaded reads it to decide whether to
     * replace the list (page 1) or append to it.
     */
    private var currentPage = 1
    /**
     * Number of brands already added to the main adapter, used as the start position for
     * notifyItemRangeInserted; e.g. after page 1 returns 20 brands it is 20, so page 2's 7 brands
     * are inserted at 20 and it becomes 27.
     */
    private var loadedCount = 0
    /**
     * Null when the main list is showing; set to the search text once it has three or more
     * characters.
     */
    private var searchQuery: String? = null
    /**
     * Multi-state view state recorded after the last main-list load, restored when the search box
     * is cleared.
     */
    private var savedViewState: Int? = null
    private var isAdmin = false
    /**
     * Last cart count applied to the menu badge; only changes when a load reports a different
     * non-negative count.
     */
    private var cartCount = 0


    private var searchAdapter: SystemGroupAdapter? = null
    private var cartMenuItem: MenuItem? = null

    /**
     * Search page counter, reset to 1 on each new search text and advanced by view more while a
     * search is active.
     */
    private var searchPage = 1
    private var binding: SearchFragmentBinding? = null

    private fun getBinding(): SearchFragmentBinding? = binding
    private fun getProgressDialog(): Dialog? = progressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        println("Oncreate Before")
        super.onCreate(savedInstanceState)
        println("Oncreate After")
        // The binding must be set before any getBinding()!! call below, which would otherwise
        // throw.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        viewModel = ViewModelProviders.of(this).get(ListViewModel::class.java)
        getBinding()!!.lifecycleOwner = this
        getBinding()!!.setViewModel(viewModel)
        setupToolbar(getBinding()!!.toolbar.toolbar, "", true)
        setupViews()
        setupRecyclerViews()
    }

    /**
     * Offline with page 1 shows the error state with a retry button; offline with a later page
     * only shows the message and keeps the current list.
     */
    private fun loadBrands(pageNumber: Int) {
        currentPage = pageNumber
        val connected = NetworkUtils.isNetworkAvailable(this)
        if (connected) {
            progressDialog = UiHelper.showProgressDialog(this)
            // Passing null as the search argument requests the unfiltered brand list, 20 per page.
            viewModel.fetchBrands(pageNumber, 20, null)
        } else {
            showNoInternetMessage()
            if (pageNumber == 1) {
                getBinding()!!.multiStateView.setViewState(1)
                setRetryClickListener()
            }
        }
    }

    private fun observeBrands() {
        // Skips registering when an active observer already exists, so repeated calls do not stack
        // callbacks.
        if (!viewModel.brands.hasActiveObservers()) {
            viewModel.brands.observe(this, Observer { model ->
                onBrandsLoaded(model)
            })
        }
    }

    private fun onBrandsLoaded(model: DDModel) {
        UiHelper.dismissDialog(this, progressDialog)
        val brands = model.brands
        // An empty first page shows the empty state; an empty later page falls through and simply
        // adds nothing.
        if (brands.isNullOrEmpty() && currentPage == 1) {
            showEmptyState()
            return
        }
        getBinding()!!.multiStateView.setViewState(0)

        if (userSettings.isLoggedIn) {
            getBinding()!!.txtDimes.text = RichTextBuilder()
                .appendWithSpan(
                    model.userDimes.toFloat().toInt().toString(),
                    SpanList()
                        .addStyle(SpanList.FontStyle.BOLD)
                        .addAbsoluteSize(resources.getDimensionPixelSize(R.dimen.text_size_xlarge))
                )
                .append(" " + getString(R.string.dimes_available))
                .build()
        } else {
            getBinding()!!.txtDimes.text = getString(R.string.login_to_redeem_dimes)
            // Guests see a login prompt instead of a balance, and tapping it opens the login
            // screen.
            getBinding()!!.txtDimes.setOnClickListener { onLoginClicked(it) }
        }

        // The request-status card is shown only when the user has at least one order.
        getBinding()!!.cardRequestStatus.visibility = if (model.ordersCount > 0) View.VISIBLE else View.GONE
        // A first-page result replaces the list and resets the insertion offset; later pages
        // append.
        if (currentPage == 1) {
            adapter?.clear()
            loadedCount = 0
        }
        val items = arrayListOf<GiftBrandItem>()
        brands.forEach {
            items.add(GiftBrandItem(it, this))
            adapter?.addItem(GiftBrandItem(it, this))
        }
        // A page shorter than the requested size of 20 means no further page exists, so the view
        // more button is hidden.
        if (brands.size < 20) {
            getBinding()!!.btnViewMore.visibility = View.GONE
        } else
            getBinding()!!.btnViewMore.visibility = View.VISIBLE
        adapter?.notifyItemRangeInserted(loadedCount, brands.size)
        loadedCount += brands.size
        // Negative counts are ignored; a changed count triggers onCreateOptionsMenu again so the
        // badge is redrawn.
        if (model.cartCount > -1 && model.cartCount != cartCount) {
            cartCount = model.cartCount
            invalidateOptionsMenu()
        }
        // Stored so that clearing the search box can return the view to the state the main list
        // last had.
        savedViewState = getBinding()!!.multiStateView.getViewState()
    }

    private fun onLoginClicked(view: View) {
        LoginActivity.start(this, "android_gift_store")
    }

    /**
     * Called when an activity started through resultLauncher returns; it reloads page 1 of the
     * main list, or the current search page when a query is active.
     */
    private fun onActivityResultReceived(result: ActivityResult) {
        page = 1
        println("mSearchQuery.isNullOrEmpty() : " + searchQuery.isNullOrEmpty())
        if (searchQuery.isNullOrEmpty())
            loadBrands(page)
        else searchBrands(searchPage)
    }

    /**
     * Fills multi-state view state 1 with an admin message, a theme-dependent image and a
     * back-home button instead of a retry; the button's click goes to onClick, where isAdmin turns
     * it into a back press.
     */
    private fun showAdminError() {
        getBinding()!!.dimeLayoutStore.visibility = View.GONE
        getBinding()!!.multiStateView.setViewState(1)
        val errorView = getBinding()!!.multiStateView.getView(1)
        if (errorView != null) {
            val btnRetry = errorView.findViewById<AppCompatButton>(R.id.buttonRetryError)!!
            val tvError = errorView.findViewById<AppCompatTextView>(R.id.textViewError)!!
            val tvErrorMsg = errorView.findViewById<AppCompatTextView>(R.id.textViewErrorDescription)!!
            val imgError = errorView.findViewById<AppCompatImageView>(R.id.imageViewError)!!
            tvError.setText(getString(R.string.txt_sorry_admin))
            tvError.setTextColor(ContextCompat.getColor(this, R.color.primary_text))
            tvError.setTypeface(tvError.typeface, Typeface.BOLD)
            tvError.setTextSize(22f)
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            param.setMargins(0, 20, 0, 0)
            tvError.layoutParams = param
            tvErrorMsg.visibility = View.VISIBLE
            tvErrorMsg.text = getString(R.string.txt_admin_error)
            tvErrorMsg.textSize = 15f
            // Fixed pixel sizes, not density-scaled.
            imgError.layoutParams.width = 700
            imgError.layoutParams.height = 700
            // Chooses the dark image only when the saved app theme is night mode.
            if (userSettings.appTheme == AppCompatDelegate.MODE_NIGHT_YES) {
                imgError.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.admin_error_man_dark
                    )
                )
            } else {
                imgError.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.admin_error_man
                    )
                )
            }
            btnRetry.background =
                ContextCompat.getDrawable(this, R.drawable.bg_btn_rounded_accent)
            btnRetry.text = getString(R.string.back_home)
            btnRetry.setTypeface(tvError.typeface, Typeface.BOLD)
            btnRetry.setOnClickListener(this@GiftStoreActivity)
        }

    }

    /**
     * Uses state 2 for the empty layout and hides its button, so there is nothing to retry from
     * this screen.
     */
    private fun showEmptyState() {
        getBinding()!!.multiStateView.setViewState(2)
        val emptyView = getBinding()!!.multiStateView.getView(2)
        if (emptyView != null) {
            val btnRetry = emptyView.findViewById<AppCompatButton>(R.id.buttonRetryError)!!
            val tvError = emptyView.findViewById<AppCompatTextView>(R.id.textViewError)!!
            val tvErrorMsg = emptyView.findViewById<AppCompatTextView>(R.id.textViewErrorDescription)!!
            val imgError = emptyView.findViewById<AppCompatImageView>(R.id.imageViewError)!!
            tvError.setText(getString(R.string.no_content_currently))
            tvError.setTextColor(ContextCompat.getColor(this, R.color.primary_text))
            tvError.setTypeface(tvError.typeface, Typeface.BOLD)
            tvError.setTextSize(22f)
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            param.setMargins(0, 140, 0, 0)
            tvError.layoutParams = param
            tvErrorMsg.visibility = View.VISIBLE
            tvErrorMsg.text = getString(R.string.gift_empty_description)
            tvErrorMsg.textSize = 15f
            imgError.layoutParams.width = 500
            imgError.layoutParams.height = 500
            imgError.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_search_results))
            btnRetry.visibility = View.GONE
        }
    }

    /**
     * Routes the error view's retry button to onClick, which retries either the main list or the
     * search depending on searchQuery.
     */
    private fun setRetryClickListener() {
        val errorView =
            getBinding()!!.multiStateView.getView(1)
        if (errorView != null) {
            val btnRetry = errorView.findViewById<AppCompatButton>(R.id.buttonRetryError)!!
            btnRetry.setOnClickListener(this)
        }
    }

    /**
     * Unlike loadBrands, no progress dialog is shown and offline always switches to the error
     * state, whatever the page.
     */
    private fun searchBrands(pageNumber: Int) {

        val connected = NetworkUtils.isNetworkAvailable(this)
        if (connected) {
            viewModel.fetchBrands(pageNumber, 20, searchQuery)
            // Registered after the first fetch call, and only once while active, so later searches
            // reuse the same observer.
            if (!viewModel.searchResults.hasActiveObservers()) {
                viewModel.searchResults.observe(this, Observer {
                    onSearchResult(it)
                })
            }
        } else {
            showNoInternetMessage()
            getBinding()!!.multiStateView.setViewState(1)
            setRetryClickListener()
        }
    }

    /**
     * Each result clears the search adapter first, so every search page replaces the shown results
     * instead of appending to them.
     */
    private fun onSearchResult(it: DDModel) {

        val brands = it.brands
        println("Search Brands " + brands)
        if (brands.isNullOrEmpty()) {
            showEmptyState()
            return
        }
        getBinding()!!.multiStateView.setViewState(0)

        searchAdapter?.clear()
        brands.forEach {
            searchAdapter?.addItem(GiftBrandItem(it, this))
        }
        // The same 20-item page-size rule as the main list decides whether view more is offered.
        if (brands.size < 20) {
            getBinding()!!.btnViewMore.visibility = View.GONE
        } else
            getBinding()!!.btnViewMore.visibility = View.VISIBLE
        searchAdapter?.notifyItemRangeInserted(0, brands.size)
    }

    private fun setupRecyclerViews() {

        adapter = SystemGroupAdapter(arrayListOf(), null)
        // Two columns in the main grid; the search grid below uses the same spacing and column
        // count so switching between them keeps the layout.
        val mGifAdapter = GridLayoutManager(this, 2)
        getBinding()!!.revBrands.addItemDecoration(
            SpacingItemDecoration(
                this,
                R.dimen.padding_very_small
            )
        )
        getBinding()!!.revBrands.layoutManager = mGifAdapter
        getBinding()!!.revBrands.adapter = adapter


        /**************Search***************************/

        searchAdapter = SystemGroupAdapter(arrayListOf(), null)
        val mLayoutManager = GridLayoutManager(this, 2)
        getBinding()!!.revBrandSearch.addItemDecoration(
            SpacingItemDecoration(
                this,
                R.dimen.padding_very_small
            )
        )
        getBinding()!!.revBrandSearch.layoutManager = mLayoutManager
        getBinding()!!.revBrandSearch.adapter = searchAdapter

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_gift_store
    }

    /**
     * Wires the click and text listeners and the shared error observer, then either blocks the
     * screen for admins or starts the first brand load.
     */
    private fun setupViews() {
        getBinding()!!.btnViewMore.setOnClickListener(this)
        getBinding()!!.searchEditText.addTextChangedListener(this)
        getBinding()!!.searchEditText.clearFocus()
        // Any fetch error, from the main list or a search, dismisses the dialog, shows the error
        // state with retry and shows the message in a snackbar.
        viewModel.errorMessage.observe(this, Observer<String> {
            UiHelper.dismissDialog(this, getProgressDialog())
            getBinding()!!.multiStateView.setViewState(1)
            setRetryClickListener()
            SnackbarUtils.showSnackbar(getBinding()!!.rootGiftRedemption, it)
        })


        val user = userSettings.currentUser
        // Admins get the error screen and their own dime balance, and the early return skips the
        // brand load, so no brands are fetched for them.
        if (user != null && user.currentTitle == "Admin") {
            isAdmin = true
            showAdminError()
            getBinding()!!.layoutSearch.visibility = View.GONE
            getBinding()!!.txtDimes.text = RichTextBuilder()
                .appendWithSpan(
                    user.dimes.toString(),
                    SpanList()
                        .addStyle(SpanList.FontStyle.BOLD)
                        .addAbsoluteSize(resources.getDimensionPixelSize(R.dimen.text_size_xlarge))
                )
                .append(" " + getString(R.string.dimes_available))
                .build()
            return
        } else {
            val shouldShowBottomSheet: Boolean = userSettings.shouldShowGiftSheet()
            if (shouldShowBottomSheet) {
                // The flag is cleared before showing, so the gift sheet appears automatically only
                // once; the info menu item can still show it later.
                userSettings.setShouldShowGiftSheet(false)
                showGiftBottomSheet()
            }

        }

        getBinding()!!.cardRequestStatus.setOnClickListener(this)
        println("mSearchQuery.isNullOrEmpty() " + searchQuery.isNullOrEmpty())
        // On a fresh start searchQuery is still null here, because onRestoreInstanceState runs
        // after onCreate.
        if (searchQuery.isNullOrEmpty())
            observeBrands()
        else searchBrands(searchPage)
        // The main list is requested even when a search is also started.
        loadBrands(1)

    }

    private fun showGiftBottomSheet() {
        RedeemBottomSheet.newInstance().show(supportFragmentManager, GiftStoreActivity::class.java.simpleName)
    }

    override fun onBackPressed() {
        try {
            // Non-blank search text is cleared and the back press consumed; clearing triggers
            // onTextChanged, which brings back the main list.
            if (StringUtils.isNotEmpty(getBinding()!!.searchEditText.text!!.toString().trim { it <= ' ' })) {
                getBinding()!!.searchEditText.setText("")
                return
            } else if (isTaskRoot) {
                // When this screen is the only one in its task, home is relaunched first so
                // leaving does not close the app.
                HomeActivity.relaunchAtPosition(this, 0, true, userSettings.isCommunity)
            }
            ApiClient.clearCache()
            super.onBackPressed()
        } catch (ignore: Exception) {
            ignore.printStackTrace()
            ApiClient.clearCache()
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.buttonRetryError -> {
                // For admins the error button reads back home, so it leaves the screen instead of
                // retrying.
                if (isAdmin)
                    onBackPressed()
                else {
                    if (searchQuery.isNullOrEmpty())
                        loadBrands(page)
                    else searchBrands(searchPage)
                }
            }
            R.id.btnViewMore -> {
                if (searchQuery.isNullOrEmpty())
                    // The counter is incremented before the call, so a view more from page 1
                    // requests page 2.
                    loadBrands(++page)
                else searchBrands(++searchPage)
            }
            R.id.cardRequestStatus -> RequestStatusActivity.start(this)
        }
    }


    override fun onBrandSelected(brand: GiftBrand) {
        if (userSettings.isLoggedIn) {
            // Logged-in users open the brand details through resultLauncher, so returning
            // refreshes the list; guests are sent to login.
            GiftStoreDetailsActivity.start(this, brand.getBrandSlug()!!, resultLauncher)
        } else {
            LoginActivity.start(this, "android_gift_store")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_gift_redemption, menu)
        cartMenuItem = menu?.findItem(R.id.action_cart)
        val menuItem = menu?.findItem(R.id.action_info)
        // Admins see neither the cart nor the info item.
        cartMenuItem?.isVisible = !isAdmin
        menuItem?.isVisible = !isAdmin
        // A zero count shows no badge.
        if (cartCount > 0) {
            UiHelper.setMenuBadge(this, cartMenuItem, cartCount.toString())
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_cart -> {
                if (isAdmin)
                    // Returning false here leaves the cart item unhandled for admins.
                    return false
                if (userSettings.isLoggedIn)
                    // The cart is opened through resultLauncher, so changes made there reload the
                    // list on return.
                    CartSummaryActivity.launch(this, resultLauncher)
                else {
                    LoginActivity.start(this, "android_gift_store")
                }
            }
            R.id.action_info -> {
                showGiftBottomSheet()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the cart count and brands observers tied to this activity.
        if (liveCartCount.hasActiveObservers()) {
            liveCartCount.removeObservers(this)
        }
        if (viewModel.brands.hasActiveObservers()) {
            viewModel.brands.removeObservers(this)
        }
    }


    /*****************Search related methods*********************/

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        print("Conversation search text $s")
        // One or two characters change nothing; three or more start a fresh search from page 1 and
        // swap the grids, e.g. typing abc searches while ab leaves the previous view in place.
        if (s!!.length > 2) {
            searchQuery = s.toString()
            searchPage = 1
            searchBrands(searchPage)
            getBinding()!!.revBrands.visibility = View.GONE
            getBinding()!!.revBrandSearch.visibility = View.VISIBLE
        } else if (s.isEmpty()) {
            println("Search query set to null")
            searchQuery = null
            getBinding()!!.revBrands.visibility = View.VISIBLE
            // The view-more button is shown again only if the main adapter holds at least 20
            // items.
            val visibleItemCount = adapter?.getCurrentItems()?.size ?: 0
            if (visibleItemCount < 20)
                getBinding()!!.btnViewMore.visibility = View.GONE
            else getBinding()!!.btnViewMore.visibility = View.VISIBLE
            getBinding()!!.revBrandSearch.visibility = View.GONE
            // Restores the main list's last state, replacing any empty or error state a search
            // left on screen.
            if (savedViewState != null)
                getBinding()!!.multiStateView.setViewState(savedViewState!!)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the search query is saved; pages and loaded items are fetched again after
        // recreation.
        outState.putString("query", searchQuery)
        println("onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // A missing key restores an empty string, which isNullOrEmpty treats the same as null.
        searchQuery = savedInstanceState.getString("query", "")
        println("mSearchQuery " + searchQuery)
        super.onRestoreInstanceState(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GiftStoreActivity::class.java))
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultReceived(result)
        }
}
