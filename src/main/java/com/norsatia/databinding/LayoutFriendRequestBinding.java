/*
 * Gives typed access to the six views of the friend request layout and provides the ways to obtain
 * a binding for it. The inflate overloads create a new view tree, and the bind overloads attach to
 * a view that already exists. The versions without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated versions that take one. The views reach this class only
 * through its protected constructor, which a subclass calls after locating them in the tree.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The fields are final and set once by the constructor, so each binding refers to the same view
 * objects for its whole life.
 */
public abstract class LayoutFriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final MaterialTextView tvChildren;

  @NonNull
  public final MaterialTextView tvTitle;

  protected LayoutFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPrimary,
      MaterialButton buttonSecondary,
      ShapeableImageView ivAvatar,
      ShapeableImageView ivIcon,
      MaterialTextView tvChildren,
      MaterialTextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track; a subclass
    // passing 0 tracks none.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.tvChildren = tvChildren;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which can be null when none has been set, and hands
    // everything to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_friend_request, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_friend_request under root. When attachToRoot is false, root only
    // supplies layout parameters and the new tree stays detached.
    return ViewDataBinding.<LayoutFriendRequestBinding>inflateInternal(inflater, R.layout.layout_friend_request, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_friend_request, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is a detached view with no
    // parent layout parameters.
    return ViewDataBinding.<LayoutFriendRequestBinding>inflateInternal(inflater, R.layout.layout_friend_request, null, false, component);
  }

  public static LayoutFriendRequestBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating a new one. The view should
    // come from layout_friend_request.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutFriendRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class result, which is resolved by layout id, to this binding's
    // type.
    return (LayoutFriendRequestBinding)bind(component, view, R.layout.layout_friend_request);
  }
}
