/*
 * Gives typed access to the icon, title and description views of the item_hub layout, and creates
 * that access either by inflating item_hub or by binding an existing root view. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.item_hub, and the bind
 * overloads reach the inherited static bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The field names match those of ItemGroupBinding because
 * ItemHubBindingImpl looks up the same view ids.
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

public abstract class ItemHubBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivGroupIcon;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvGroupDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvGroupTitle;

  /**
   * The parameter order is icon, description, title. The two text views share a type, so only
   * position tells them apart.
   */
  protected ItemHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView ivGroupIcon,
      com.google.android.material.textview.MaterialTextView tvGroupDescription,
      com.google.android.material.textview.MaterialTextView tvGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupIcon = ivGroupIcon;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupTitle = tvGroupTitle;
  }

  @NonNull
  public static ItemHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component. When attachToRoot is false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_hub, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHubBinding>inflateInternal(inflater, R.layout.item_hub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned binding's root is not in any hierarchy yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_hub, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHubBinding>inflateInternal(inflater, R.layout.item_hub, null, false, component);
  }

  public static ItemHubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind, which takes the component first, rather than recursing into
    // this overload. The view must be the root of an item_hub layout for the cast to hold.
    return (ItemHubBinding)bind(component, view, R.layout.item_hub);
  }
}
