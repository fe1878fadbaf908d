/*
 * Typed handle on one kid entry in a search result. It exposes the kid's avatar, a status image
 * and the name text as final fields set once in the constructor. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.layout_playdate_search_result_kid_item, and bind
 * reaches the base bind with the same id, so the base class selects the concrete subclass by that
 * id. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutPlaydateSearchResultKidItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivKidAvatar;

  /**
   * This is a plain ImageView, so it has no checked state to read back. Any selection has to be
   * held elsewhere and reflected only through the image it shows.
   */
  @NonNull
  public final android.widget.ImageView ivStatusCheckbox;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvKidName;

  /**
   * The order ivKidAvatar, ivStatusCheckbox, tvKidName must match the subclass call, which reads
   * slots 1, 3 and 2 respectively.
   */
  protected LayoutPlaydateSearchResultKidItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView ivKidAvatar,
      android.widget.ImageView ivStatusCheckbox,
      com.google.android.material.textview.MaterialTextView tvKidName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKidAvatar = ivKidAvatar;
    this.ivStatusCheckbox = ivStatusCheckbox;
    this.tvKidName = tvKidName;
  }

  @NonNull
  public static LayoutPlaydateSearchResultKidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, which suits callers that
    // add the view themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_playdate_search_result_kid_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPlaydateSearchResultKidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPlaydateSearchResultKidItemBinding>inflateInternal(inflater, R.layout.layout_playdate_search_result_kid_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlaydateSearchResultKidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_playdate_search_result_kid_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPlaydateSearchResultKidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root is not in any hierarchy
    // yet.
    return ViewDataBinding.<LayoutPlaydateSearchResultKidItemBinding>inflateInternal(inflater, R.layout.layout_playdate_search_result_kid_item, null, false, component);
  }

  public static LayoutPlaydateSearchResultKidItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPlaydateSearchResultKidItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from the kid item layout.
    return (LayoutPlaydateSearchResultKidItemBinding)bind(component, view, R.layout.layout_playdate_search_result_kid_item);
  }
}
