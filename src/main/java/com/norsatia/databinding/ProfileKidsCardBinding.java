/*
 * Exposes the three views of the profile_kids_card layout, an add button and two linear layouts.
 * Its static inflate and bind methods resolve through the library with R.layout.profile_kids_card,
 * using DataBindingUtil's default component unless a component is given.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;

/**
 * The fields are final and set once by the concrete subclass.
 */
public abstract class ProfileKidsCardBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton addKidBtn;

  @NonNull
  public final LinearLayout kidsCardLayout;

  @NonNull
  public final LinearLayout kidsViewLayout;

  /**
   * Parameters follow alphabetical order: addKidBtn, kidsCardLayout, kidsViewLayout. The subclass
   * fills them from slots 2, 1 and 3.
   */
  protected ProfileKidsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addKidBtn, LinearLayout kidsCardLayout, LinearLayout kidsViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addKidBtn = addKidBtn;
    this.kidsCardLayout = kidsCardLayout;
    this.kidsViewLayout = kidsViewLayout;
  }

  @NonNull
  public static ProfileKidsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileKidsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the inflated layout even when attachToRoot adds it to root.
    return (ProfileKidsCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_kids_card, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileKidsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileKidsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params.
    return (ProfileKidsCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_kids_card, null, false, component);
  }

  @NonNull
  public static ProfileKidsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileKidsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from profile_kids_card; the cast depends on the library mapping that
    // layout to this type.
    return (ProfileKidsCardBinding)bind(component, view, R.layout.profile_kids_card);
  }
}
