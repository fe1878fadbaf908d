/*
 * Holds the four child preview views as final fields and supplies static factories for
 * layout_child_preview. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those either inflate the layout through
 * inflateInternal or wrap an existing root through ViewDataBinding.bind, and in both cases cast
 * the result to this type. The fields are fixed once the constructor returns.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Binding for layout_child_preview: a child's avatar, name and age, allergies and emergency lines.
 */
public abstract class LayoutChildPreviewBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView ivChildAvatar;

  @NonNull
  public final TextView tvChildAllergies;

  @NonNull
  public final TextView tvChildEmergency;

  @NonNull
  public final TextView tvChildNameAndAge;

  /**
   * The protected constructor is reached only from a subclass, which supplies each view reference
   * after mapping the layout.
   */
  protected LayoutChildPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivChildAvatar, TextView tvChildAllergies, TextView tvChildEmergency, TextView tvChildNameAndAge) {
    // The base constructor gets the root and the observed-field count first; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChildAvatar = ivChildAvatar;
    this.tvChildAllergies = tvChildAllergies;
    this.tvChildEmergency = tvChildEmergency;
    this.tvChildNameAndAge = tvChildNameAndAge;
  }

  @NonNull
  public static LayoutChildPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component and leaves the inflation to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChildPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; if false, root only informs
    // the layout parameters of the new view.
    return ViewDataBinding.<LayoutChildPreviewBinding>inflateInternal(inflater, R.layout.layout_child_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChildPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChildPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached root, which the caller must add to a container.
    return ViewDataBinding.<LayoutChildPreviewBinding>inflateInternal(inflater, R.layout.layout_child_preview, null, false, component);
  }

  @NonNull
  public static LayoutChildPreviewBinding bind(@NonNull View view) {
    // The caller passes only the view, and the default component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChildPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_child_preview.
    return (LayoutChildPreviewBinding)bind(component, view, R.layout.layout_child_preview);
  }
}
