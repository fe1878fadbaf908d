/*
 * Holds a typed reference to the one text view of R.layout.layout_image_text and offers the ways
 * to get a binding for that layout. Each inflate overload ends in inflateInternal with that layout
 * id. The shorter forms fill in the default binding component and, when there is no parent
 * argument, a null parent with no attachment. The bind forms wrap an already inflated view
 * instead.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutImageTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvText;

  protected LayoutImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static LayoutImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_image_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageTextBinding>inflateInternal(inflater, R.layout.layout_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_image_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must add it to a container.
    return ViewDataBinding.<LayoutImageTextBinding>inflateInternal(inflater, R.layout.layout_image_text, null, false, component);
  }

  public static LayoutImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutImageTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to produce for the view, and the result is
    // cast back to this type.
    return (LayoutImageTextBinding)bind(component, view, R.layout.layout_image_text);
  }
}
