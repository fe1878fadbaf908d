/*
 * Base type for the binding of layout_social_account_user_profile, with no view fields of its own.
 * All four inflate overloads end in ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads cast what ViewDataBinding.bind returns for an existing view. Those overloads that take
 * no component use DataBindingUtil.getDefaultComponent().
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
 * Binding for layout_social_account_user_profile; the app reads no view of it by id.
 */
public abstract class LayoutSocialAccountUserProfileBinding extends ViewDataBinding {
  /**
   * Forwards its arguments unchanged; no views are stored here.
   */
  protected LayoutSocialAccountUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root gives layout params to the new view, and attachToRoot true also adds the view to root.
   */
  @NonNull
  public static LayoutSocialAccountUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSocialAccountUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_social_account_user_profile and returns the binding built for its root.
    return ViewDataBinding.<LayoutSocialAccountUserProfileBinding>inflateInternal(inflater, R.layout.layout_social_account_user_profile, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with attachToRoot false.
   */
  @NonNull
  public static LayoutSocialAccountUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSocialAccountUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root carries no container layout params.
    return ViewDataBinding.<LayoutSocialAccountUserProfileBinding>inflateInternal(inflater, R.layout.layout_social_account_user_profile, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating one.
   */
  @NonNull
  public static LayoutSocialAccountUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSocialAccountUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's binding being the one for layout_social_account_user_profile.
    return (LayoutSocialAccountUserProfileBinding)bind(component, view, R.layout.layout_social_account_user_profile);
  }
}
