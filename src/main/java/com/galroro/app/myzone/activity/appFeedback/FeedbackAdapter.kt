/*
 * Shows a list of feedback categories, each a row that expands to show one checkbox per question,
 * a text field and a submit button. Binding fills each row from its FeedbackQuestions entry, while
 * three pieces of adapter-wide state outlive any one row: the list of bound holders, per-position
 * expand flags and the ids of every ticked question. Tapping a row first collapses other expanded
 * rows through those holders, then expands it and tells the FeedbackListener. Submitting hands the
 * shared id list, the typed text and the row's type string to the listener. updateFeedbackTypes
 * resets the flags and selections before a full rebind.
 */
package com.galroro.app.myzone.activity.appFeedback

import android.app.Activity
import android.content.res.ColorStateList
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.util.valueIterator
import androidx.core.widget.CompoundButtonCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.galroro.R
import com.galroro.app.common.activities.DDBaseActivity
import com.galroro.network.model.FeedbackQuestions
import app.galroro.databinding.AppFeedbackBinding
import app.galroro.util.ImageLoader

/**
 * The host Activity is used for inflation, colours and checkbox creation. A theme of 1 picks the
 * light icon set, and any other value picks the _dark resources.
 */
class FeedbackAdapter(
    private val mContext: Activity,
    private var feedbackTypes: List<FeedbackQuestions>,
    private val theme: Int,
    private val itemListener: FeedbackListener,
) :
    RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder>() {
    /**
     * Each bound holder is kept here once. collapseExpanded finds the holder for a position by its
     * adapter position.
     */
    private val holders: MutableList<FeedbackViewHolder> = mutableListOf()
    /**
     * Maps each position to whether its body is expanded. Keys run from 0 to size-1 in order,
     * which collapseExpanded relies on when it treats iteration order as the position.
     */
    private val checkedPositions = SparseBooleanArray()
    /**
     * Shared by all rows, so ticks made in one category stay selected and are submitted from any
     * other row's button.
     */
    private val selectedQuestionIds = mutableListOf<Int>()
    private val isExpanded: MutableLiveData<Boolean> = MutableLiveData()


    init {
        for (index in feedbackTypes.indices) {
            // append suits keys added in ascending order.
            checkedPositions.append(index, false) // Every item starts collapsed
        }
    }

    inner class FeedbackViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val submitButton: AppCompatButton = view.findViewById(R.id.btnSubmit)!!
        val binding: AppFeedbackBinding = AppFeedbackBinding.bind(view)
    }

    interface FeedbackListener {
        fun onFeedbackSubmitted(selectedOptionsId: List<Int>, message: String, type: String)
        fun onExpandedChanged(isExpanded: Boolean)
    }

    // Collapses every item that is currently marked as expanded
    private fun collapseExpanded() {
        // valueIterator walks values in key order, and withIndex numbers them from 0. Since the
        // keys are 0..n-1 with no gaps, the index equals the position. For example, flags
        // {0:false, 1:true} collapse only the holder whose adapterPosition is 1.
        for (indexedValue in checkedPositions.valueIterator().withIndex()) {
            val index = indexedValue.index
            val value = indexedValue.value
            if (value) {
                println("position $index")
                // Only holders whose adapterPosition currently matches are changed. The flags
                // themselves are left untouched here.
                holders.firstOrNull { it.adapterPosition == index }?.let {
                    it.binding.bodyLayout.visibility = View.GONE
                    it.binding.iconLeft.rotation = 0F
                    ImageViewCompat.setImageTintList(
                        it.binding.iconLeft,
                        ContextCompat.getColorStateList(mContext, R.color.gray_icons)
                    )
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        return FeedbackViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.layout_app_feedback_level1, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // contains keeps each holder in the list once, however often it is rebound.
        if (!holders.contains(holder)) holders.add(holder)
        holder.binding.apply {
            messageText.text = feedbackTypes[position].feedbackType
            // Holders are recycled, so old checkboxes must be cleared or they would pile up on
            // each bind.
            ratingContainer.removeAllViews()
            feedbackTypes[position].questions.orEmpty().forEach { question ->
                ratingContainer.addView(CheckBox(mContext).apply {
                    CompoundButtonCompat.setButtonTintList(
                        this,
                        ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_checked), // Unselected state
                                intArrayOf(android.R.attr.state_checked)    // Selected state
                            ),
                            intArrayOf(
                                ContextCompat.getColor(mContext, R.color.gray_image_tint), // Unselected color
                                ContextCompat.getColor(mContext, R.color.accent)  // Selected color
                            )
                        )
                    )
                    text = question.question
                    // The tick state is restored from the shared ids before the listener is
                    // attached, so this restore does not add an id a second time.
                    isChecked = selectedQuestionIds.contains(question.id)
                    setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.primary_text
                        )
                    )
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The margin values are raw pixels, not dp.
                    layoutParams.setMargins(0, 15, 0, 0)
                    setLayoutParams(layoutParams)
                    // The listener fires only on a real change. Ticking adds the id, and unticking
                    // removes one occurrence of it. The submit button is enabled only while any id
                    // is selected across all rows.
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            selectedQuestionIds.add(question.id)

                        } else {
                            if (selectedQuestionIds.contains(question.id))
                                selectedQuestionIds.remove(question.id)
                        }
                        holder.binding.submitButton.isEnabled = selectedQuestionIds.isNotEmpty()
                    }
                })
            }

            setFeedbackIcon(position, iconRight)
            // Each tap reads the body's visibility rather than the flag to decide whether to
            // collapse or expand. position is the value captured at bind time.
            root.setOnClickListener {
                if (holder.binding.bodyLayout.visibility == View.VISIBLE) {
                    itemListener.onExpandedChanged(false)
                    checkedPositions.put(position, false)
                    holder.binding.bodyLayout.visibility = View.GONE
                    holder.binding.iconLeft.rotation = 0F
                    ImageViewCompat.setImageTintList(
                        holder.binding.iconLeft,
                        ContextCompat.getColorStateList(mContext, R.color.gray_icons)
                    )
                } else {
                    // Other rows are collapsed before this row's flag is set, so the row being
                    // opened is not one of those collapsed.
                    collapseExpanded()
                    itemListener.onExpandedChanged(true)
                    checkedPositions.put(position, true)

                    holder.binding.bodyLayout.visibility = View.VISIBLE
                    holder.binding.iconLeft.rotation = 180F
                    ImageViewCompat.setImageTintList(
                        holder.binding.iconLeft,
                        ContextCompat.getColorStateList(mContext, R.color.accent)
                    )
                }

            }
            holder.binding.submitButton.setOnClickListener {
                // This keeps the input view, and its text is read only at click time.
                val message = holder.binding.feedbackInput
                // The host activity must be a DDBaseActivity, or this cast throws.
                if (selectedQuestionIds.isEmpty()) {
                    (mContext as DDBaseActivity).showMessage("Select at least one option.")
                } else {
                    itemListener.onFeedbackSubmitted(
                        selectedQuestionIds,
                        message.text.toString(),
                        feedbackTypes[position].feedbackType ?: ""
                    )
                }
            }
        }
    }

    private fun setFeedbackIcon(position: Int, view: ImageView) {
        // Types other than these three load nothing, so a recycled ImageView keeps whatever icon
        // it last showed.
        when (feedbackTypes[position].feedbackType) {
            "Issues" -> {
                if (theme == 1)
                    ImageLoader.loadRawImage(view, R.raw.issue)
                else
                    ImageLoader.loadRawImage(view, R.raw.issues_dark)
            }

            "Suggestions" -> {
                if (theme == 1)
                    ImageLoader.loadRawImage(view, R.raw.suggestions)
                else
                    ImageLoader.loadRawImage(view, R.raw.suggestions_dark)
            }

            "Appreciation" -> {
                if (theme == 1)
                    ImageLoader.loadRawImage(view, R.raw.appreciation)
                else
                    ImageLoader.loadRawImage(view, R.raw.appreciation_dark)
            }
        }
    }

    override fun getItemCount(): Int {
        return feedbackTypes.size
    }

    /**
     * Identity equality only. Any adapter equals only itself, which keeps it consistent with the
     * list-based hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return false
    }

    override fun hashCode(): Int {
        return feedbackTypes.hashCode()
    }

    fun updateFeedbackTypes(feedbackTypes: List<FeedbackQuestions>) {
        this.feedbackTypes = feedbackTypes
        checkedPositions.clear()
        for (index in feedbackTypes.indices) {
            checkedPositions.append(index, false)
        }
        selectedQuestionIds.clear()
        // A full rebind is needed because every position's content may have changed. Old holders
        // remain in the holders list.
        notifyDataSetChanged()
    }

}
