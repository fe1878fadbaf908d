/*
 * Offers typed access to a title text view and a description text view from
 * R.layout.layout_location_suggestion, and the entry points that build a binding for that layout.
 * Every inflate call ends in inflateInternal with this layout id. When they are not given, it
 * fills in the default component and, for the inflater-only form, a null parent without
 * attachment. bind wraps a view inflated elsewhere.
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
 * A location suggestion row.
 */
public abstract class LayoutLocationSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Parameters run tvDescription then tvTitle, alphabetically by field name. A caller that swaps
   * them leaves each field holding the other view.
   */
  protected LayoutLocationSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvDescription, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationSuggestionBinding>inflateInternal(inflater, R.layout.layout_location_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, which the caller adds to a container itself.
    return ViewDataBinding.<LayoutLocationSuggestionBinding>inflateInternal(inflater, R.layout.layout_location_suggestion, null, false, component);
  }

  @NonNull
  public static LayoutLocationSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (LayoutLocationSuggestionBinding)bind(component, view, R.layout.layout_location_suggestion);
  }
}
