/*
 * Holds the views of the fragment_quote_reply layout: a rich-text editor with its source editor
 * and toolbar, a toggle button, a mentions popup list, an attachments row, a quoted HTML text and
 * their containers. A subclass passes the mapped views to the protected constructor, which stores
 * each in a final field once. inflate supplies the default binding component to
 * inflateWithComponent. That method inflates the layout unattached and casts the result to this
 * type.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galroro.R;

import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.editor.RippleToggleButton;
import com.galroro.editor.aztec.editor.AztecText;
import com.galroro.editor.aztec.editor.source.SourceViewEditText;
import com.galroro.editor.aztec.editor.toolbar.AztecToolbar;
import com.galroro.editor.mention.ui.PopupRecyclerView;

public abstract class FragmentQuoteReplyBinding extends ViewDataBinding {

  @NonNull public final AztecText editorAztec;

  @NonNull public final FrameLayout layoutFrame;

  @NonNull public final View viewDivider;

  @NonNull public final RippleToggleButton buttonToggle;

  @NonNull public final View viewSpacer;

  @NonNull public final AztecToolbar toolbarAztec;

  @NonNull public final LinearLayout layoutAttachments;

  @NonNull public final PopupRecyclerView listMentions;

  @NonNull public final RelativeLayout layoutRelative;

  @NonNull public final ScrollView scrollRoot;

  @NonNull public final SourceViewEditText editSource;

  @NonNull public final HtmlTextView textQuote;

  /**
   * The subclass must pass views in exactly this order. viewDivider and viewSpacer are both plain
   * View, so swapping them still compiles but points each field at the other view.
   */
  protected FragmentQuoteReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AztecText editorAztec, FrameLayout layoutFrame, View viewDivider,
      RippleToggleButton buttonToggle, View viewSpacer, AztecToolbar toolbarAztec,
      LinearLayout layoutAttachments, PopupRecyclerView listMentions, RelativeLayout layoutRelative,
      ScrollView scrollRoot, SourceViewEditText editSource, HtmlTextView textQuote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorAztec = editorAztec;
    this.layoutFrame = layoutFrame;
    this.viewDivider = viewDivider;
    this.buttonToggle = buttonToggle;
    this.viewSpacer = viewSpacer;
    this.toolbarAztec = toolbarAztec;
    this.layoutAttachments = layoutAttachments;
    this.listMentions = listMentions;
    this.layoutRelative = layoutRelative;
    this.scrollRoot = scrollRoot;
    this.editSource = editSource;
    this.textQuote = textQuote;
  }

  /**
   * The returned root is not attached to any container; the caller must add it.
   */
  @NonNull
  public static FragmentQuoteReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuoteReplyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the root's parent-dependent layout attributes
    // are not applied here. The cast holds only if the layout resolves to a binding of this type.
    return (FragmentQuoteReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quote_reply, null, false, bindingComponent);
  }
}
