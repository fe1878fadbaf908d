/*
 * Holds typed references to the six views of the chat message bar layout and offers the static
 * ways to get a binding for it. Callers either inflate a new hierarchy or wrap one that is already
 * inflated. Both paths end in ViewDataBinding helpers keyed by R.layout.fragment_chat_message_bar,
 * which choose the concrete subclass and run its constructor. That constructor fills the final
 * fields once. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public abstract class FragmentChatMessageBarBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAddMedia;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonMessageHost;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSendMessage;

  @NonNull
  public final android.widget.LinearLayout containerSendMessageBar;

  @NonNull
  public final android.widget.EditText etMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImagesToUpload;

  /**
   * _localFieldCount is how many observable fields the subclass tracks.
   * FragmentChatMessageBarBindingImpl passes 0, and the views arrive already cast from its
   * bindings array.
   */
  protected FragmentChatMessageBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonAddMedia,
      com.google.android.material.button.MaterialButton buttonMessageHost,
      com.google.android.material.button.MaterialButton buttonSendMessage,
      android.widget.LinearLayout containerSendMessageBar,
      android.widget.EditText etMessage,
      androidx.recyclerview.widget.RecyclerView rvImagesToUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddMedia = buttonAddMedia;
    this.buttonMessageHost = buttonMessageHost;
    this.buttonSendMessage = buttonSendMessage;
    this.containerSendMessageBar = containerSendMessageBar;
    this.etMessage = etMessage;
    this.rvImagesToUpload = rvImagesToUpload;
  }

  @NonNull
  public static FragmentChatMessageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered as DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_message_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatMessageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentChatMessageBarBinding>inflateInternal(inflater, R.layout.fragment_chat_message_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatMessageBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_message_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatMessageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach produce a standalone hierarchy that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentChatMessageBarBinding>inflateInternal(inflater, R.layout.fragment_chat_message_bar, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view must be the root of this layout.
   */
  public static FragmentChatMessageBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChatMessageBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_chat_message_bar, whose layout id is passed
    // so the matching binding class is chosen.
    return (FragmentChatMessageBarBinding)bind(component, view, R.layout.fragment_chat_message_bar);
  }
}
