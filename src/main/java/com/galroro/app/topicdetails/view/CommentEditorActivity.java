/*
 * Hosts a comment or wiki editor screen: a CommentEditorFragment holds the text, while an emoji
 * popup, a photo picker in a bottom container and the soft keyboard compete for the space below
 * it. Editor and picker callbacks arrive here, and the activity decides which panel to show or
 * hide and when to finish with a result. The mode field picks the toolbar title and screen name.
 * onCreate builds the binding and adds the editor fragment, and onPostCreate then creates the
 * emoji popup that the later handlers use.
 */
package com.galroro.app.topicdetails.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.network.model.deals.CommentsData;

import app.galroro.R;

import app.ui.helpers.ImagePickerHelper;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.ViewVisibilityAnimator;

import errors.ApiError;
import app.galroro.util.AndroidUtils;
import app.galroro.util.KeyboardUtils;
import util.ScreenUtils;
import app.galroro.util.StringUtils;
import app.galroro.databinding.AppBarToolbarBinding;

import logging.Logger;

import emoji.EmojiGrid;
import emoji.EmojiPopup;

import emoticon.Emoticon;

import photopicker.PhotoPickerFragment;

import java.io.File;
import java.util.List;

public abstract class CommentEditorActivity extends DDBaseActivity
    implements CommentEditorFragment.EditorCallbacks, PhotoPickerFragment.PhotoPickerListener {
  /**
   * Bundle key under which a pending camera image path is saved and restored across recreation.
   */
  String mediaCaptureKey = "media_capture";
  protected int mode;
  protected CommentEditorFragment editorFragment;
  protected EmojiPopup emojiPopup;
  protected PhotoPickerFragment photoPickerFragment;
  private AppBarToolbarBinding binding;
  /**
   * Set by the camera capture callback and read in onActivityResult once the capture returns.
   */
  protected String imagePath;

  @Override public void onWikiSaved(String wiki) {
    // The result is set and the activity finished only after the snackbar is dismissed, so the
    // success message is seen first; the caller receives the saved text under the "wiki" extra.
    SnackbarUtils.showSnackbarWithDismissListener(rootLayout, "Wiki updated successfully",
        new SnackbarUtils.DismissListener() {
          @Override
          public void onDismissed(int event) {
            Intent result = new Intent();
            result.putExtra("wiki", wiki);
            setResult(RESULT_OK, result);
            finish();
          }
        }, -1);
  }

  protected void resetEditorState() {
    editorFragment.setToolbarToggle(false);
  }

  @Override protected String getScreenName() {
    // Mode 702 has no case here and falls through to the default "Quote", as does any unset mode.
    switch (mode) {
      case 704:
        return "Quote Create";
      case 703:
        return "Quote Reply";
      case 701:
        return "Quote Edit";
      case 706:
        return "Wiki Create";
      case 705:
        return "Wiki Edit";
      default:
        return "Quote";
    }
  }

  @Override public void onReplyError(ApiError error, CharSequence options) {
    showMessage(error.getMessage());
  }

  protected void hideFormatBar() {
    binding.overlay.setVisibility(View.GONE);
  }

  protected void hidePhotoPicker() {
    // Clearing the listener stops the picker from reporting selections while hidden;
    // switchToPhotoPicker sets it again on the next show.
    if (isPhotoPickerVisible()) {
      photoPickerFragment.setListener(null);
      ViewVisibilityAnimator.slideIn(binding.photoContainer, false);
    }
    hideFormatBar();
  }

  protected void showPhotoPicker() {
    resizePhotoPicker();
    // Called only when no picker fragment exists yet, so one fragment instance is reused across
    // later shows and hides.
    photoPickerFragment = PhotoPickerFragment.newInstance(this);
    getSupportFragmentManager().beginTransaction()
        .add(R.id.photo_fragment_container, photoPickerFragment,
            "photo-picker-tag")
        .commit();
  }

  public void attachImage(Uri path) {
    editorFragment.insertImage(null, path);
  }

  protected boolean isPhotoPickerVisible() {
    return binding.photoContainer != null &&
        binding.photoContainer.getVisibility() == View.VISIBLE;
  }

  protected void resizePhotoPicker() {
    // After the height is set, an existing picker is told so it can lay itself out again; for
    // example, a 1920-pixel screen gives a 960-pixel container.
    if (binding.photoContainer == null) return;
    int screenHeight = ScreenUtils.getScreenHeight(this);
    // the picker takes half of the screen height
    binding.photoContainer.getLayoutParams().height = (int) (((float) screenHeight) * 0.5f);
    if (photoPickerFragment != null) {
      photoPickerFragment.onContainerResized();
    }
  }

  protected void setupToolbar() {
    // Called from onCreate after binding is assigned; the title depends on mode's value at that
    // moment, and a mode with no case keeps the default title.
    setSupportActionBar(binding.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
      switch (mode) {
        case 704:
          actionBar.setTitle("Description");
          actionBar.setHomeAsUpIndicator(R.drawable.ic_action_cross_grey);
          break;
        case 702:
          actionBar.setTitle("Quote");
          break;
        case 703:
          actionBar.setTitle("Reply");
          break;
        case 701:
          actionBar.setTitle("Edit");

          break;
        case 706:
          actionBar.setTitle("Wiki");
          actionBar.setHomeAsUpIndicator(R.drawable.ic_action_cross_grey);
          break;
        case 705:
          actionBar.setTitle("Wiki");
          actionBar.setHomeAsUpIndicator(R.drawable.ic_action_cross_grey);
          break;
      }
    }
    // Routing the navigation icon through onBackPressed gives it the same picker-closing and
    // discard-confirmation steps as the hardware back key.
    binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  protected void showFormatBar(boolean animate) {
    if (animate) {
      ViewVisibilityAnimator.fadeIn(binding.overlay,
          ViewVisibilityAnimator.AnimationDuration.MEDIUM);
    } else {
      binding.overlay.setVisibility(View.VISIBLE);
    }
  }

  protected void switchToPhotoPicker() {
    // Visibility is read before the fragment may be created, so the slide-in below runs only when
    // the container was not already shown.
    boolean photoPickerVisible = isPhotoPickerVisible();
    if (photoPickerFragment == null) {
      showPhotoPicker();
    }
    // Hides the soft keyboard first so it and the picker don't both take the lower part of the
    // screen.
    View current = getCurrentFocus();
    if (current != null) {
      InputMethodManager imm =
          (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(current.getWindowToken(), 0);
      }
    }
    if (!photoPickerVisible) {
      ViewVisibilityAnimator.slideInWithDuration(binding.photoContainer, true,
          ViewVisibilityAnimator.AnimationDuration.MEDIUM);
      // Each reopening resets the picker and restores the listener that hidePhotoPicker cleared.
      photoPickerFragment.reset();
      photoPickerFragment.setListener(this);
    }
    showFormatBar(true);
  }

  @Override
  public void onCommentEdited(CommentsData data, int adapterPosition) {
    Intent intent = new Intent();
    // The edited comment goes back with its adapter position so the caller can update that item in
    // place.
    intent.putExtra("quote", data);
    intent.putExtra("position", adapterPosition);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onToggleClicked() {
    // Photo picker, emoji popup and keyboard share the space below the editor, so the picker is
    // closed before the toggle decides between keyboard and popup.
    if (isPhotoPickerVisible()) {
      hidePhotoPicker();
    }
    // With the popup closed, the toggle flips the keyboard: an open keyboard is hidden, otherwise
    // the editor becomes touch-focusable and receives focus with the keyboard. An open popup is
    // simply dismissed, and its dismiss listener then resets the toolbar toggle.
    if (!emojiPopup.isShowing()) {
      if (emojiPopup.isKeyboardOpen()) {
        emojiPopup.hideKeyboard();
        resetEditorState();
      } else {
        emojiPopup.showKeyboard();
        editorFragment.getEditor().getVisualEditor().setFocusableInTouchMode(true);
        AndroidUtils.showKeyboardAndFocus(this, editorFragment.getEditor().getVisualEditor());
        resetEditorState();
      }
    } else {
      emojiPopup.dismiss();
    }
  }

  @Override
  public void onGalleryClicked() {
    if (isPhotoPickerVisible()) {
      hidePhotoPicker();
      editorFragment.hideKeyboard();
    } else {
      switchToPhotoPicker();
    }
  }

  @Override
  public void onImagesSelected(@NonNull List<Uri> imageUris) {
    hidePhotoPicker();
    // Only the first selected URI is attached.
    attachImage(imageUris.get(0));
  }

  @Override
  public void onReplySent(CommentsData comment) {

    Intent intent = new Intent();
    intent.putExtra("quote", comment);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onSourceSelected(@NonNull PhotoPickerFragment.PhotoSource source) {
    hidePhotoPicker();
    KeyboardUtils.hideKeyboard(this);
    switch (source) {
      case ANDROID_CHOOSE_PHOTO:
        ImagePickerHelper.startGalleryPick(this);
        break;
      case ANDROID_CAPTURE_PHOTO:
        // The path arrives before the camera result, so it is kept in a field; onActivityResult
        // attaches it, and onSaveInstanceState keeps it if the activity is recreated meanwhile.
        ImagePickerHelper.startImageCapture(this, "app.galroro",
            new ImagePickerHelper.PhotoCaptureCallback() {
              @Override public void onPhotoCaptured(String imagePath) {
                Logger.e(imagePath);
                CommentEditorActivity.this.imagePath = imagePath;
              }
            });
        break;
      default:
        break;
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_quote_reply;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      // photo taken with the camera
      if (requestCode == 2100) {
        Logger.e("captured Media" + imagePath);
        // Without a stored path, for example if restore found no saved key, the result is ignored.
        if (imagePath != null) {
          attachImage(Uri.fromFile(new File(imagePath)));
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Each back press is consumed in steps: an open picker is only closed, and the editor fragment
    // can veto leaving via canExit.
    if (isPhotoPickerVisible()) {
      hidePhotoPicker();
      return;
    }
    if (!editorFragment.canExit()) return;
    //hide emojiPopup
    if (emojiPopup.isShowing()) emojiPopup.dismiss();
    //close keypad
    AndroidUtils.hideKeyboardAndClearFocus(this, editorFragment.getEditor().getVisualEditor());
    //ask before discarding the typed text
    if (editorFragment.getEditor().getVisualEditor().getText().length() > 0) {
      ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
        @Override
        public void onPositiveClick(int action) {
          setResult(RESULT_CANCELED);
          finish();
        }

        @Override
        public void onNegativeClick(int action) {

        }
      });
      confirmDialog.show();
    } else {
      setResult(RESULT_CANCELED);
      super.onBackPressed();
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // binding must be assigned before setupToolbar, which reads binding.toolbar.
    binding = (AppBarToolbarBinding) homeBinding.viewStub.getBinding();
    setupToolbar();
    editorFragment = CommentEditorFragment.newInstance();
    getSupportFragmentManager().beginTransaction()
        .add(R.id.container, editorFragment)
        .commit();
  }

  @Override
  public void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    editorFragment.hideKeyboard();
    // Offsets the overlay from the bottom by the format bar height.
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) binding.overlay.getLayoutParams();
    layoutParams.bottomMargin =
        getResources().getDimensionPixelOffset(R.dimen.format_bar_height);
    binding.overlay.setLayoutParams(layoutParams);
    // The popup is created here, after onCreate, and onToggleClicked and onBackPressed dereference
    // it, so they assume this method has run.
    emojiPopup = new EmojiPopup(rootLayout, CommentEditorActivity.this,
        ContextCompat.getColor(CommentEditorActivity.this, R.color.accent));
    emojiPopup.init();
    emojiPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        resetEditorState();
      }
    });

    emojiPopup.setSoftKeyboardListener(new EmojiPopup.SoftKeyboardListener() {
      @Override
      public void onKeyboardOpen(int height) {

      }

      @Override
      public void onKeyboardClose() {
        // When the keyboard closes, an open emoji popup closes too and the toolbar toggle is set
        // back on.
        if (emojiPopup.isShowing()) emojiPopup.dismiss();
        editorFragment.setToolbarToggle(true);
      }
    });

    emojiPopup.setOnEmojiClickedListener(new EmojiGrid.OnEmojiClickedListener() {
      @Override
      public void onEmojiClicked(Emoticon emoji) {
        if (emoji == null) {
          // nothing to insert
          return;
        }

        final int start = editorFragment.getEditor().getVisualEditor().getSelectionStart();
        final int end = editorFragment.getEditor().getVisualEditor().getSelectionEnd();

        // A negative selection start means the editor has no cursor, so the emoji goes at the end
        // of the text.
        if (start < 0) {
          editorFragment.getEditor().getVisualEditor().append(emoji.getText());
        } else {
          // Replaces the current selection, or inserts at the cursor when start equals end; min
          // and max cover a selection made backwards, so start 5 and end 2 replace characters 2 to
          // 5.
          editorFragment.getEditor()
              .getVisualEditor()
              .getText()
              .replace(Math.min(start, end), Math.max(start, end), emoji.getText(),
                  0, emoji.getText().length());
        }
      }
    });

    emojiPopup.setOnBackspaceClickedListener(new EmojiPopup.OnBackspaceClickedListener() {
      @Override
      public void onBackspaceClicked(View v) {
        // A synthetic DEL key-down sent to the visual editor makes it delete as if the soft
        // keyboard's backspace had been pressed; no matching key-up is sent.
        KeyEvent event =
            new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        editorFragment.getEditor().getVisualEditor().dispatchKeyEvent(event);
      }
    });
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    Logger.d();
    // getString returns null when the key is absent, which happens whenever no capture was pending
    // at save time.
    imagePath = savedInstanceState.getString(mediaCaptureKey);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The key is written only when a path exists, pairing with the null case in
    // onRestoreInstanceState.
    if (StringUtils.hasValue(imagePath)) {
      Logger.d();
      outState.putString(mediaCaptureKey, imagePath);
    }
  }
}
