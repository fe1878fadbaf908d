/*
 * Gives typed access to the icon, title and description views of the item_group layout, and offers
 * two ways to get that access: inflate the layout fresh, or bind a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_group. Every
 * bind overload ends in the inherited static bind with the same id. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). ItemGroupBindingImpl finds the three
 * views and passes them to the constructor, which stores each once in a final field.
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

public abstract class ItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivGroupIcon;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvGroupDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvGroupTitle;

  /**
   * The views arrive in the order icon, description, title. Both text views share a type, so a
   * caller that swaps them still compiles but binds the title where the description belongs.
   */
  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView ivGroupIcon,
      com.google.android.material.textview.MaterialTextView tvGroupDescription,
      com.google.android.material.textview.MaterialTextView tvGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupIcon = ivGroupIcon;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupTitle = tvGroupTitle;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true, the
    // inflated root is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so no parent layout parameters are
    // generated for the root. The caller must add the view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This three-argument bind, with the component first, resolves to the static method inherited
    // from ViewDataBinding, not to this overload. The cast expects view to be the root of an
    // item_group layout.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
