/*
 * Connects a SubmitDealActivity to the views under a layout root and sends UI events from those
 * views to the activity's methods. The constructor finds each required view by id, casts it to the
 * declared type and stores it in an activity field. It then attaches click, focus, check and text
 * listeners that call back into the activity. Each view that gets a listener is also kept here so
 * that unbind can detach that exact listener later. unbind clears every stored reference and may
 * succeed only once per instance, so it belongs after construction and before the activity stops
 * using its views.
 */
package com.galroro.app.submit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.editor.aztec.editor.toolbar.AztecToolbar;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.LabelledSpinner;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public class SubmitDealActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, so a null value means the bindings are
   * already cleared.
   */
  private SubmitDealActivity target;

  /**
   * Holds the expiry field because it carries both a click listener and a text watcher, and unbind
   * must remove both from this same view.
   */
  private View expiryEditTextView;

  /**
   * Stored because removeTextChangedListener needs the same watcher instance that was added; a new
   * instance would not match and the old one would stay attached.
   */
  private TextWatcher expiryTextWatcher;

  private View dealTitleView;

  private View imageUploadView;

  private TextWatcher imageUrlTextWatcher;

  private View cancelButtonView;

  private View submitButtonView;

  private View addAnswerView;

  private View overlayView;

  private View removeDateView;

  private View pollEndDateView;

  private View addPollCheckView;

  private View imageUrlView;

  private View expiryInputLayoutView;

  private View uploadPlaceholderView;

  /**
   * Runs on the UI thread with source as the root to search. Each lookup throws if the id is
   * missing or the view has the wrong type, and the message quotes the field or method description
   * given in the call. If a lookup fails partway through, the fields assigned before it stay set.
   */
  @UiThread
  public SubmitDealActivity_ViewBinding(SubmitDealActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split here so that the raw view stays in the local
    // variable view, which then receives the listeners. Fields without listeners use
    // findRequiredViewAsType, which does both steps in one call.
    target.mExpiryEditText = Utils.castView(view = Utils.findRequiredView(source, R.id.expiryEditText, "field 'mExpiryEditText', method 'onExpiryDate', and method 'afterExpiryTextChanged'"), R.id.expiryEditText, "field 'mExpiryEditText'", TextInputEditText.class);
    expiryEditTextView = view;
    // DebouncingOnClickListener instances share one enabled flag, and that flag is reset by a task
    // posted after each click. A second tap on any debounced view before that task runs is
    // dropped, so onExpiryDate runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onExpiryDate();
      }
    });
    // Only afterTextChanged forwards anything. The activity receives the Editable after each edit
    // is applied, for example once per typed character and once when a date string is set in full.
    expiryTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterExpiryTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(expiryTextWatcher);
    // These lookups have no listener, so no view reference is kept here for them.
    target.mCouponCodeEditText = Utils.findRequiredViewAsType(source, R.id.couponCodeEditText, "field 'mCouponCodeEditText'", TextInputEditText.class);
    target.mForumSpinner = Utils.findRequiredViewAsType(source, R.id.forumSpinner, "field 'mForumSpinner'", LabelledSpinner.class);
    target.mDealLinkEditText = Utils.findRequiredViewAsType(source, R.id.dealLinkEditText, "field 'mDealLinkEditText'", TextInputEditText.class);
    // The title field has a focus listener only. It fires both when focus arrives, with p1 true,
    // and when focus leaves, with p1 false.
    target.mDealTitleEditText = Utils.castView(view = Utils.findRequiredView(source, R.id.dealTitleEditText, "field 'mDealTitleEditText' and method 'onDealTitleFocusChanged'"), R.id.dealTitleEditText, "field 'mDealTitleEditText'", TextInputEditText.class);
    dealTitleView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onDealTitleFocusChanged(p0, p1);
      }
    });
    target.mDealPriceEditText = Utils.findRequiredViewAsType(source, R.id.dealPriceEditText, "field 'mDealPriceEditText'", TextInputEditText.class);
    target.mRetailPriceEditText = Utils.findRequiredViewAsType(source, R.id.retailPriceEditText, "field 'mRetailPriceEditText'", TextInputEditText.class);
    target.mPercentageEditText = Utils.findRequiredViewAsType(source, R.id.percentageEditText, "field 'mPercentageEditText'", TextInputEditText.class);
    // The root and the vote bar are stored as plain View, so no type cast happens and only a
    // missing id can fail here.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mImageViewUser = Utils.findRequiredViewAsType(source, R.id.imageViewUser, "field 'mImageViewUser'", CircularImageView.class);
    target.mTextViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'mTextViewUserName'", AppCompatTextView.class);
    target.mTextViewCreatedAt = Utils.findRequiredViewAsType(source, R.id.textViewCreatedAt, "field 'mTextViewCreatedAt'", AppCompatTextView.class);
    target.mTextViewDealType = Utils.findRequiredViewAsType(source, R.id.textViewDealType, "field 'mTextViewDealType'", AppCompatTextView.class);
    target.mImageViewDeal = Utils.findRequiredViewAsType(source, R.id.imageViewDeal, "field 'mImageViewDeal'", DDImageView.class);
    target.mTextViewDealTitle = Utils.findRequiredViewAsType(source, R.id.textViewDealTitle, "field 'mTextViewDealTitle'", DDTextView.class);
    target.mTextViewCurrentPrice = Utils.findRequiredViewAsType(source, R.id.textViewCurrentPrice, "field 'mTextViewCurrentPrice'", AppCompatTextView.class);
    target.mTextViewOffPercent = Utils.findRequiredViewAsType(source, R.id.textViewOffPercent, "field 'mTextViewOffPercent'", AppCompatTextView.class);
    target.mVoteBottomView = Utils.findRequiredView(source, R.id.voteBottomLayout, "field 'mVoteBottomView'");
    target.mImagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mImagesRecyclerView'", RecyclerView.class);
    // The upload image calls onClick with no argument. The upload placeholder bound further down
    // calls the same method, so both views start the same action.
    target.imageViewUpload = Utils.castView(view = Utils.findRequiredView(source, R.id.imageViewUpload, "field 'imageViewUpload' and method 'onClick'"), R.id.imageViewUpload, "field 'imageViewUpload'", AppCompatImageView.class);
    imageUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick();
      }
    });
    target.textViewImageName = Utils.findRequiredViewAsType(source, R.id.textViewImageName, "field 'textViewImageName'", AppCompatTextView.class);
    target.editTextImageUrl = Utils.castView(view = Utils.findRequiredView(source, R.id.editTextImageUrl, "field 'editTextImageUrl' and method 'onImageUrlTextChanged'"), R.id.editTextImageUrl, "field 'editTextImageUrl'", AppCompatEditText.class);
    imageUrlView = view;
    // Unlike the expiry watcher, this one forwards from onTextChanged, which runs before
    // afterTextChanged on each edit.
    imageUrlTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // castParam casts the CharSequence to Editable. It throws if the text is not editable, and
        // the error message names onTextChanged parameter 0 and onImageUrlTextChanged parameter 0.
        // Pasting a full URL gives one call carrying the whole new text.
        target.onImageUrlTextChanged(Utils.castParam(s, "onTextChanged", 0, "onImageUrlTextChanged", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(imageUrlTextWatcher);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // The submit button is debounced like the other clicks, so rapid double taps lead to a single
    // submitDeal call.
    target.submitButton = Utils.castView(view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'submitDeal'"), R.id.submitButton, "field 'submitButton'", AppCompatButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.submitDeal();
      }
    });
    // The remove icon's click calls removeExpiryDate, which is separate from the two paths that
    // call onExpiryDate.
    target.mRemoveDateImageView = Utils.castView(view = Utils.findRequiredView(source, R.id.removeDateImageView, "field 'mRemoveDateImageView' and method 'removeExpiryDate'"), R.id.removeDateImageView, "field 'mRemoveDateImageView'", ImageView.class);
    removeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.removeExpiryDate();
      }
    });
    target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'mTextViewDescription'", HtmlTextView.class);
    target.mEditorToolbar = Utils.findRequiredViewAsType(source, R.id.editor_toolbar, "field 'mEditorToolbar'", AztecToolbar.class);
    target.mCardViewSystemGroups = Utils.findRequiredViewAsType(source, R.id.cardViewSystemGroups, "field 'mCardViewSystemGroups'", CardView.class);
    target.mRelativeLayoutSystemGroups = Utils.findRequiredViewAsType(source, R.id.relativeLayoutSystemGroups, "field 'mRelativeLayoutSystemGroups'", ChipGroup.class);
    target.mAutoCompleteTextViewGroups = Utils.findRequiredViewAsType(source, R.id.autoCompleteTextViewGroups, "field 'mAutoCompleteTextViewGroups'", AppCompatAutoCompleteTextView.class);
    // setOnCheckedChangeListener fires for user taps and also for setChecked calls made in code.
    // onCheckChange therefore also runs when the activity changes the checkbox itself.
    target.checkAddPoll = Utils.castView(view = Utils.findRequiredView(source, R.id.checkboxAddPoll, "field 'checkAddPoll' and method 'onCheckChange'"), R.id.checkboxAddPoll, "field 'checkAddPoll'", AppCompatCheckBox.class);
    addPollCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChange(p0, p1);
      }
    });
    target.inputPollQuestion = Utils.findRequiredViewAsType(source, R.id.input_poll_question, "field 'inputPollQuestion'", TextInputEditText.class);
    // The add-answer control is a text view used as a button; its debounced click calls
    // onAddAnswer.
    target.btnAddAnswer = Utils.castView(view = Utils.findRequiredView(source, R.id.txt_add_answer, "field 'btnAddAnswer' and method 'onAddAnswer'"), R.id.txt_add_answer, "field 'btnAddAnswer'", DDTextView.class);
    addAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onAddAnswer();
      }
    });
    // The poll end date field opens its action by click, not by text change, so typed input does
    // not reach onPollDateClick.
    target.inputPollEndDate = Utils.castView(view = Utils.findRequiredView(source, R.id.input_poll_end_date, "field 'inputPollEndDate' and method 'onPollDateClick'"), R.id.input_poll_end_date, "field 'inputPollEndDate'", TextInputEditText.class);
    pollEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onPollDateClick();
      }
    });
    target.layoutAddPoll = Utils.findRequiredViewAsType(source, R.id.root_add_poll, "field 'layoutAddPoll'", ConstraintLayout.class);
    target.mlayoutPoll = Utils.findRequiredViewAsType(source, R.id.layout_polls, "field 'mlayoutPoll'", CardView.class);
    target.layoutAnswers = Utils.findRequiredViewAsType(source, R.id.layout_answers, "field 'layoutAnswers'", LinearLayout.class);
    // The cancel button is bound for its method only, with no activity field. The view is kept
    // solely so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'cancelDeal'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.cancelDeal();
      }
    });
    // This second click path to onExpiryDate sits on the expiry input layout, beside the one on
    // the expiry edit text. A tap on either one reaches the same method.
    view = Utils.findRequiredView(source, R.id.expiryInputLayout, "method 'onExpiryDate'");
    expiryInputLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onExpiryDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadImagePlaceholder, "method 'onClick'");
    uploadPlaceholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick();
      }
    });
    // The description overlay has no field and only forwards taps to onDescriptionClicked.
    view = Utils.findRequiredView(source, R.id.view_overlay, "method 'onDescriptionClicked'");
    overlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onDescriptionClicked();
      }
    });
  }

  /**
   * Clears the bindings in a fixed order: the target guard, then the activity fields, then the
   * listeners on the kept views. Subclasses that override this method must call the super method.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubmitDealActivity target = this.target;
    // A second call finds target already null and throws, so the clearing cannot run twice on the
    // same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing marks the binding as released, even though the rest of the
    // method still works through the local copy.
    this.target = null;

    // After these assignments, any activity code that touches these view fields gets a
    // NullPointerException instead of a view from a released layout.
    target.mExpiryEditText = null;
    target.mCouponCodeEditText = null;
    target.mForumSpinner = null;
    target.mDealLinkEditText = null;
    target.mDealTitleEditText = null;
    target.mDealPriceEditText = null;
    target.mRetailPriceEditText = null;
    target.mPercentageEditText = null;
    target.mRootView = null;
    target.mImageViewUser = null;
    target.mTextViewUserName = null;
    target.mTextViewCreatedAt = null;
    target.mTextViewDealType = null;
    target.mImageViewDeal = null;
    target.mTextViewDealTitle = null;
    target.mTextViewCurrentPrice = null;
    target.mTextViewOffPercent = null;
    target.mVoteBottomView = null;
    target.mImagesRecyclerView = null;
    target.imageViewUpload = null;
    target.textViewImageName = null;
    target.editTextImageUrl = null;
    target.scrollView = null;
    target.submitButton = null;
    target.mRemoveDateImageView = null;
    target.mTextViewDescription = null;
    target.mEditorToolbar = null;
    target.mCardViewSystemGroups = null;
    target.mRelativeLayoutSystemGroups = null;
    target.mAutoCompleteTextViewGroups = null;
    target.checkAddPoll = null;
    target.inputPollQuestion = null;
    target.btnAddAnswer = null;
    target.inputPollEndDate = null;
    target.layoutAddPoll = null;
    target.mlayoutPoll = null;
    target.layoutAnswers = null;

    // Detaching the listeners stops the views from reaching the activity through the anonymous
    // listener classes. For the expiry field, both the click listener and the stored watcher are
    // removed.
    expiryEditTextView.setOnClickListener(null);
    ((TextView) expiryEditTextView).removeTextChangedListener(expiryTextWatcher);
    expiryTextWatcher = null;
    expiryEditTextView = null;
    dealTitleView.setOnFocusChangeListener(null);
    dealTitleView = null;
    // The image URL watcher is removed with the stored instance, and the field is then cleared,
    // following the same rule as the expiry watcher.
    imageUploadView.setOnClickListener(null);
    imageUploadView = null;
    ((TextView) imageUrlView).removeTextChangedListener(imageUrlTextWatcher);
    imageUrlTextWatcher = null;
    imageUrlView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    removeDateView.setOnClickListener(null);
    removeDateView = null;
    ((CompoundButton) addPollCheckView).setOnCheckedChangeListener(null);
    addPollCheckView = null;
    addAnswerView.setOnClickListener(null);
    addAnswerView = null;
    pollEndDateView.setOnClickListener(null);
    pollEndDateView = null;
    // The views bound for methods only are released last, with their click listeners set to null
    // before their references are dropped.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    expiryInputLayoutView.setOnClickListener(null);
    expiryInputLayoutView = null;
    uploadPlaceholderView.setOnClickListener(null);
    uploadPlaceholderView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;
  }
}
