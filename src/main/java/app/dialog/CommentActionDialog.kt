/*
 * Shows a small dialog for muting, unmuting, bookmarking and unbookmarking deals and saved
 * comments. The constructor's type picks which layout and texts appear. Clicks are reported
 * through Listener, and the dialog then closes itself. onCreate must inflate the binding before
 * setupViews runs, because setupViews and onClick both use it. The values position and comment are
 * never read here and are only passed back through onBookmarkChanged.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import app.galroro.R
import app.galroro.analytics.AnalyticsTracker
import app.galroro.databinding.MuteBinding
import com.galroro.network.model.deals.CommentsData

/**
 * The type argument should be one of the companion constants. contentType only matters for
 * typeMute, where it chooses between discussion and deal wording.
 */
class CommentActionDialog(context: Context,
                          private val type: String,
                          private val contentType: String?,
                          private val mListener: Listener,
                          private val position: Int,
                          private val comment: CommentsData?) : Dialog(context), View.OnClickListener {

    /**
     * This is set in onCreate. Using it earlier, for example through setupViews, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MuteBinding

    /**
     * Each branch shows either the bookmark/mute choice layout or the confirm layout and sets its
     * texts. An unknown type keeps the layout's defaults, but the click listeners below are still
     * wired.
     */
    private fun setupViews() {
        when (type) {
            // typeNone is the only case where back or an outside tap can close the dialog. Every
            // other type calls setCancelable(false) and must be closed with Cancel or Submit.
            typeNone -> {
                binding.layoutBookmark.visibility = View.VISIBLE
                binding.layoutBookmarked.visibility = View.GONE
                binding.iconImage.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_alert))
                setCancelable(true)
            }
            typeMute -> {
                binding.layoutBookmark.visibility = View.GONE
                binding.layoutBookmarked.visibility = View.VISIBLE
                binding.iconImage.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_notifications_inactive))
                // Kotlin's String?.equals accepts null, so a null contentType safely falls through
                // to the deal texts.
                if (contentType.equals("discussion"))
                {
                    binding.txtTitle.text = context.getString(R.string.unmute_discussion)
                    binding.txtTitleSub.text = context.getString(R.string.txt_unmute_sub_discussion)
                }else
                {
                    binding.txtTitle.text = context.getString(R.string.unmute_deal)
                    binding.txtTitleSub.text = context.getString(R.string.txt_unmute_sub_deal)
                }

                binding.btnSubmit.text = "Unmute"
                setCancelable(false)
            }
            typeBookmarked -> {
                binding.layoutBookmark.visibility = View.GONE
                binding.layoutBookmarked.visibility = View.VISIBLE
                binding.iconImage.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_notifications_inactive))
                binding.txtTitle.text = context.getString(R.string.remove_bookmark)
                binding.txtTitleSub.text = context.getString(R.string.remove_bookmark_sub)
                binding.btnSubmit.text = "Remove"
                setCancelable(false)
            }
            typeCommentBookmark -> {
                binding.layoutBookmark.visibility = View.GONE
                binding.layoutBookmarked.visibility = View.VISIBLE
                binding.iconImage.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bookmark_selected))
                binding.txtTitle.text = context.getString(R.string.text_save_comment)
                binding.txtTitleSub.text = context.getString(R.string.text_save_comment_subtitle)
                binding.btnSubmit.text = context.getString(R.string.save)
                setCancelable(false)            }
            typeCommentBookmarkRemove -> {
                binding.layoutBookmark.visibility = View.GONE
                binding.layoutBookmarked.visibility = View.VISIBLE
                binding.iconImage.setIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bookmark_selected))
                binding.txtTitle.text = context.getString(R.string.remove_saved_comment)
                binding.txtTitleSub.text = context.getString(R.string.remove_saved_comment_sub)
                binding.btnSubmit.text = "Remove"
                setCancelable(false)
            }
            else -> {}
        }
        // All six views share one listener, and onClick tells them apart by view id.
        binding.btnCancel.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.txtBookmark.setOnClickListener(this)
        binding.txtBookmarkSub.setOnClickListener(this)
        binding.txtMute.setOnClickListener(this)
        binding.txtMuteSub.setOnClickListener(this)
    }

    /**
     * A null view has a null id, so it matches no branch and nothing happens.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCancel -> dismiss()
            R.id.txtBookmark,
            R.id.txtBookmarkSub -> {
                AnalyticsTracker.logEvent("Deal", "bookmark", "Deal Details")
                // bookmarkName is always passed as an empty string, and bookmark = true means add.
                mListener.onBookmarkChanged("", type, true, position, comment = comment)
                dismiss()
            }
            R.id.txtMute,
            R.id.txtMuteSub -> {
                AnalyticsTracker.logEvent("Deal", "mute", "Deal Details")
                // Choosing mute sends true, and Submit under typeMute sends false.
                mListener.onMuteChanged(true)
                dismiss()
            }
            // Submit only acts for the four types below. Under typeNone or an unknown type it does
            // nothing and the dialog stays open.
            R.id.btnSubmit -> {
                when (type) {
                    typeMute -> {
                        AnalyticsTracker.logEvent("Deal", "unmute", "Deal Details")
                        mListener.onMuteChanged(false)
                        dismiss()
                    }
                    // Removal for both deals and comments sends false. The listener can only tell
                    // them apart by the type string it receives.
                    typeBookmarked -> {
                        mListener.onBookmarkChanged("", type, false, position, comment = comment)
                        dismiss()
                    }
                    typeCommentBookmark -> {
                        mListener.onBookmarkChanged("", type, true, position, comment = comment)
                        dismiss()
                    }
                    typeCommentBookmarkRemove -> {
                        mListener.onBookmarkChanged("", type, false, position, comment = comment)
                        dismiss()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The Android window requires requestWindowFeature to be called before setContentView. The
     * transparent window background leaves only the inflated layout's own background visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MuteBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        setupViews()
    }

    /**
     * These are the values accepted for type. They are also sent back unchanged to
     * onBookmarkChanged.
     */
    companion object {
        const val typeMute = "type_mute"
        const val typeNone = "type_none"
        const val typeBookmarked = "type_bookmarked"
        const val typeCommentBookmark = "type_comment_bookmark"
        const val typeCommentBookmarkRemove = "type_comment_bookmark_remove"
    }

    interface Listener {
        fun onMuteChanged(mute: Boolean)

        fun onBookmarkChanged(bookmarkName: String?, type: String?, bookmark: Boolean, position: Int, comment: CommentsData?)
    }
}
