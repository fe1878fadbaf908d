/*
 * Gives typed access to the header text view of R.layout.layout_list_header and the ways to obtain
 * a binding for that layout. The inflate overloads differ only in which arguments they default:
 * the component becomes DataBindingUtil's default, and the parent becomes null with no attachment.
 * All of them reach inflateInternal with the same layout id, while bind wraps an existing view.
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

public abstract class LayoutListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvHeader;

  protected LayoutListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once; the view lives inside the root passed to the base constructor.
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static LayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_list_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the root take its layout parameters from
    // that parent without being added to it.
    return ViewDataBinding.<LayoutListHeaderBinding>inflateInternal(inflater, R.layout.layout_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_list_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListHeaderBinding>inflateInternal(inflater, R.layout.layout_list_header, null, false, component);
  }

  public static LayoutListHeaderBinding bind(@NonNull View view) {
    // Uses the default component, and the two-argument form does the lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutListHeaderBinding)bind(component, view, R.layout.layout_list_header);
  }
}
