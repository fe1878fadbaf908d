/*
 * Base type for the binding of layout_social_account_only_icon. It exposes no view fields, so it
 * serves only to inflate or wrap that layout. The four inflate overloads meet in
 * ViewDataBinding.inflateInternal with the layout id, and the two bind overloads meet in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() in its place.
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
 * Binding for layout_social_account_only_icon; the app reads no view of it by id.
 */
public abstract class LayoutSocialAccountOnlyIconBinding extends ViewDataBinding {
  /**
   * Only passes its arguments on; with no fields, there are no views to receive.
   */
  protected LayoutSocialAccountOnlyIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root lends layout params, and attachToRoot decides whether the new view is also added to root,
   * as in LayoutInflater.
   */
  @NonNull
  public static LayoutSocialAccountOnlyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSocialAccountOnlyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_social_account_only_icon and returns the binding made for its root.
    return ViewDataBinding.<LayoutSocialAccountOnlyIconBinding>inflateInternal(inflater, R.layout.layout_social_account_only_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSocialAccountOnlyIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSocialAccountOnlyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params.
    return ViewDataBinding.<LayoutSocialAccountOnlyIconBinding>inflateInternal(inflater, R.layout.layout_social_account_only_icon, null, false, component);
  }

  @NonNull
  public static LayoutSocialAccountOnlyIconBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSocialAccountOnlyIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding was made for layout_social_account_only_icon.
    return (LayoutSocialAccountOnlyIconBinding)bind(component, view, R.layout.layout_social_account_only_icon);
  }
}
