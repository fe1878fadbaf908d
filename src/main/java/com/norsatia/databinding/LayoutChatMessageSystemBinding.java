/*
 * Provides the single text view of the system chat message layout as a final field, plus static
 * factories for instances. The inflate overloads go through ViewDataBinding.inflateInternal with
 * layout_chat_message_system. The bind overloads go through ViewDataBinding.bind for views already
 * inflated from it, and the forms without a component add DataBindingUtil's default. A concrete
 * subclass supplies the view and the rebind behaviour.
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

public abstract class LayoutChatMessageSystemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView textView;

  /**
   * Receives the text view from the subclass once it has been located in the inflated tree.
   */
  protected LayoutChatMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static LayoutChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, and attachToRoot true places the new views under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_system, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of the system layout with a parent ends in this call.
    return ViewDataBinding.<LayoutChatMessageSystemBinding>inflateInternal(inflater, R.layout.layout_chat_message_system, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the root-less overload, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_system, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give an unparented view without container layout params.
    return ViewDataBinding.<LayoutChatMessageSystemBinding>inflateInternal(inflater, R.layout.layout_chat_message_system, null, false, component);
  }

  public static LayoutChatMessageSystemBinding bind(@NonNull View view) {
    // Default-component shortcut to the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatMessageSystemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the system layout id and casts it to this type.
    return (LayoutChatMessageSystemBinding)bind(component, view, R.layout.layout_chat_message_system);
  }
}
