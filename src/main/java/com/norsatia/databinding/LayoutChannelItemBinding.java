/*
 * Holds the four views of layout_channel_item as public final fields and supplies the static
 * inflate and bind entry points for that layout. Each overload that takes no component fills in
 * DataBindingUtil's default one and delegates, and only the deprecated overloads reach
 * ViewDataBinding with R.layout.layout_channel_item. LayoutChannelItemBindingImpl looks the views
 * up and passes them to the constructor once, so the fields never change afterwards.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * A channel row: picture, title, last message and its date.
 */
public abstract class LayoutChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvLastMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The views arrive in alphabetical order of field name, which differs from their slot order in
   * the subclass; the local field count goes straight to ViewDataBinding.
   */
  protected LayoutChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivPicture, MaterialTextView tvDate, MaterialTextView tvLastMessage, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.tvDate = tvDate;
    this.tvLastMessage = tvLastMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Pass attachToRoot false when a container such as a list adds the row itself; root then only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelItemBinding>inflateInternal(inflater, R.layout.layout_channel_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelItemBinding>inflateInternal(inflater, R.layout.layout_channel_item, null, false, component);
  }

  /**
   * Works only on a view that is the root of layout_channel_item, since the lookup is keyed by
   * that layout id.
   */
  @NonNull
  public static LayoutChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChannelItemBinding)bind(component, view, R.layout.layout_channel_item);
  }
}
