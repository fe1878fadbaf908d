/*
 * Gives typed access to the two image views of the image item layout and provides the usual ways
 * to obtain a binding for it. The inflate overloads create a new tree from
 * R.layout.layout_image_item, and the bind overloads wrap a view that already exists. The versions
 * without a component add DataBindingUtil's default component and delegate to the deprecated ones.
 * A subclass passes both views to the protected constructor, which stores them as final fields.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutImageItemBinding extends ViewDataBinding {
  /**
   * The field named button is a ShapeableImageView, so only image view and click methods are
   * available on it.
   */
  @NonNull
  public final ShapeableImageView button;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * The parameters are in field-name order, button before imageView, and a subclass must pass them
   * that way.
   */
  protected LayoutImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView button,
      ShapeableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
  }

  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null, and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_image_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_image_item. With attachToRoot false, root only supplies layout
    // parameters and the tree stays detached.
    return ViewDataBinding.<LayoutImageItemBinding>inflateInternal(inflater, R.layout.layout_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the two-argument overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_image_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must add to a container.
    return ViewDataBinding.<LayoutImageItemBinding>inflateInternal(inflater, R.layout.layout_image_item, null, false, component);
  }

  public static LayoutImageItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is resolved by layout id. The cast narrows its result to
    // LayoutImageItemBinding.
    return (LayoutImageItemBinding)bind(component, view, R.layout.layout_image_item);
  }
}
