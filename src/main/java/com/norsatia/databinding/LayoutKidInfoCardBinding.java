/*
 * Exposes five typed views from R.layout.layout_kid_info_card (an avatar image, a delete image and
 * three text views) along with the factory methods that produce a binding for that layout.
 * Inflation requests funnel into inflateInternal with this layout id, filling in the default
 * component and, when no parent is given, a null parent without attachment. bind adopts a view
 * that already exists.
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

public abstract class LayoutKidInfoCardBinding extends ViewDataBinding {
  /**
   * All five fields are final and set only in the constructor, so they stay fixed for the life of
   * the binding.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivChildAvatar;

  @NonNull
  public final android.widget.ImageView ivDeleteKid;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAllergies;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvChildEmergency;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvChildName;

  /**
   * Parameters come in alphabetical order of field name. A subclass must pass the views in exactly
   * this order, or the fields will hold the wrong views.
   */
  protected LayoutKidInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView ivChildAvatar,
      android.widget.ImageView ivDeleteKid,
      com.google.android.material.textview.MaterialTextView tvAllergies,
      com.google.android.material.textview.MaterialTextView tvChildEmergency,
      com.google.android.material.textview.MaterialTextView tvChildName) {
    // The local field count tells the base class how many observed fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChildAvatar = ivChildAvatar;
    this.ivDeleteKid = ivDeleteKid;
    this.tvAllergies = tvAllergies;
    this.tvChildEmergency = tvChildEmergency;
    this.tvChildName = tvChildName;
  }

  @NonNull
  public static LayoutKidInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_kid_info_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutKidInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only uses root for its layout
    // parameters.
    return ViewDataBinding.<LayoutKidInfoCardBinding>inflateInternal(inflater, R.layout.layout_kid_info_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKidInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_kid_info_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutKidInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKidInfoCardBinding>inflateInternal(inflater, R.layout.layout_kid_info_card, null, false, component);
  }

  public static LayoutKidInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutKidInfoCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type; the layout id selects which binding the base class
    // builds.
    return (LayoutKidInfoCardBinding)bind(component, view, R.layout.layout_kid_info_card);
  }
}
