/*
 * A chat input bar built from an inflated layout: a text field with emoji support plus send,
 * emoticon and expand buttons, all styled from XML attributes through MessageInputStyle. Typing
 * updates currentText and enables the send button only when there is text. Send asks
 * InputListener.shouldSend and clears the field when it returns true, while the emoticon and
 * expand buttons only notify ToolbarListener. The emoji popup exists only after setRootView; its
 * callbacks insert emoji at the selection, synthesize backspace and restore the emoticon icon when
 * the popup closes.
 */
package com.galroro.app.chat.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import app.galroro.R;

import com.galroro.editor.emoji.EmojiEditText;

import emoji.EmojiGrid;
import emoji.EmojiPopup;

import emoticon.Emoticon;

import java.lang.reflect.Field;

import app.galroro.util.AndroidUtils;

public class MessageInput extends RelativeLayout
    implements View.OnClickListener, TextWatcher{

  protected EmojiEditText inputEditText;
  protected AppCompatImageButton sendButton;
  protected AppCompatImageView emoticonButton;
  protected AppCompatImageView expandButton;
  protected Space sendButtonSpace;
  protected Space emoticonButtonSpace;
  protected Space expandButtonSpace;

  /**
   * The latest text reported by onTextChanged; it is what canSendText hands to the listener.
   */
  private CharSequence currentText;
  private EmojiPopup emojiPopup;
  private View rootView;

  private InputListener inputListener;
  private ToolbarListener toolbarListener;

  /**
   * Inflation and styling happen here, so every child view is ready once the constructor returns.
   */
  public MessageInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(context, attrs);
  }


  /**
   * Sets listener, which will trigger on user send message
   */
  public void setInputListener(InputListener listener) {
    inputListener = listener;
  }


  public void setToolbarListener(ToolbarListener listener) {
    toolbarListener = listener;
  }


  /**
   * Must be called before toggleEmojiPopup, which uses emojiPopup without a null check; calling it
   * again replaces the popup and its listeners.
   */
  public void setRootView(View rootView) {
    this.rootView = rootView;
    emojiPopup = new EmojiPopup(rootView, getContext(), ContextCompat.getColor(getContext(), R.color.accent));
    emojiPopup.init();

    emojiPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        // Closing the popup swaps the keyboard icon set in toggleEmojiPopup back to the smiley.
        setTintedIcon(emoticonButton, R.drawable.format_bar_button_smiley);
      }
    });

    emojiPopup.setSoftKeyboardListener(new EmojiPopup.SoftKeyboardListener() {
      @Override
      public void onKeyboardOpen(int height) {
      }

      @Override
      public void onKeyboardClose() {
        // Hiding the soft keyboard also closes the emoji popup, so the popup is never left open on
        // its own.
        if (getEmojiPopup().isShowing()) {
          getEmojiPopup().dismiss();
        }
      }
    });

    emojiPopup.setOnEmojiClickedListener(new EmojiGrid.OnEmojiClickedListener() {
      @Override
      public void onEmojiClicked(Emoticon emoticon) {
        if(emoticon == null){
          return;
        }
        // The selection ends may come in either order. With start 5 and end 2, min/max make the
        // replace run from 2 to 5, so the selected text is overwritten by the emoji.
        int start = inputEditText.getSelectionStart();
        int end = inputEditText.getSelectionEnd();

        // A negative start means the field has no selection, so the emoji goes at the end.
        if (start < 0) {
          inputEditText.append(emoticon.getText());
        } else {
          inputEditText.getText().replace(Math.min(start, end),
                  Math.max(start, end),
                  emoticon.getText(), 0,
                  emoticon.getText().length());
        }
      }
    });

    emojiPopup.setOnBackspaceClickedListener(new EmojiPopup.OnBackspaceClickedListener() {
      @Override
      public void onBackspaceClicked(View view) {
        // Builds a key-down DEL event (action 0), flagged as coming from the soft keyboard, so the
        // field deletes one character just as the keyboard's own backspace does.
        KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
            KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        inputEditText.dispatchKeyEvent(event);
      }
    });
  }



  private void initViews(Context context) {
    View.inflate(context, R.layout.chat_view_message_input, this);
    inputEditText = findViewById(R.id.messageInput);
    sendButton = findViewById(R.id.messageSendButton);
    emoticonButton = findViewById(R.id.emoticonButton);
    expandButton = findViewById(R.id.expandButton);
    sendButtonSpace = findViewById(R.id.sendButtonSpace);
    emoticonButtonSpace = findViewById(R.id.emoticonButtonSpace);
    expandButtonSpace = findViewById(R.id.expandButtonSpace);
    sendButton.setOnClickListener(this);
    emoticonButton.setOnClickListener(this);
    expandButton.setOnClickListener(this);
    // The watcher is added before setText(""), so that call already runs onTextChanged, setting
    // currentText to empty and disabling the send button.
    inputEditText.addTextChangedListener(this);
    inputEditText.setText("");
  }

  private void applyAttributes(Context context, AttributeSet attrs) {
    // Must run first, because every style call below uses the views it looks up.
    initViews(context);
    MessageInputStyle styles = MessageInputStyle.parse(context, attrs);

    inputEditText.setMaxLines(styles.getInputMaxLines());
    inputEditText.setHint(styles.getInputHint());
    // Preset text from XML goes through the watcher too, so a non-empty value enables send.
    inputEditText.setText(styles.getInputText());
    inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, styles.getInputTextSize());
    inputEditText.setTextColor(styles.getInputTextColor());
    inputEditText.setHintTextColor(styles.getInputHintColor());
    ViewCompat.setBackground(inputEditText, styles.getInputBackground());
    setCursor(styles.getInputCursorDrawable());

    emoticonButton.setVisibility(styles.showEmoticonButton() ? VISIBLE : GONE);
    emoticonButton.setImageDrawable(styles.getEmoticonButtonIcon());
    emoticonButton.getLayoutParams().width = styles.getEmoticonButtonWidth();
    emoticonButton.getLayoutParams().height = styles.getEmoticonButtonHeight();

    expandButton.setVisibility(styles.showExpandButton() ? VISIBLE : GONE);
    expandButton.setImageDrawable(styles.getExpandButtonIcon());
    expandButton.getLayoutParams().width = styles.getExpandButtonWidth();
    expandButton.getLayoutParams().height = styles.getExpandButtonHeight();

    emoticonButtonSpace.setVisibility(styles.showEmoticonButton() ? VISIBLE : GONE);
    emoticonButtonSpace.getLayoutParams().width = styles.getEmoticonButtonSpaceWidth();
    expandButtonSpace.setVisibility(styles.showExpandButton() ? VISIBLE : GONE);
    expandButtonSpace.getLayoutParams().width = styles.getExpandButtonSpaceWidth();

    sendButton.setImageDrawable(styles.getSendButtonIcon());
    sendButton.getLayoutParams().width = styles.getSendButtonWidth();
    sendButton.getLayoutParams().height = styles.getSendButtonHeight();
    ViewCompat.setBackground(sendButton, styles.getSendButtonBackground());
    sendButtonSpace.getLayoutParams().width = styles.getSendButtonSpaceWidth();

    // Style padding is applied only when all four sides are zero; a layout that sets any padding,
    // such as left 8px, keeps its own values.
    if (getPaddingLeft() == 0 && getPaddingRight() == 0 && getPaddingTop() == 0 && getPaddingBottom() == 0) {
      setPadding(styles.getInputPaddingLeft(), styles.getInputPaddingTop(), styles.getInputPaddingRight(),
          styles.getInputPaddingBottom());
    }
  }

  private void setCursor(Drawable drawable) {
    if (drawable == null) return;

    try {
      // Reaches into TextView's private editor through reflection and replaces its cursor drawable
      // array with two copies of the given drawable. If any lookup or set throws, the exception is
      // swallowed and the default cursor stays.
      Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
      f.setAccessible(true);

      Field fEditor = TextView.class.getDeclaredField("mEditor");
      fEditor.setAccessible(true);

      Object editor = fEditor.get(inputEditText);

      Field fCursor = editor.getClass().getDeclaredField("mCursorDrawable");
      fCursor.setAccessible(true);

      fCursor.set(editor, new Drawable[]{drawable, drawable});
    } catch (Exception ignored) {
    }
  }

  private void onEmoticonButtonClicked() {
    if(null != toolbarListener) {
      toolbarListener.onEmoticonRequested();
    }
  }

  /**
   * With no InputListener set, send does nothing and the text is kept.
   */
  private boolean canSendText() {
    return inputListener != null && inputListener.shouldSend(currentText);
  }


  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    currentText = s;
    // Send is enabled only for non-empty text; a single space still counts.
    sendButton.setEnabled(s.length() > 0);
    inputEditText.updateEmojis();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }




  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.messageSendButton) {
      // The listener decides whether to send; only a true result clears the field, and on false
      // the text stays for editing.
      if (canSendText()) {
        inputEditText.setText("");
      }
    } else if (id == R.id.emoticonButton) {
      // This button only notifies ToolbarListener and does not open the emoji popup; callers use
      // toggleEmojiPopup for that.
      onEmoticonButtonClicked();
    } else if (id == R.id.expandButton) {
      if(null != toolbarListener) {
        toolbarListener.onExpandRequested();
      }
    }
  }


  public interface InputListener {

    boolean shouldSend(CharSequence input);
  }

  public interface ToolbarListener{
    /// This will be invoked when user click on the emoticon button
    public void onEmoticonRequested();
    /// This will be invoked when user click on the expand button
    public void onExpandRequested();
  }

  private EmojiPopup getEmojiPopup() {
    return this.emojiPopup;
  }

  public void dismissEmojiPopup() {
    if ((emojiPopup != null) && (emojiPopup.isShowing())) {
      emojiPopup.dismiss();
    }
  }

  /**
   * With the keyboard already open, the popup shows at once. Otherwise the field takes focus, the
   * popup is marked pending and the keyboard is opened, so the popup can appear once the keyboard
   * is up. Either way the button shows the keyboard icon until the dismiss listener restores the
   * smiley.
   */
  public void toggleEmojiPopup() {
    if (!emojiPopup.isShowing()) {
      if (emojiPopup.isKeyboardOpen()) {
        emojiPopup.showPopup();
        setTintedIcon(emoticonButton, R.drawable.ic_keyboard_light_activated);
      } else {
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocus();
        emojiPopup.showPopupPending();
        AndroidUtils.showKeyboardAndFocus(getContext(), inputEditText);
        setTintedIcon(emoticonButton, R.drawable.ic_keyboard_light_activated);
      }
    } else {
      emojiPopup.dismiss();
    }
  }

  /**
   * The drawable is wrapped and mutated before tinting so the accent tint does not change other
   * users of the same resource; a missing resource sets a null image.
   */
  private void setTintedIcon(AppCompatImageView imageButton, int resId) {
    Drawable compat = ContextCompat.getDrawable(getContext(), resId);
    if (compat != null) {
      compat = DrawableCompat.wrap(compat).mutate();
      DrawableCompat.setTint(
          compat,
          ContextCompat.getColor(getContext(), R.color.accent));
    }
    imageButton.setImageDrawable(compat);
  }


  public ImageButton getButton() {
    return this.sendButton;
  }


  public EmojiEditText getInputEditText() {
    return this.inputEditText;
  }
}
