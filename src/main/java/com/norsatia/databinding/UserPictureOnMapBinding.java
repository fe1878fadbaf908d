/*
 * Gives typed access to the user_picture_on_map layout, which has two ImageViews: a profile image
 * and a shadow image. The static factories inflate the layout or bind an existing view through
 * ViewDataBinding with R.layout.user_picture_on_map, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds both views once and passes
 * them to the constructor, after which the fields never change.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public abstract class UserPictureOnMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ImageView shadowIv;

  /**
   * The profile image comes before the shadow here, which is the reverse of their slot order in
   * the concrete class.
   */
  protected UserPictureOnMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImageView,
      ImageView shadowIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImageView = profileImageView;
    this.shadowIv = shadowIv;
  }

  @NonNull
  public static UserPictureOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component and passes it to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_picture_on_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserPictureOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root as part of inflation.
    return ViewDataBinding.<UserPictureOnMapBinding>inflateInternal(inflater, R.layout.user_picture_on_map, root, attachToRoot, component);
  }

  @NonNull
  public static UserPictureOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_picture_on_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserPictureOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the view without a parent, and the caller must add it to a container to display it.
    return ViewDataBinding.<UserPictureOnMapBinding>inflateInternal(inflater, R.layout.user_picture_on_map, null, false, component);
  }

  public static UserPictureOnMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserPictureOnMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from user_picture_on_map.
    return (UserPictureOnMapBinding)bind(component, view, R.layout.user_picture_on_map);
  }
}
