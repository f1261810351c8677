/*
 * Binds a list of CommunityModel items into rows inflated from item_community_navigation. Each row
 * loads its logo, and it shows the divider and secondary image only when its tenant equals the
 * session's selected tenant. A row tap goes through handleItemClick, which records the position,
 * rebinds every row and then reports the item and position to the OnCommunityClickListener given
 * at construction.
 */
package com.galroro.app.home.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import app.galroro.databinding.ItemCommunityNavigationBinding
import app.session.AppPrefs
import com.galroro.app.DDApplication
import com.galroro.network.model.CommunityModel

class CommunityNavigationAdapter(
    private var items: List<CommunityModel>,
    private var mListener: OnCommunityClickListener,
    private var defaultSelection: Int
) : RecyclerView.Adapter<CommunityNavigationAdapter.CommunityViewHolder>() {

    /**
     * Set from defaultSelection by the init block and replaced on every tap; the row visibility
     * below is decided by the session tenant instead.
     */
    private var selectedPosition: Int? = 0
    /**
     * Read once when the adapter is constructed, so a later replacement of the application's
     * session object is not seen here.
     */
    private var session: AppPrefs? = DDApplication.getInstance().session

    init {
        selectedPosition = defaultSelection
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CommunityViewHolder, position: Int) {
        val data = items[position]
        // If session is null, session?.selectedTenant is null, so only an item whose tenant is
        // also null gets the extra views.
        val currentTenant = data.tenant

        // The extra views are only shown for the community of the selected tenant
        if (currentTenant == session?.selectedTenant) {
            holder.binding.dividerView?.visibility = View.VISIBLE
            holder.binding.secondaryImage?.visibility = View.VISIBLE
        } else {
            holder.binding.dividerView?.visibility = View.GONE
            holder.binding.secondaryImage?.visibility = View.GONE
        }

        holder.binding.primaryImage?.loadImage(items[position].appLeftMenuLogo)

        // The position is captured at bind time; it stays current because setSelectedPosition
        // rebinds all rows after each tap.
        holder.binding.root.setOnClickListener {
            handleItemClick(this, position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_community_navigation, parent, false)
        return CommunityViewHolder(view)
    }

    private fun handleItemClick(adapter: CommunityNavigationAdapter, position: Int, view: View) {
        // The selection is stored and rows rebound before the listener runs, so the listener sees
        // the adapter already updated.
        adapter.setSelectedPosition(position)
        adapter.mListener.onCommunityClick(adapter.items[position], position)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds every row rather than only the old and new selections.
        notifyDataSetChanged()
    }

    class CommunityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder from the inflated row and reused on every rebind.
         */
        val binding: ItemCommunityNavigationBinding = ItemCommunityNavigationBinding.bind(itemView)
    }

    interface OnCommunityClickListener {
        fun onCommunityClick(communityModel: CommunityModel?, position: Int)
    }
}
