/*
 * Gives typed access to the search_results_item_expanded layout, which holds the same picture,
 * name, distance and included request_and_message_layout as the collapsed item, plus a
 * weeklyAvailabilityLayout container. The static factories inflate the layout or bind an existing
 * view through ViewDataBinding with R.layout.search_results_item_expanded, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass assigns all
 * five fields once in its constructor and keeps the nested include binding in step with this one.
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

public abstract class SearchResultsItemExpandedBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView distanceTV;

  @NonNull
  public final com.norsatia.databinding.RequestAndMessageLayoutBinding include;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView nameTV;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView pictureIV;

  @NonNull
  public final android.widget.LinearLayout weeklyAvailabilityLayout;

  /**
   * The parameters come in alphabetical order of field name, so subclasses must map slot indexes
   * to these positions, not follow layout order.
   */
  protected SearchResultsItemExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView distanceTV,
      com.norsatia.databinding.RequestAndMessageLayoutBinding include,
      com.google.android.material.textview.MaterialTextView nameTV,
      com.google.android.material.imageview.ShapeableImageView pictureIV,
      android.widget.LinearLayout weeklyAvailabilityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTV = distanceTV;
    this.include = include;
    this.nameTV = nameTV;
    this.pictureIV = pictureIV;
    this.weeklyAvailabilityLayout = weeklyAvailabilityLayout;
  }

  @NonNull
  public static SearchResultsItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and reaches the same inflateInternal path as the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_results_item_expanded, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchResultsItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides that the concrete expanded binding class is built.
    return ViewDataBinding.<SearchResultsItemExpandedBinding>inflateInternal(inflater, R.layout.search_results_item_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultsItemExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_results_item_expanded, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchResultsItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is left detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<SearchResultsItemExpandedBinding>inflateInternal(inflater, R.layout.search_results_item_expanded, null, false, component);
  }

  public static SearchResultsItemExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchResultsItemExpandedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from search_results_item_expanded.
    return (SearchResultsItemExpandedBinding)bind(component, view, R.layout.search_results_item_expanded);
  }
}
