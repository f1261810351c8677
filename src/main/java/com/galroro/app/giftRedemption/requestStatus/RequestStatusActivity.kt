/*
 * Shows a paged list of the user's gift redemption requests that can be filtered by status through
 * a spinner. onCreate sends users who are logged out, or whose title is "Admin", to the gift
 * store; otherwise setupViews registers the observers and subscribes once to the view model's
 * response. Each page request goes through onLoadMore, whether it comes from recycler paging or a
 * spinner change, and sends the recycler's page number with statusValue. The first response that
 * has statuses builds the spinner, and every response turns its orders into OrderStatusItem rows.
 * The success-code observer clears the list for page 1 and then advances paging.
 */
package com.galroro.app.giftRedemption.requestStatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.galroro.R
import app.galroro.databinding.SpinnerListBinding
import app.evvidor.OrderStatusItem
import app.evvidor.OrderStatusViewModel
import com.galroro.app.common.activities.DDBaseActivity
import com.galroro.app.deeplink.WebDeepLink
import com.galroro.app.giftRedemption.giftStore.GiftStoreActivity
import com.galroro.network.model.giftRedemption.StatusList
import adapters.IconSpinnerAdapter
import callbacks.ActivityCallbacks
import logging.Logger
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import java.util.ArrayList
import java.util.Locale

@WebDeepLink
class RequestStatusActivity : DDBaseActivity(), ActivityCallbacks {

    /**
     * Starts at 0, the index of the "All" entry, so the spinner's first selection callback at 0
     * does not reload.
     */
    private var selectedPosition = 0
    /**
     * -1 is the value of the "All" entry added in loadOrders; it is sent with every request.
     */
    private var statusValue = -1
    private var lastPage = -1
    private lateinit var mViewModel: OrderStatusViewModel
    private var statusList: MutableList<StatusList> = mutableListOf()
    private lateinit var binding: SpinnerListBinding

    private fun observeSearchText() {
        mViewModel.getErrorMessage().observe(this, Observer {
            binding.recyclerView.showDefaultRetryError(it)
        })
    }

    private fun observePageCount() {

        // Runs for each success code, so page tracking moves forward for empty responses as well.
        mViewModel.getSuccessCode().observe(this, Observer {
            // Page 1 marks a fresh list from a new filter or a reload. Later pages skip this
            // adapter call before onProgressChanged.
            if (binding.recyclerView.pageNumber == 1)
                binding.recyclerView.adapter.clear()
            binding.recyclerView.onProgressChanged(binding.recyclerView.pageNumber, 310)
        })
    }

    private fun setupStatusSpinner() {
        val titleList = ArrayList<String>()
        statusList.forEach {
            // Capitalizes only the first character in the default locale, for example "pending"
            // becomes "Pending"; a null key becomes an empty title.
            titleList.add((it.key?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }) ?: "")
        }

        val spinnerAdapter =
            IconSpinnerAdapter(
                this,
                titleList.toList(),
                R.layout.item_spinner_with_icon
            )
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_with_icon)
        // Marks "All" as selected, matching selectedPosition 0.
        spinnerAdapter.select(0)
        binding.spinner.adapter = spinnerAdapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                println("Selected Position $position")
                // Skips reselection of the current position, including the initial callback at 0.
                if (position != selectedPosition) {
                    selectedPosition = position
                    spinnerAdapter.select(position)
                    // Spinner index i maps straight to statusList[i] because "All" is index 0 in
                    // both lists.
                    statusValue = statusList[position].value
                    // Resetting to page 1 makes the success observer clear the old rows before the
                    // filtered results arrive.
                    binding.recyclerView.setPageNumber(1)
                    onLoadMore()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                //Nothing Selected
            }
        }
    }

    private fun loadOrders(page: Int, status: Int) {

        // Registers the response observer only once; any later call returns without doing
        // anything.
        if (mViewModel.getResponse().hasActiveObservers())
            return

        mViewModel.getResponse().observe(this, Observer {
            // The spinner is built only from the first response that carries a non-empty status
            // list; later status lists are ignored.
            if (statusList.isEmpty()) {
                it.statusList?.let { statusList ->
                    if (!statusList.isNullOrEmpty()) {
                        this.statusList.add(0, StatusList("All", -1))
                        this.statusList.addAll(statusList)
                        setupStatusSpinner()
                    }
                }
            }
            var statusRecords: MutableList<OrderStatusItem> = java.util.ArrayList()
            val orders = it.orders
            if (!orders.isNullOrEmpty()) {
                orders.forEach { entry ->
                    statusRecords.add(OrderStatusItem(this, entry))
                }
                // status is the loadOrders argument captured by this observer, not statusValue;
                // setupViews passes -1.
                if (status > 0 && status != lastPage) {
                    Logger.d()
                    binding.recyclerView.adapter?.clear()
                }
                binding.recyclerView.onResponse(
                    binding.recyclerView.pageNumber,
                    statusRecords.toList(),
                    310
                )
                lastPage = status
            } else {
                // An empty page clears all rows and footers, including those from earlier pages.
                binding.recyclerView.adapter?.clear()
                binding.recyclerView.adapter?.removeAllScrollableFooters()
                lastPage = status
            }
        })
    }

    private fun setupViews() {
        observePageCount()
        observeSearchText()
        binding.recyclerView.setItemDecoration(FlexibleItemDecoration(this))
        // Load more is enabled before setupRecyclerView runs.
        binding.recyclerView.isLoadMoreEnabled = true
        binding.recyclerView.setupRecyclerView(this)
        loadOrders(1, -1)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RequestStatusActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_request_status
    }

    override fun onLoadMore() {
        // Uses the recycler's current page and the spinner's status value.
        mViewModel.requestOrders(binding.recyclerView.pageNumber, statusValue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated through the base activity's view stub, so this binding comes from
        // there and not from setContentView.
        binding = homeBinding.viewStub.binding as SpinnerListBinding

        mViewModel = ViewModelProviders.of(this).get(OrderStatusViewModel::class.java)
        setupToolbar(
            binding.toolbar.toolbar,
            getString(R.string.txt_gift_request_status),
            true
        )
        // The early return keeps setupViews from subscribing or requesting after finish.
        if (!userSettings.isLoggedIn() || userSettings.currentUser?.currentTitle == "Admin") {
            GiftStoreActivity.start(this)
            finish()
            return
        }
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning false means no options menu is shown.
        return false
    }
}
