/*
 * Shows a list of groups as pages of nine tappable cells in a RecyclerView and tracks which groups
 * the user has picked. getItemCount turns the group count into a page count. onBindViewHolder maps
 * page p to groups p * 9 through p * 9 + 8 and hides any cell past the end of the list.
 * restoreSelection colours each cell from the permalinks held in selectedPermalinks. Each tap in
 * CategoryViewHolder works out the group index from the page and cell, adds or removes that
 * group's permalink, adjusts selectedCount and reports both to the SelectionListener. Selection
 * therefore lives in the adapter rather than in the cell views, so a page that is rebound or
 * recycled shows the same choices.
 */
package app.renrovo

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import app.galroro.databinding.ItemRenroVoBinding
import com.galroro.network.model.Groups

/**
 * groups is only read by index here, never changed. The page count, the bind ranges and every
 * click index are all worked out from groups.size and groups[i] at the moment of the call.
 * selectionListener is the single receiver of selection changes and is called once per tap.
 */
class RenroVoAdapter(
    val context: Context, val groups: List<Groups>,
    val selectionListener: RenroVoAdapter.SelectionListener
) :
    RecyclerView.Adapter<RenroVoAdapter.CategoryViewHolder>() {

    /**
     * Tag shared by every Log.e call in the adapter; all of these log at error level.
     */
    private val logTag = "RenroVoAdapter"

    /**
     * Written by getItemCount on each call: true when the group count does not divide evenly by
     * nine, so the last page is only partly filled.
     */
    private var hasRemainder = false
    /**
     * Number of groups on the partial last page, from 1 to 8. getItemCount writes it only when
     * hasRemainder becomes true, so with an even count it keeps whatever value an earlier call
     * left.
     */
    private var remainder: Int = 0

    /**
     * Index of the next group to place. Each bind resets it to the first group of the page at the
     * position argument and takes up to nine groups from there.
     */
    private var boundIndex: Int = 0
    /**
     * Number of cells the user has currently selected, counted up on each select and down on each
     * unselect. onClick keeps it between 0 and groups.size. It is public and is updated separately
     * from selectedPermalinks, so code that writes it from outside can make the two disagree.
     */
    var selectedCount = 0
    /**
     * Permalinks of the selected groups, in the order they were picked. This list, not the views'
     * isSelected flags, is what restoreSelection reads on every bind. Matching is by permalink
     * string, so if two groups share a permalink, selecting one shows both as selected when their
     * pages are next bound.
     */
    private val selectedPermalinks = arrayListOf<String>()

    init {
        // Logs the group count once, when the adapter is built.
        Log.e(logTag, "groups size " + groups.size)
    }

    /**
     * Sets the cell's isSelected flag from whether groups[index].permalink is stored, then paints
     * the label white when selected and accent when not. onClick later reads this same flag to
     * choose between select and unselect, so the flag and the colour must be set together. Callers
     * pass only indexes below groups.size.
     */
    private fun restoreSelection(cell: View, label: TextView, index: Int) {
        cell.isSelected = selectedPermalinks.contains(groups[index].permalink)
        label.setTextColor(ContextCompat.getColor(context, if (cell.isSelected) R.color.white else R.color.accent))
    }

    // Each page shows up to nine categories.
    override fun getItemCount(): Int {
        Log.e(logTag, "onCreateViewHolder")
        // Rounds the page count up. With 20 groups, 20 % 9 = 2, so hasRemainder becomes true,
        // remainder becomes 2 and the count is 1 + 20 / 9 = 3 pages. With 18 groups there are
        // exactly 2 pages. An empty list gives 0 pages, so no page is ever bound. Each call also
        // rewrites the two fields as a side effect.
        return if (groups.size % 9 == 0) {
            this.hasRemainder = false
            groups.size / 9
        } else {
            this.hasRemainder = true
            this.remainder = groups.size % 9
            1 + (groups.size / 9)
        }
    }

    /**
     * Fills cells 1 to 9 from boundIndex onward. Cells past the end of groups are hidden.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        Log.e(logTag, "onCreateViewHolder")

        // Each page starts nine groups after the last one, so page 0 starts at group 0 and page 2
        // starts at group 18.
        boundIndex = position * 9
        // All nine cells are hidden first because a recycled holder may still show cells from a
        // fuller page. Each block below shows only the cell it fills, so on a short last page the
        // cells past the end stay hidden.
        listOf(
            holder.binding.rlCategory1, holder.binding.rlCategory2, holder.binding.rlCategory3,
            holder.binding.rlCategory4, holder.binding.rlCategory5, holder.binding.rlCategory6,
            holder.binding.rlCategory7, holder.binding.rlCategory8, holder.binding.rlCategory9
        ).forEach { it.visibility = View.INVISIBLE }

        // Each block fills one cell and then advances boundIndex, so the blocks must run in cell
        // order. With 20 groups, page 2 puts groups 18 and 19 into cells 1 and 2. From cell 3 on,
        // boundIndex is 20, every later check fails, and cells 3 to 9 stay hidden.
        if (boundIndex < groups.size) {
            holder.binding.tvCategory1.text = groups[boundIndex].name
            restoreSelection(holder.binding.rlCategory1, holder.binding.tvCategory1, boundIndex)
            holder.binding.rlCategory1.visibility = View.VISIBLE
            boundIndex++
        }
        if (boundIndex < groups.size) {
            holder.binding.tvCategory2.text = groups[boundIndex].name
            restoreSelection(holder.binding.rlCategory2, holder.binding.tvCategory2, boundIndex)
            holder.binding.rlCategory2.visibility = View.VISIBLE
            boundIndex++

        }
        if (boundIndex < groups.size) {
            holder.binding.tvCategory3.text = groups[boundIndex].name
            restoreSelection(holder.binding.rlCategory3, holder.binding.tvCategory3, boundIndex)
            holder.binding.rlCategory3.visibility = View.VISIBLE
            boundIndex++

        }
        // The same pattern continues for cell 4: the check fails once boundIndex reaches
        // groups.size, which leaves the cell invisible.
        if (boundIndex < groups.size) {
            holder.binding.tvCategory4.text = groups[boundIndex].name
            restoreSelection(holder.binding.rlCategory4, holder.binding.tvCategory4, boundIndex)
            holder.binding.rlCategory4.visibility = View.VISIBLE
            boundIndex++

        }
        if (boundIndex < groups.size) {
            holder.binding.tvCategory5.text = groups[boundIndex].name
            restoreSelection(holder.binding.rlCategory5, holder.binding.tvCategory5, boundIndex)
            holder.binding.rlCategory5.visibility = View.VISIBLE
            boundIndex++

        }
        if (boundIndex < groups.size) {
            holder.binding.tvCategory6.text = groups[boundIndex].name
            restoreSelection(holder.binding.rlCategory6, holder.binding.tvCategory6, boundIndex)
            holder.binding.rlCategory6.visibility = View.VISIBLE
            boundIndex++

        }
        if (boundIndex < groups.size) {
            holder.binding.tvCategory7.text = groups[boundIndex].name
            restoreSelection(holder.binding.rlCategory7, holder.binding.tvCategory7, boundIndex)
            holder.binding.rlCategory7.visibility = View.VISIBLE
            boundIndex++

        }
        if (boundIndex < groups.size) {
            holder.binding.tvCategory8.text = groups[boundIndex].name
            restoreSelection(holder.binding.rlCategory8, holder.binding.tvCategory8, boundIndex)
            holder.binding.rlCategory8.visibility = View.VISIBLE
            boundIndex++

        }
        // Last cell of the page. On a full page boundIndex ends at position * 9 + 9, which is
        // where the next page begins.
        if (boundIndex < groups.size) {
            holder.binding.tvCategory9.text = groups[boundIndex].name
            restoreSelection(holder.binding.rlCategory9, holder.binding.tvCategory9, boundIndex)
            holder.binding.rlCategory9.visibility = View.VISIBLE
            boundIndex++

        }
    }

    /**
     * Inflates one page layout per holder and leaves it detached from parent, because RecyclerView
     * attaches the item view itself. The holder's init registers the nine click listeners at this
     * point, so later binds never register them again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        Log.e(logTag, "onCreateViewHolder")
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_deal_category,
                parent,
                false
            )
        )
    }

    /**
     * Inner, so that every holder reaches the adapter's context, groups, selectedPermalinks and
     * selectedCount. All holders share that one selection state rather than keeping their own.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        /**
         * Binds the inflated view once; each later bind of this holder reuses it.
         */
        val binding = ItemRenroVoBinding.bind(itemView)
        /**
         * Group index worked out on the most recent tap; every branch sets it again before use.
         */
        private var selectedPosition = 0

        /**
         * Uses the holder itself as the click listener for all nine cells. onClick then tells the
         * cells apart by view id.
         */
        init {
            binding.rlCategory1.setOnClickListener(this)
            binding.rlCategory2.setOnClickListener(this)
            binding.rlCategory3.setOnClickListener(this)
            binding.rlCategory4.setOnClickListener(this)
            binding.rlCategory5.setOnClickListener(this)
            binding.rlCategory6.setOnClickListener(this)
            binding.rlCategory7.setOnClickListener(this)
            binding.rlCategory8.setOnClickListener(this)
            binding.rlCategory9.setOnClickListener(this)
        }

        /**
         * Toggles the tapped cell. Each branch finds its group as adapterPosition * 9 plus the
         * cell's offset, from 0 for cell 1 up to 8 for cell 9, so cell 4 on page 1 maps to 1 * 9 +
         * 3 = 12. view is asserted non-null with !!, and a null permalink on the chosen group also
         * throws through !!.
         */
        override fun onClick(view: View?) {
            // A view whose id is not one of the nine changes nothing, but it still triggers the
            // listener call after the when.
            when (view!!.id) {
                R.id.rlCategory1 -> {
                    // isSelected was last set by restoreSelection or by an earlier tap, so false
                    // here means this group's permalink is not yet stored.
                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.tvCategory1.setTextColor(ContextCompat.getColor(context, R.color.white))

                        // Cell 1 has offset 0, so on page 0 it maps to group 0 and on page 2 to
                        // group 18.
                        selectedPosition = adapterPosition * 9

                        // Keeps the list from growing past groups.size entries; once it is that
                        // long, further adds are skipped.
                        if (selectedPermalinks.size < groups.size) {
                            selectedPermalinks.add(groups[selectedPosition].permalink!!)
                        }

                        // Caps the count the same way, so selectedCount never exceeds the number
                        // of groups.
                        if (selectedCount < groups.size) {
                            selectedCount++
                        }

                        // Shows the circle for this cell, plays circle_grow on it and sets it to
                        // GONE when the animation ends, so the circle is visible only while the
                        // animation runs.
                        val grow = AnimationUtils.loadAnimation(context, R.anim.circle_grow)
                        binding.circleCategory1.visibility = View.VISIBLE
                        binding.circleCategory1.startAnimation(grow)
                        grow.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.circleCategory1.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        })

                    } else {
                        view.isSelected = false  //unselect item
                        binding.tvCategory1.setTextColor(ContextCompat.getColor(context, R.color.accent))


                        // Same index formula as the select branch, so the permalink that was added
                        // is the one looked up here.
                        selectedPosition = adapterPosition * 9

                        // remove drops only the first equal string. The size check only skips the
                        // call when nothing is stored.
                        if (selectedPermalinks.size > 0) {
                            selectedPermalinks.remove(groups[selectedPosition].permalink!!)
                        }

                        // Stops at zero, so the count never goes negative.
                        if (selectedCount > 0) {
                            selectedCount--
                        }

                        // Hides the circle at once instead of animating it away.
                        binding.circleCategory1.visibility = View.GONE
                    }
                }
                R.id.rlCategory2 -> {
                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.tvCategory2.setTextColor(ContextCompat.getColor(context, R.color.white))


                        // Cell 2 has offset 1: on page 3 this gives 3 * 9 + 1 = 28.
                        selectedPosition = adapterPosition * 9 + 1

                        if (selectedPermalinks.size < groups.size) {
                            selectedPermalinks.add(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount < groups.size) {
                            selectedCount++
                        }

                        val grow = AnimationUtils.loadAnimation(context, R.anim.circle_grow)
                        binding.circleCategory2.visibility = View.VISIBLE
                        binding.circleCategory2.startAnimation(grow)
                        grow.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.circleCategory2.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        })
                    } else {
                        view.isSelected = false  //unselect item
                        binding.tvCategory2.setTextColor(ContextCompat.getColor(context, R.color.accent))


                        selectedPosition = adapterPosition * 9 + 1

                        // Removal works as in cell 1, by the permalink of the group at this cell's
                        // index.
                        if (selectedPermalinks.size > 0) {
                            selectedPermalinks.remove(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount > 0) {
                            selectedCount--
                        }

                        binding.circleCategory2.visibility = View.GONE
                    }
                }
                R.id.rlCategory3 -> {
                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.tvCategory3.setTextColor(ContextCompat.getColor(context, R.color.white))


                        // Cell 3 has offset 2, so page 0 cell 3 is group 2 and page 1 cell 3 is
                        // group 11.
                        selectedPosition = adapterPosition * 9 + 2

                        if (selectedPermalinks.size < groups.size) {
                            selectedPermalinks.add(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount < groups.size) {
                            selectedCount++
                        }

                        val grow = AnimationUtils.loadAnimation(context, R.anim.circle_grow)
                        binding.circleCategory3.visibility = View.VISIBLE
                        binding.circleCategory3.startAnimation(grow)
                        grow.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.circleCategory3.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        })
                    } else {
                        view.isSelected = false  //unselect item
                        binding.tvCategory3.setTextColor(ContextCompat.getColor(context, R.color.accent))


                        selectedPosition = adapterPosition * 9 + 2

                        if (selectedPermalinks.size > 0) {
                            selectedPermalinks.remove(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount > 0) {
                            selectedCount--
                        }

                        binding.circleCategory3.visibility = View.GONE
                    }
                }
                R.id.rlCategory4 -> {
                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.tvCategory4.setTextColor(ContextCompat.getColor(context, R.color.white))


                        // Cell 4 has offset 3, so cell 4 on page 1 is group 12.
                        selectedPosition = adapterPosition * 9 + 3

                        if (selectedPermalinks.size < groups.size) {
                            selectedPermalinks.add(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount < groups.size) {
                            selectedCount++
                        }

                        val grow = AnimationUtils.loadAnimation(context, R.anim.circle_grow)
                        binding.circleCategory4.visibility = View.VISIBLE
                        binding.circleCategory4.startAnimation(grow)
                        grow.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.circleCategory4.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        })
                    } else {
                        view.isSelected = false  //unselect item
                        binding.tvCategory4.setTextColor(ContextCompat.getColor(context, R.color.accent))


                        selectedPosition = adapterPosition * 9 + 3

                        if (selectedPermalinks.size > 0) {
                            selectedPermalinks.remove(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount > 0) {
                            selectedCount--
                        }

                        binding.circleCategory4.visibility = View.GONE
                    }
                }
                R.id.rlCategory5 -> {
                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.tvCategory5.setTextColor(ContextCompat.getColor(context, R.color.white))


                        // Cell 5 has offset 4, the middle of the page: page 2 cell 5 is group 22.
                        selectedPosition = adapterPosition * 9 + 4

                        if (selectedPermalinks.size < groups.size) {
                            selectedPermalinks.add(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount < groups.size) {
                            selectedCount++
                        }

                        // The circle is made visible here and again just before the animation
                        // starts; the animation end listener hides it as for the other cells.
                        binding.circleCategory5.visibility = View.VISIBLE

                        val grow = AnimationUtils.loadAnimation(context, R.anim.circle_grow)
                        binding.circleCategory5.visibility = View.VISIBLE
                        binding.circleCategory5.startAnimation(grow)
                        grow.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.circleCategory5.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        })
                    } else {
                        view.isSelected = false  //unselect item
                        binding.tvCategory5.setTextColor(ContextCompat.getColor(context, R.color.accent))


                        selectedPosition = adapterPosition * 9 + 4

                        if (selectedPermalinks.size > 0) {
                            selectedPermalinks.remove(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount > 0) {
                            selectedCount--
                        }

                        binding.circleCategory5.visibility = View.GONE
                    }
                }
                R.id.rlCategory6 -> {
                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.tvCategory6.setTextColor(ContextCompat.getColor(context, R.color.white))


                        // Cell 6 has offset 5, so page 0 cell 6 is group 5.
                        selectedPosition = adapterPosition * 9 + 5

                        if (selectedPermalinks.size < groups.size) {
                            selectedPermalinks.add(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount < groups.size) {
                            selectedCount++
                        }

                        val grow = AnimationUtils.loadAnimation(context, R.anim.circle_grow)
                        binding.circleCategory6.visibility = View.VISIBLE
                        binding.circleCategory6.startAnimation(grow)
                        grow.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.circleCategory6.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        })
                    } else {
                        view.isSelected = false  //unselect item
                        binding.tvCategory6.setTextColor(ContextCompat.getColor(context, R.color.accent))


                        selectedPosition = adapterPosition * 9 + 5

                        if (selectedPermalinks.size > 0) {
                            selectedPermalinks.remove(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount > 0) {
                            selectedCount--
                        }

                        binding.circleCategory6.visibility = View.GONE
                    }
                }
                R.id.rlCategory7 -> {
                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.tvCategory7.setTextColor(ContextCompat.getColor(context, R.color.white))


                        // Cell 7 has offset 6, so page 1 cell 7 is group 15.
                        selectedPosition = adapterPosition * 9 + 6

                        if (selectedPermalinks.size < groups.size) {
                            selectedPermalinks.add(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount < groups.size) {
                            selectedCount++
                        }

                        binding.circleCategory7.visibility = View.VISIBLE

                        val grow = AnimationUtils.loadAnimation(context, R.anim.circle_grow)
                        binding.circleCategory7.visibility = View.VISIBLE
                        binding.circleCategory7.startAnimation(grow)
                        grow.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.circleCategory7.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        })
                    } else {
                        view.isSelected = false  //unselect item
                        binding.tvCategory7.setTextColor(ContextCompat.getColor(context, R.color.accent))


                        selectedPosition = adapterPosition * 9 + 6

                        if (selectedPermalinks.size > 0) {
                            selectedPermalinks.remove(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount > 0) {
                            selectedCount--
                        }

                        binding.circleCategory7.visibility = View.GONE
                    }
                }
                R.id.rlCategory8 -> {
                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.tvCategory8.setTextColor(ContextCompat.getColor(context, R.color.white))


                        // Cell 8 has offset 7, so page 2 cell 8 is group 25.
                        selectedPosition = adapterPosition * 9 + 7

                        if (selectedPermalinks.size < groups.size) {
                            selectedPermalinks.add(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount < groups.size) {
                            selectedCount++
                        }

                        val grow = AnimationUtils.loadAnimation(context, R.anim.circle_grow)
                        binding.circleCategory8.visibility = View.VISIBLE
                        binding.circleCategory8.startAnimation(grow)
                        grow.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.circleCategory8.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        })
                    } else {
                        view.isSelected = false  //unselect item
                        binding.tvCategory8.setTextColor(ContextCompat.getColor(context, R.color.accent))


                        selectedPosition = adapterPosition * 9 + 7

                        if (selectedPermalinks.size > 0) {
                            selectedPermalinks.remove(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount > 0) {
                            selectedCount--
                        }

                        binding.circleCategory8.visibility = View.GONE
                    }
                }
                R.id.rlCategory9 -> {
                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.tvCategory9.setTextColor(ContextCompat.getColor(context, R.color.white))


                        // Cell 9 has offset 8, the last group of its page: page 0 cell 9 is group
                        // 8 and page 1 cell 9 is group 17.
                        selectedPosition = adapterPosition * 9 + 8

                        if (selectedPermalinks.size < groups.size) {
                            selectedPermalinks.add(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount < groups.size) {
                            selectedCount++
                        }

                        val grow = AnimationUtils.loadAnimation(context, R.anim.circle_grow)
                        binding.circleCategory9.visibility = View.VISIBLE
                        binding.circleCategory9.startAnimation(grow)
                        grow.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.circleCategory9.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }
                        })
                    } else {
                        view.isSelected = false  //unselect item
                        binding.tvCategory9.setTextColor(ContextCompat.getColor(context, R.color.accent))


                        selectedPosition = adapterPosition * 9 + 8

                        // Removes this cell's permalink the same way; the same limits apply as in
                        // cell 1.
                        if (selectedPermalinks.size > 0) {
                            selectedPermalinks.remove(groups[selectedPosition].permalink!!)
                        }

                        if (selectedCount > 0) {
                            selectedCount--
                        }
                        binding.circleCategory9.visibility = View.GONE
                    }
                }
            }

            // Runs after every tap, whichever branch ran. It passes selectedPermalinks itself
            // rather than a copy, so the list the listener holds keeps changing with later taps.
            selectionListener.onSelectionChanged(selectedCount, selectedPermalinks)
        }
    }

    /**
     * Implemented by the adapter's owner to follow the selection. It receives the current count
     * and the stored permalinks, which hold one entry per selected group in the order they were
     * picked.
     */
    interface SelectionListener {
        fun onSelectionChanged(selectedCount: Int, selectedPermalinks: List<String>)
    }
}
