/*
 * Exposes three views of the location search layout, a toolbar, a text field and a suggestion
 * list, as typed public fields, and offers static factories that either inflate that layout or
 * attach to a view already built from it. Every factory ends in the data binding library with
 * R.layout.fragment_location_search_with_suggestions. The overloads without a component argument
 * first fetch DataBindingUtil's default component and forward to the overload that takes one. The
 * class is abstract, so the instance returned is a subclass that looks up the views and hands them
 * to the protected constructor.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentLocationSearchWithSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLocationSuggestions;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass watches; the views
   * arrive already resolved, so the fields are only stored.
   */
  protected FragmentLocationSearchWithSuggestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLocationSuggestions, EditText searchView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLocationSuggestions = rvLocationSuggestions;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLocationSearchWithSuggestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchWithSuggestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSearchWithSuggestionsBinding>inflateInternal(inflater, R.layout.fragment_location_search_with_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationSearchWithSuggestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchWithSuggestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSearchWithSuggestionsBinding>inflateInternal(inflater, R.layout.fragment_location_search_with_suggestions, null, false, component);
  }

  public static FragmentLocationSearchWithSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationSearchWithSuggestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLocationSearchWithSuggestionsBinding)bind(component, view, R.layout.fragment_location_search_with_suggestions);
  }
}
