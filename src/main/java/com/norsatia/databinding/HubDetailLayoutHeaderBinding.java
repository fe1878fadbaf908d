/*
 * Declares typed handles for the hub_detail_layout_header layout: a group icon, a title and a
 * description. The inflate overloads differ only in whether a parent and a DataBindingComponent
 * are given. Missing components fall back to DataBindingUtil's default, and every overload passes
 * this layout's id to the library. The bind overloads wrap an existing tree, and
 * HubDetailLayoutHeaderBindingImpl fills the three final fields through the protected constructor.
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
 * Header of a group or hub page: icon, title and short description.
 */
public abstract class HubDetailLayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivGroupIcon;

  @NonNull
  public final MaterialTextView tvGroupDescription;

  @NonNull
  public final MaterialTextView tvGroupTitle;

  /**
   * Field-name order: icon, description, title. The Impl passes slot 1, then 3, then 2 to match.
   */
  protected HubDetailLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivGroupIcon, MaterialTextView tvGroupDescription, MaterialTextView tvGroupTitle) {
    // _localFieldCount is 0 from the Impl, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupIcon = ivGroupIcon;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupTitle = tvGroupTitle;
  }

  @NonNull
  public static HubDetailLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HubDetailLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header and returns its binding. attachToRoot decides whether
    // the root is added to root.
    return ViewDataBinding.<HubDetailLayoutHeaderBinding>inflateInternal(inflater, R.layout.hub_detail_layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static HubDetailLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HubDetailLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the header comes back detached.
    return ViewDataBinding.<HubDetailLayoutHeaderBinding>inflateInternal(inflater, R.layout.hub_detail_layout_header, null, false, component);
  }

  @NonNull
  public static HubDetailLayoutHeaderBinding bind(@NonNull View view) {
    // Binds a header that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HubDetailLayoutHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, which is why this cast holds.
    return (HubDetailLayoutHeaderBinding)bind(component, view, R.layout.hub_detail_layout_header);
  }
}
