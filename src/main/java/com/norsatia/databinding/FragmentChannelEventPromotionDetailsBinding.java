/*
 * Gives typed access to R.layout.fragment_channel_event_promotion_details through data binding,
 * with no child view fields. Every overload ends in one of two library calls,
 * ViewDataBinding.inflateInternal or the protected ViewDataBinding.bind, both keyed by the same
 * layout id. FragmentChannelEventPromotionDetailsBindingImpl supplies the concrete behaviour.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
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
 * Channel event or promotion details; the mapped layout binds no views.
 */
public abstract class FragmentChannelEventPromotionDetailsBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as _localFieldCount because this layout observes no fields.
   */
  protected FragmentChannelEventPromotionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChannelEventPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever default component is registered, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelEventPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root as a child; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentChannelEventPromotionDetailsBinding>inflateInternal(inflater, R.layout.fragment_channel_event_promotion_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelEventPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelEventPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<FragmentChannelEventPromotionDetailsBinding>inflateInternal(inflater, R.layout.fragment_channel_event_promotion_details, null, false, component);
  }

  @NonNull
  public static FragmentChannelEventPromotionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelEventPromotionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view against this layout id and casts the result; view is expected to be the root
    // inflated from that layout.
    return (FragmentChannelEventPromotionDetailsBinding)bind(component, view, R.layout.fragment_channel_event_promotion_details);
  }
}
