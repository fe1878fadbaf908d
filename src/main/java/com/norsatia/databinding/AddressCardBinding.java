/*
 * Exposes the address card's text view, its map container and the binding of an included
 * user-picture layout. Static factories inflate R.layout.address_card or attach to a view already
 * inflated from it. The short overloads use DataBindingUtil's default component and defer to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind.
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

public abstract class AddressCardBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView addressCardTv;

  /**
   * The container that hosts a fragment; this binding exposes only the container, and the fragment
   * inside it is handled through a FragmentManager.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView map;

  /**
   * Binding of the included user_picture_on_map layout, whose views are reached through its own
   * fields.
   */
  @NonNull
  public final com.norsatia.databinding.UserPictureOnMapBinding userPictureOnMap;

  /**
   * Parameters are in alphabetical order: the text view, the map, then the included binding.
   */
  protected AddressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView addressCardTv,
      androidx.fragment.app.FragmentContainerView map,
      com.norsatia.databinding.UserPictureOnMapBinding userPictureOnMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCardTv = addressCardTv;
    this.map = map;
    this.userPictureOnMap = userPictureOnMap;
  }

  @NonNull
  public static AddressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.address_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AddressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressCardBinding>inflateInternal(inflater, R.layout.address_card, root, attachToRoot, component);
  }

  @NonNull
  public static AddressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.address_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AddressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that has no parent layout parameters.
    return ViewDataBinding.<AddressCardBinding>inflateInternal(inflater, R.layout.address_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated address_card layout.
   */
  public static AddressCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AddressCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddressCardBinding)bind(component, view, R.layout.address_card);
  }
}
