/*
 * Exposes the date-and-time and description text views of layout_chat_message_system_full as final
 * fields, and provides static factories that either inflate that layout or bind to a root that is
 * already inflated. Each overload without a component fetches DataBindingUtil's default component
 * and forwards to the matching overload that takes one. Those end in inflateInternal or
 * ViewDataBinding.bind with the fixed layout id, then cast the result. The fields are set once in
 * the constructor and never change afterwards.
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

/**
 * Callers get an instance from inflate or bind, because the constructor is protected and only a
 * subclass can fill the view fields.
 */
public abstract class LayoutChatMessageSystemFullBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDateAndTime;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDescription;

  protected LayoutChatMessageSystemFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView tvDateAndTime,
      com.google.android.material.textview.MaterialTextView tvDescription) {
    // _localFieldCount sizes the base class's tracking of observed fields; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateAndTime = tvDateAndTime;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static LayoutChatMessageSystemFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here means a caller needs only the inflater, the parent and
    // the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_system_full, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageSystemFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory can only produce a binding for
    // layout_chat_message_system_full.
    return ViewDataBinding.<LayoutChatMessageSystemFullBinding>inflateInternal(inflater, R.layout.layout_chat_message_system_full, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatMessageSystemFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_system_full, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageSystemFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is not added to any container, and
    // the caller must attach it where it belongs.
    return ViewDataBinding.<LayoutChatMessageSystemFullBinding>inflateInternal(inflater, R.layout.layout_chat_message_system_full, null, false, component);
  }

  public static LayoutChatMessageSystemFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatMessageSystemFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of layout_chat_message_system_full, since the layout id passed
    // here decides which binding is built before the cast.
    return (LayoutChatMessageSystemFullBinding)bind(component, view, R.layout.layout_chat_message_system_full);
  }
}
