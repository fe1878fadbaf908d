/*
 * Gives a typed handle to the card_profile_household layout with no view fields of its own, so it
 * serves to inflate that layout and hold its root through the ViewDataBinding base. The static
 * inflate and bind overloads all resolve to ViewDataBinding helpers keyed by
 * R.layout.card_profile_household. The shorter overloads fill in DataBindingUtil's default
 * component, which may be null.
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
 * Binding for card_profile_household; the app reads no view of it by id.
 */
public abstract class CardProfileHouseholdBinding extends ViewDataBinding {
  protected CardProfileHouseholdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view references are kept here, so the constructor only forwards the component, root and
    // field count to the base.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardProfileHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardProfileHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params; with true the inflated card is
    // also added to it as a child.
    return ViewDataBinding.<CardProfileHouseholdBinding>inflateInternal(inflater, R.layout.card_profile_household, root, attachToRoot, component);
  }

  @NonNull
  public static CardProfileHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardProfileHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardProfileHouseholdBinding>inflateInternal(inflater, R.layout.card_profile_household, null, false, component);
  }

  @NonNull
  public static CardProfileHouseholdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardProfileHouseholdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for the view, which is what lets the
    // result be cast to this type.
    return (CardProfileHouseholdBinding)bind(component, view, R.layout.card_profile_household);
  }
}
