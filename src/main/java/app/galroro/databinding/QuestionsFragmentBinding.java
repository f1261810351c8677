/*
 * Exposes the question list of fragment_questions and inflates that layout into a new binding.
 */
package app.galroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.galroro.R;

/**
 * Base binding for fragment_questions: the question list.
 */
public abstract class QuestionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected QuestionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static QuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because there is no parent and no attach, parent layout params are not applied to the root,
    // and the caller adds the root itself.
    return ViewDataBinding.<QuestionsFragmentBinding>inflateInternal(inflater, R.layout.fragment_questions, null, false, component);
  }
}
