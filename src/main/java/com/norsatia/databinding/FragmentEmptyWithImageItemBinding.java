/*
 * Binds R.layout.fragment_empty_with_image_item and exposes its MaterialButton and
 * MaterialTextView. The static factories either inflate the layout or bind an existing root. The
 * short overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * which build the concrete binding that fills both final fields in its constructor.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * An empty-list row: a text with an image beside it.
 */
public abstract class FragmentEmptyWithImageItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialTextView textView;

  /**
   * The button comes first by alphabetical field order, even though the layout places the text
   * view before it.
   */
  protected FragmentEmptyWithImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView = textView;
  }

  @NonNull
  public static FragmentEmptyWithImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the returned root still needs to be added to a parent by the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyWithImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyWithImageItemBinding>inflateInternal(inflater, R.layout.fragment_empty_with_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyWithImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyWithImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no layout parameters are taken from any container.
    return ViewDataBinding.<FragmentEmptyWithImageItemBinding>inflateInternal(inflater, R.layout.fragment_empty_with_image_item, null, false, component);
  }

  @NonNull
  public static FragmentEmptyWithImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyWithImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_empty_with_image_item. The cast narrows the general
    // binding type.
    return (FragmentEmptyWithImageItemBinding)bind(component, view, R.layout.fragment_empty_with_image_item);
  }
}
