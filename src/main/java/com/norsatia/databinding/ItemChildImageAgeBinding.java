/*
 * Declares typed handles for the item_child_image_age layout: one ImageView and one TextView,
 * typed as the plain Android widgets. The inflate overloads resolve a missing DataBindingComponent
 * to DataBindingUtil's default and pass this layout's id to inflateInternal. The bind overloads
 * attach to an already-inflated root. ItemChildImageAgeBindingImpl sets both final fields once
 * through the protected constructor.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Binding for item_child_image_age: a child's avatar over the age.
 */
public abstract class ItemChildImageAgeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChild;

  @NonNull
  public final TextView tvAge;

  /**
   * Image first, then text, matching the Impl's casts of slots 1 and 2.
   */
  protected ItemChildImageAgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChild, TextView tvAge) {
    // The Impl passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChild = ivChild;
    this.tvAge = tvAge;
  }

  @NonNull
  public static ItemChildImageAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildImageAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_child_image_age. With attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<ItemChildImageAgeBinding>inflateInternal(inflater, R.layout.item_child_image_age, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildImageAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildImageAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root stays detached.
    return ViewDataBinding.<ItemChildImageAgeBinding>inflateInternal(inflater, R.layout.item_child_image_age, null, false, component);
  }

  @NonNull
  public static ItemChildImageAgeBinding bind(@NonNull View view) {
    // Binds an existing root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildImageAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_child_image_age.
    return (ItemChildImageAgeBinding)bind(component, view, R.layout.item_child_image_age);
  }
}
