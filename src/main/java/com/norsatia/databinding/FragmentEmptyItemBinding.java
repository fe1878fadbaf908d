/*
 * Binds the single-message layout R.layout.fragment_empty_item and exposes its one text view. The
 * static factories inflate or bind that layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated overloads, which
 * create the concrete binding.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * An empty-list row with a message.
 */
public abstract class FragmentEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView emptyListTv;

  /**
   * The subclass passes the view it found in slot 1 of the mapped array.
   */
  protected FragmentEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView emptyListTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListTv = emptyListTv;
  }

  @NonNull
  public static FragmentEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root. When it is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyItemBinding>inflateInternal(inflater, R.layout.fragment_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned view to a container.
    return ViewDataBinding.<FragmentEmptyItemBinding>inflateInternal(inflater, R.layout.fragment_empty_item, null, false, component);
  }

  @NonNull
  public static FragmentEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_empty_item layout. The cast narrows the
    // general binding type.
    return (FragmentEmptyItemBinding)bind(component, view, R.layout.fragment_empty_item);
  }
}
