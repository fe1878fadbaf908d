/*
 * Base type for the binding of layout_profile_badge, holding its one ShapeableImageView as a final
 * field. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Both
 * bind overloads go through ViewDataBinding.bind. Callers pick inflate to build a new view tree or
 * bind to wrap one that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutProfileBadgeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass passes the view it mapped under iv_icon.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected LayoutProfileBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * root supplies layout params for the inflated view. With attachToRoot true, the view is also
   * added to root, following LayoutInflater rules.
   */
  @NonNull
  public static LayoutProfileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_profile_badge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutProfileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_profile_badge and returns the binding created for its root view.
    return ViewDataBinding.<LayoutProfileBadgeBinding>inflateInternal(inflater, R.layout.layout_profile_badge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutProfileBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_profile_badge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutProfileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileBadgeBinding>inflateInternal(inflater, R.layout.layout_profile_badge, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_profile_badge instead of inflating a new one.
   */
  public static LayoutProfileBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutProfileBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to layout_profile_badge.
    return (LayoutProfileBadgeBinding)bind(component, view, R.layout.layout_profile_badge);
  }
}
