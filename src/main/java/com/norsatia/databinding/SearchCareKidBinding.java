/*
 * Base type for the binding of search_care_kid. It exposes a LinearLayout, a ShapeableImageView, a
 * TextView and an ImageView as final fields, set once in the constructor. The inflate overloads
 * build the view tree through ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads wrap an existing tree through ViewDataBinding.bind. Overloads without a component
 * argument fill it with DataBindingUtil.getDefaultComponent().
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

public abstract class SearchCareKidBinding extends ViewDataBinding {
  /**
   * Receives the view the subclass maps under kid_layout; it is a LinearLayout nested inside the
   * root.
   */
  @NonNull
  public final android.widget.LinearLayout kidLayout;

  /**
   * Receives the view mapped under search_care_kid_img.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView searchCareKidImg;

  /**
   * Receives the view mapped under search_care_kid_info.
   */
  @NonNull
  public final android.widget.TextView searchCareKidInfo;

  /**
   * Receives the view mapped under select_kid_btn, typed as a plain ImageView.
   */
  @NonNull
  public final android.widget.ImageView selectKidBtn;

  /**
   * _localFieldCount goes to the base class. The four views are stored in the order they are
   * declared.
   */
  protected SearchCareKidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout kidLayout,
      com.google.android.material.imageview.ShapeableImageView searchCareKidImg,
      android.widget.TextView searchCareKidInfo,
      android.widget.ImageView selectKidBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kidLayout = kidLayout;
    this.searchCareKidImg = searchCareKidImg;
    this.searchCareKidInfo = searchCareKidInfo;
    this.selectKidBtn = selectKidBtn;
  }

  /**
   * root gives layout params to the new view, and attachToRoot true also adds the view to root,
   * following LayoutInflater rules.
   */
  @NonNull
  public static SearchCareKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_care_kid, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchCareKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_care_kid and returns the binding made for its root.
    return ViewDataBinding.<SearchCareKidBinding>inflateInternal(inflater, R.layout.search_care_kid, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with attachToRoot false.
   */
  @NonNull
  public static SearchCareKidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_care_kid, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchCareKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root has no container layout params and is attached nowhere.
    return ViewDataBinding.<SearchCareKidBinding>inflateInternal(inflater, R.layout.search_care_kid, null, false, component);
  }

  /**
   * Wraps an existing search_care_kid view instead of inflating one.
   */
  public static SearchCareKidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchCareKidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for the view being the one for search_care_kid.
    return (SearchCareKidBinding)bind(component, view, R.layout.search_care_kid);
  }
}
