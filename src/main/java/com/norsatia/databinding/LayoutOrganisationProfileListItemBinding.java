/*
 * Presents an organisation list row, with its picture, title, description and chevron views, as
 * public fields and offers factories for getting the binding. The inflate overloads build the row
 * from its layout id, with or without a parent, and the bind overloads wrap an existing row view.
 * Each short overload fills the component with DataBindingUtil.getDefaultComponent() and forwards
 * to its longer deprecated twin.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Binding for layout_organisation_profile_list_item: an organisation's picture, title, description and chevron.
 */
public abstract class LayoutOrganisationProfileListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ShapeableImageView ivOrganisationPicture;

  @NonNull
  public final TextView tvOrganisationDescription;

  @NonNull
  public final TextView tvOrganisationTitle;

  /**
   * Parameters come in alphabetical field order, not in the order of the layout's slot numbers, so
   * a subclass must pass the chevron, picture, description and title in that sequence.
   */
  protected LayoutOrganisationProfileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChevron, ShapeableImageView ivOrganisationPicture, TextView tvOrganisationDescription, TextView tvOrganisationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.ivOrganisationPicture = ivOrganisationPicture;
    this.tvOrganisationDescription = tvOrganisationDescription;
    this.tvOrganisationTitle = tvOrganisationTitle;
  }

  @NonNull
  public static LayoutOrganisationProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrganisationProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; attachToRoot true adds the
    // row to root, while false uses root only for layout parameters.
    return ViewDataBinding.<LayoutOrganisationProfileListItemBinding>inflateInternal(inflater, R.layout.layout_organisation_profile_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrganisationProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrganisationProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no layout parameters until a caller adds it to a view
    // group.
    return ViewDataBinding.<LayoutOrganisationProfileListItemBinding>inflateInternal(inflater, R.layout.layout_organisation_profile_list_item, null, false, component);
  }

  @NonNull
  public static LayoutOrganisationProfileListItemBinding bind(@NonNull View view) {
    // The component is whatever DataBindingUtil holds as its default at call time, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrganisationProfileListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_organisation_profile_list_item.
    return (LayoutOrganisationProfileListItemBinding)bind(component, view, R.layout.layout_organisation_profile_list_item);
  }
}
