/*
 * Bottom sheet dialog that loads redemption content from ListViewModel. A progress dialog stays up
 * until data or an error arrives. The data then fills an icon, a header, an HTML body and a list
 * of step banners. onCreateView creates the view model and the binding. onViewCreated configures
 * the sheet behavior and the click handlers, and only then starts loading and observing. An error
 * closes the sheet, and the subtitle opens the stored know-more link through the deep-link
 * activity.
 */
package redeem

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.galroro.R
import com.galroro.app.deeplink.DeepLinkDispatchActivity
import com.galroro.network.model.giftRedemption.GiftBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.galroro.databinding.RedemptionSheetBinding
import app.ui.helpers.UiHelper
import viewmodel.ListViewModel

class RedeemBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: RedemptionSheetBinding
    private lateinit var mViewModel: ListViewModel
    private var knowMoreLink: String? = null
    private var dialog: Dialog? = null


    companion object {
        fun newInstance(): RedeemBottomSheet {
            return RedeemBottomSheet()
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // the fragment's removal.
        mViewModel = ViewModelProvider(this).get(ListViewModel::class.java)
        binding = RedemptionSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()

    }


    private fun observeViewModel() {
        // The progress dialog is shown before the load starts, and whichever observer fires first
        // dismisses it.
        dialog = UiHelper.showProgressDialog(requireContext())
        mViewModel.loadBottomSheet()
        // If the data already has active observers, this returns before registering either
        // observer, and that includes the error observer.
        if (mViewModel.getBottomSheetData().hasActiveObservers()) return
        mViewModel.getBottomSheetData()
            .observe(viewLifecycleOwner) {
                UiHelper.dismissDialog(requireContext(), dialog)
                println("Bottom Sheet Data $it")
                bindSheet(it)

            }

        if (mViewModel.getErrorMessage().hasActiveObservers()) return
        mViewModel.getErrorMessage().observe(viewLifecycleOwner) {

            UiHelper.dismissDialog(requireContext(), dialog)
            // An error hides the progress dialog and also closes the whole sheet.
            dismiss()
        }
    }

    private fun bindSheet(sheet: GiftBottomSheet) {
        // The link is stored so onKnowMoreClicked can open it later; a null link leaves that click
        // inactive.
        this.knowMoreLink=sheet.knowMoreLink
        binding.iconImage.loadImage(sheet.giftImage?.image)
        binding.footerText.text = sheet.headerText
        binding.descriptionHtml.setHtml(sheet.bodyText)
        val steps = sheet.banners
binding.actionText.text="Redeem your dimes in ${steps?.size} Simple Steps"
        // An empty banner list hides both the step heading and the list. Otherwise both are shown,
        // and the list gets a new adapter over these banners.
        if (steps.isEmpty()) {
            binding.actionText.visibility=View.GONE
            binding.itemsList.visibility=View.GONE
        }else{
            binding.actionText.visibility=View.VISIBLE
            binding.itemsList.visibility=View.VISIBLE
            binding.itemsList.visibility=View.VISIBLE
            binding.itemsList.adapter=BannerStepsAdapter(requireContext(),steps)
        }
    }

    private fun setupViews() {
        // The sheet opens expanded and skips the collapsed state, so a drag down goes straight to
        // hidden. isFitToContents makes the expanded height follow the content.
        val behavior = BottomSheetBehavior.from(binding.sheetLayout)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isFitToContents = true
        behavior
            .setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The status bar tint is applied only when the sheet reaches the expanded
                    // state; other states leave it unchanged.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        UiHelper.setStatusBarTint(requireActivity().window, true)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        // The title text acts as the close control, and the subtitle acts as the know-more link.
        binding.titleText.setOnClickListener(this::onCloseClicked)
        binding.subtitleText.setOnClickListener(this::onKnowMoreClicked)
    }
    private fun onCloseClicked(view: View){
        dismiss()
    }
    private fun onKnowMoreClicked(view: View) {
        knowMoreLink?.let {
            // An empty link is ignored in the same way as a null one.
            if (it.isNotEmpty()) {
                DeepLinkDispatchActivity.launchWithUrl(requireContext(), it)
            }

        }
    }
}
