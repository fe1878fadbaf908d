/*
 * Typed data-binding entry points for R.layout.fragment_channel_not_joined, whose binding exposes
 * no child views. Convenience overloads fetch DataBindingUtil.getDefaultComponent() and forward to
 * the component-taking ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id.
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
 * Shown instead of the promotions tab to users who have not joined the channel.
 */
public abstract class FragmentChannelNotJoinedBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, and FragmentChannelNotJoinedBindingImpl passes 0 observed
   * local fields.
   */
  protected FragmentChannelNotJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChannelNotJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelNotJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root as a child.
    return ViewDataBinding.<FragmentChannelNotJoinedBinding>inflateInternal(inflater, R.layout.fragment_channel_not_joined, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelNotJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelNotJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentChannelNotJoinedBinding>inflateInternal(inflater, R.layout.fragment_channel_not_joined, null, false, component);
  }

  @NonNull
  public static FragmentChannelNotJoinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelNotJoinedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (FragmentChannelNotJoinedBinding)bind(component, view, R.layout.fragment_channel_not_joined);
  }
}
