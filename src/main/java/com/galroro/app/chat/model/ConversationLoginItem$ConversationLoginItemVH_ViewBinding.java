/*
 * Wires the login button of a conversation login row to its view holder. The constructor finds the
 * button and routes its debounced clicks to onConversationLoginClicked; unbind detaches the
 * listener and drops both references.
 */
package com.galroro.app.chat.model;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.galroro.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConversationLoginItem$ConversationLoginItemVH_ViewBinding implements Unbinder {
  private ConversationLoginItem.ConversationLoginItemVH target;

  private View loginButton;

  @UiThread
  public ConversationLoginItem$ConversationLoginItemVH_ViewBinding(
      final ConversationLoginItem.ConversationLoginItemVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks btn_conversation_login, and the quoted text
    // names the method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_conversation_login, "method 'onConversationLoginClicked'");
    loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConversationLoginClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target here makes a second unbind call fail on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginButton.setOnClickListener(null);
    loginButton = null;
  }
}
