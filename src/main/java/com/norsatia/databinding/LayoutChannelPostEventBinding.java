/*
 * Exposes the six views of layout_channel_post_event, one picture and five text views, as fields
 * set once at construction, plus static ways to inflate or attach to that layout. Overloads
 * without a component pass DataBindingUtil's default component, which may be null, to the
 * deprecated overloads, and those call ViewDataBinding with R.layout.layout_channel_post_event.
 * The subclass LayoutChannelPostEventBindingImpl finds the views and calls the constructor, so
 * once inflate or bind returns, every field refers to a view inside this binding's root.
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
 * A channel board post announcing an event.
 */
public abstract class LayoutChannelPostEventBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final MaterialTextView tvDatetime;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvHostedBy;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The parameter order is alphabetical by field name; the subclass supplies each view from the
   * slot its id maps to, so that order must match the order of the assignments here.
   */
  protected LayoutChannelPostEventBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivPicture, MaterialTextView tvDatetime, MaterialTextView tvDescription, MaterialTextView tvHeader, MaterialTextView tvHostedBy, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.tvDatetime = tvDatetime;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvHostedBy = tvHostedBy;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated post to root at once; false leaves adding it to the
   * caller, and root then only lends layout parameters.
   */
  @NonNull
  public static LayoutChannelPostEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelPostEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelPostEventBinding>inflateInternal(inflater, R.layout.layout_channel_post_event, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, using the default component.
   */
  @NonNull
  public static LayoutChannelPostEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelPostEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelPostEventBinding>inflateInternal(inflater, R.layout.layout_channel_post_event, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_channel_post_event, because the lookup below
   * passes that layout id.
   */
  @NonNull
  public static LayoutChannelPostEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelPostEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChannelPostEventBinding)bind(component, view, R.layout.layout_channel_post_event);
  }
}
