/*
 * Gives access to the fragment_ready_care_chat_bubble layout through static factories and declares
 * no view fields; its subclass maps only the root view. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind for a view already inflated from it. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentReadyCareChatBubbleBinding extends ViewDataBinding {
  /**
   * Only the base state is set up here, so callers reach the inflated views through getRoot()
   * alone.
   */
  protected FragmentReadyCareChatBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentReadyCareChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ready_care_chat_bubble, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReadyCareChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadyCareChatBubbleBinding>inflateInternal(inflater, R.layout.fragment_ready_care_chat_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadyCareChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ready_care_chat_bubble, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReadyCareChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadyCareChatBubbleBinding>inflateInternal(inflater, R.layout.fragment_ready_care_chat_bubble, null, false, component);
  }

  public static FragmentReadyCareChatBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentReadyCareChatBubbleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; a binding of another type would throw
    // ClassCastException.
    return (FragmentReadyCareChatBubbleBinding)bind(component, view, R.layout.fragment_ready_care_chat_bubble);
  }
}
