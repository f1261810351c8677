/*
 * Cart summary screen for gift redemption. It first sends logged-out users, and users whose
 * current title is "Admin", to the gift store and closes itself. Otherwise it loads the cart
 * through CartViewModel and observes its LiveData streams. Each entry becomes a CartItemsAdapter
 * row, and the row callbacks come back here as remove and quantity requests, which reload the cart
 * when they succeed. A multi-state view switches between content, error and empty-cart layouts,
 * and one click handler uses the current state to decide what its button does. Totals cached by
 * renderCart feed the redeem dialog, whose PROCEED button submits the order and opens
 * RequestSubmitActivity.
 */
package com.galroro.app.giftRedemption.cartSummary

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import app.groups.popular.SystemGroupAdapter
import app.galroro.R
import app.ui.helpers.UiHelper
import app.text.spans.RichTextBuilder
import app.text.spans.SpanList
import app.galroro.util.NetworkUtils
import viewmodel.CartViewModel

import com.galroro.app.common.activities.DDBaseActivity
import app.galroro.databinding.ThreadDetailBinding
import app.galroro.databinding.GiftConfirmationDialogBinding
import com.galroro.app.deeplink.WebDeepLink
import com.galroro.app.giftRedemption.RequestSubmitActivity
import com.galroro.app.giftRedemption.giftStore.GiftStoreActivity
import com.galroro.network.model.DDModel

@WebDeepLink
class CartSummaryActivity : DDBaseActivity(), CartItemsAdapter.CartItemListener,
    View.OnClickListener {
    override fun getLayoutResId(): Int = R.layout.activity_cart_summary
    /**
     * Holds the most recent progress dialog. loadCart, removeItem and updateQuantity each replace
     * it, and the observers dismiss whichever one is current.
     */
    var loadingDialog: Dialog? = null
        private set
    private lateinit var binding: ThreadDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The stub's binding is cast to ThreadDetailBinding; any other binding type would throw
        // here.
        binding = homeBinding.viewStub.binding as ThreadDetailBinding

        // Must be assigned before setupViews, because loadCart and every observer read this
        // lateinit field.
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel::class.java)

        setupToolbar(binding.toolbar.toolbar, getString(R.string.txt_cart_summary), true)

        if (!userSettings.isLoggedIn()) {
            GiftStoreActivity.start(this)
            finish()
            return
        }
        else if (userSettings.getCurrentUser()!=null){
            if (userSettings.getCurrentUser().currentTitle == "Admin") {
                GiftStoreActivity.start(this)
                finish()
                return
            }
        }
        setupViews()
    }

    /**
     * loadCart runs first, so the fetch starts before the adapter and the other observers are
     * attached.
     */
    private fun setupViews() {
        loadCart()
        cartAdapter = SystemGroupAdapter(ArrayList(), null)
        binding.recyclerView.adapter = cartAdapter

        observeErrors()
        observeMessages()
        observeCartCount()

        binding.titleText.setOnClickListener(View.OnClickListener {
            showRedeemDialog()
        })
    }

    // View states of cartMultiState: 0 = content, 1 = error, 2 = empty cart
    private fun loadCart() {
        // When offline there is no fetch: the error state is shown and its retry button is wired
        // to call loadCart again.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage()
            binding.stateView.viewState = 1
            setRetryListener()
            return
        }
        loadingDialog = UiHelper.showProgressDialog(this)

        cartViewModel.fetchCart()
        // Retry, remove and update all call loadCart again. This check avoids adding a second cart
        // observer while one is active, so that one emission is not rendered twice.
        if (cartViewModel.cartLiveData.hasActiveObservers()) return
        cartViewModel.cartLiveData.observe(this, {
            UiHelper.dismissDialog(this, loadingDialog)
            binding.stateView.viewState = 0
            renderCart(it)
        })
    }

    private fun observeErrors() {
        cartViewModel.errorLiveData.observe(this, {
            loadingDialog?.let { dialog -> UiHelper.dismissDialog(this, dialog) }
            binding.stateView.viewState = 1
            setRetryListener()
            showMessage(it)
        })
    }


    private fun observeCartCount() {
        cartViewModel.cartCountLiveData.observe(this, {
            UiHelper.dismissDialog(this, loadingDialog)
            // Every emission switches to the empty-cart state, whatever its value.
            showEmptyCart()
        })
    }

    private fun observeMessages() {
        cartViewModel.messageLiveData.observe(this, {
            UiHelper.dismissDialog(this, loadingDialog)
            showMessage(it)

        })
    }

    private fun observeOrderSubmit() {
        // Same guard as in loadCart, so repeated PROCEED taps do not stack observers.
        if (cartViewModel.orderSubmitLiveData.hasActiveObservers()) return
        cartViewModel.orderSubmitLiveData.observe(this, {
            println("onOrderCreate ${it!!.adminList!![0].userName}")
            RequestSubmitActivity.start(this, it)
        })
    }

    /**
     * Cached by renderCart for the redeem dialog. They stay 0 and null until a non-empty cart has
     * been rendered.
     */
    private var cartDimes: Int = 0
    private var cartCount: Int = 0
    private var userEmail: String? = null


    private fun showRedeemDialog() {
        val binding = GiftConfirmationDialogBinding.inflate(LayoutInflater.from(this))
        val view: View = binding.root

        // With cartDimes 500 and cartCount 2, this reads "Request for redeeming 500 Dimes for 2
        // gift cards …", with "500 Dimes " in bold.
        val sb = RichTextBuilder()
            .append("Request for redeeming ")
            .appendWithSpan("${cartDimes} Dimes ", SpanList().addStyle(SpanList.FontStyle.BOLD))
            .append("for ${cartCount} gift cards will be processed and emailed to your registered email ID:")
            .build()
        binding.firstTextView.text = sb
        binding.secondTextView.text = userEmail ?: ""

        val dialog =
            AlertDialog.Builder(this, R.style.SimpleDialog)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(
                    "PROCEED"
                ) { dialogInterface, _ ->
                    run {
                        // The order is submitted first and the result observer is attached after
                        // it; the LiveData still delivers its latest value to the new observer.
                        cartViewModel.submitOrder()
                        observeOrderSubmit()
                        dialogInterface.dismiss()
                    }
                }
                .setNegativeButton(
                    "CANCEL"
                ) { dialogInterface, i ->
                    dialogInterface.dismiss()
                }.create()
        dialog.show()
        // Called after show(), because the dialog's buttons only exist once it has been shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE )
            .setTextColor(ContextCompat.getColor(this, R.color.accent))
    }

    private var cartAdapter: SystemGroupAdapter? = null
    private lateinit var cartViewModel: CartViewModel

    private fun renderCart(it: DDModel) {
        if (it.cartItems.isNotEmpty()) {
            binding.bottomLayout.visibility = View.VISIBLE
            // The value is converted through Float to Int, which drops any fraction: 12.7 is shown
            // as 12.
            binding.descriptionText.text = it.userDimes.toFloat().toInt().toString()
            binding.headerTitle.text = it.balanceDimes.toFloat().toInt().toString()
            cartDimes = it.cartDimes
            cartCount = it.cartCount
            userEmail = it.userEmail
            binding.likeCountText.text = RichTextBuilder().appendWithSpan(
                "${it.cartDimes}", SpanList()
                    .addStyle(SpanList.FontStyle.BOLD)
            )
                .append(" Dimes")
                .build()

            // When cartCount is 0 this text is left as it was.
            if (it.cartCount > 0) {
                binding.countText.text = "${it.cartCount} Gift Cards Selected"
            }

            // One row per cart entry, each reporting back to this activity; updateDataSet replaces
            // the whole list.
            val items = java.util.ArrayList<CartItemsAdapter>()
            for (cartItems in it.cartItems) {
                items.add(CartItemsAdapter(cartItems, this))
            }
            cartAdapter?.updateDataSet(items.toList())

        } else showEmptyCart()
    }

    /**
     * Shows state 2 and restyles the shared error layout as the empty-cart view. Its button reuses
     * the buttonRetryError id, so onClick tells it apart from retry by the view state.
     */
    private fun showEmptyCart() {
        println("binding.stateView.viewState : ${binding.stateView.viewState}")
        binding.bottomLayout.visibility = View.GONE
        binding.stateView.viewState = 2

        val emptyView = binding.stateView.getView(2)
        if (emptyView != null) {
            val button: AppCompatButton = emptyView.findViewById<AppCompatButton>(R.id.buttonRetryError)!!
            val title: AppCompatTextView = emptyView.findViewById<AppCompatTextView>(R.id.textViewError)!!
            val description: AppCompatTextView = emptyView.findViewById<AppCompatTextView>(R.id.textViewErrorDescription)!!
            val image: AppCompatImageView = emptyView.findViewById<AppCompatImageView>(R.id.imageViewError)!!

            title.text = getString(R.string.empty_cart_title)
            title.setTextColor(ContextCompat.getColor(this, R.color.primary_text))
            title.setTypeface(title.getTypeface(), Typeface.BOLD)
            title.setTextSize(22f)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The margins and the 700 sizes below are raw pixels, not dp.
            params.setMargins(0, 60, 0, 0)
            title.layoutParams = params

            description.visibility = View.VISIBLE
            description.text = getString(R.string.empty_cart_desc)
            description.setTextSize(15f)

            image.layoutParams.width = 700
            image.layoutParams.height = 700
            image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cart))

            button.background = ContextCompat.getDrawable(this, R.drawable.bg_btn_rounded_accent)
            button.text = getString(R.string.back_to_gift_store)
            button.setTypeface(title.getTypeface(), Typeface.BOLD)
            button.setOnClickListener(this)

        }
    }

    /**
     * The error view's button is wired to the same onClick as the empty view's button, which only
     * calls loadCart while state 1 is shown.
     */
    private fun setRetryListener() {
        val error = binding.stateView.getView(1)
        if (error != null) {
            val btnRetry: AppCompatButton = error.findViewById<AppCompatButton>(R.id.buttonRetryError)!!
            btnRetry.setOnClickListener(this)
        }
    }

    /**
     * Only a successful result dismisses the progress dialog and reloads the cart; any other
     * result leaves the dialog showing here.
     */
    override fun removeItem(id: Int) {
        cartViewModel.removeItem(id)
        loadingDialog = UiHelper.showProgressDialog(this)
        // The observer is registered once while it stays active, and later removals reuse it.
        if (cartViewModel.removeLiveData.hasActiveObservers()) return
        cartViewModel.removeLiveData.observe(this, {
            if (it.success) {
                UiHelper.dismissDialog(this, loadingDialog)
                loadCart()
            }
        })
    }

    /**
     * Works the same way as removeItem, but for quantity changes: on success the cart is reloaded,
     * which rebuilds the rows with the new quantities.
     */
    override fun updateQuantity(id: Int, quantity: Int) {
        cartViewModel.updateQuantity(id, quantity)
        loadingDialog = UiHelper.showProgressDialog(this)
        if (cartViewModel.updateLiveData.hasActiveObservers()) return
        cartViewModel.updateLiveData.observe(this, {
            if (it.success) {
                UiHelper.dismissDialog(this, loadingDialog)
                loadCart()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning false means no options menu is shown on this screen.
        return false
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == R.id.buttonRetryError) {
                // State 1 (error) retries the load; state 2 (empty cart) goes back to the gift
                // store. Other states ignore the tap.
                when (binding.stateView.viewState) {
                    1 -> {
                        loadCart()
                    }
                    2 -> {
                        val intent = Intent(this, GiftStoreActivity::class.java)
                        // These flags start the gift store in a new task with the old back stack
                        // cleared, so Back does not return to this cart.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen through the caller's launcher, so any result is delivered to that
         * launcher's callback.
         */
        fun launch(context: Context, launcher: ActivityResultLauncher<Intent>) =
            launcher.launch(Intent(context, CartSummaryActivity::class.java))
    }
}
