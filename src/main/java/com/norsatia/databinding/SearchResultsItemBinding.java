/*
 * Gives typed access to the search_results_item layout: a picture, a name text, a distance text,
 * and an included request_and_message_layout. The factories inflate the layout or bind an existing
 * view through ViewDataBinding with R.layout.search_results_item, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The included part is exposed as its own
 * RequestAndMessageLayoutBinding, not as a plain View, so callers reach its views through that
 * nested binding. The concrete subclass keeps the nested binding in step with this one.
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

public abstract class SearchResultsItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView distanceTV;

  @NonNull
  public final com.norsatia.databinding.RequestAndMessageLayoutBinding include;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView nameTV;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView pictureIV;

  /**
   * The parameters come in alphabetical order of field name, which is not the order of the views
   * in the layout.
   */
  protected SearchResultsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView distanceTV,
      com.norsatia.databinding.RequestAndMessageLayoutBinding include,
      com.google.android.material.textview.MaterialTextView nameTV,
      com.google.android.material.imageview.ShapeableImageView pictureIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTV = distanceTV;
    this.include = include;
    this.nameTV = nameTV;
    this.pictureIV = pictureIV;
  }

  @NonNull
  public static SearchResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and reaches the same inflateInternal path as the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_results_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params but does not add the view to
    // the root.
    return ViewDataBinding.<SearchResultsItemBinding>inflateInternal(inflater, R.layout.search_results_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_results_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view has no parent after this call, and the caller must add it to a container to show
    // it.
    return ViewDataBinding.<SearchResultsItemBinding>inflateInternal(inflater, R.layout.search_results_item, null, false, component);
  }

  public static SearchResultsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchResultsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from search_results_item.
    return (SearchResultsItemBinding)bind(component, view, R.layout.search_results_item);
  }
}
