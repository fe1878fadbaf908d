/*
 * Base type for the binding of popup_available_playdate_search_result. It holds five final fields:
 * four plain views and care, which is the binding of a nested layout rather than a view. The
 * inflate overloads create the tree through ViewDataBinding.inflateInternal with that layout id.
 * The bind overloads cast what ViewDataBinding.bind returns for an existing view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class PopupAvailablePlaydateSearchResultBinding extends ViewDataBinding {
  /**
   * Holds a RequestAndMessageLayoutBinding, so the buttons and text of that nested layout are
   * reached through its own fields, not through this class.
   */
  @NonNull
  public final com.norsatia.databinding.RequestAndMessageLayoutBinding care;

  /**
   * Assigned once in the constructor from the view the subclass passes.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivUserAvatar;

  /**
   * A RecyclerView whose adapter and layout manager are not set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewPlaydateKids;

  /**
   * Typed as a LinearLayout, whatever the name suggests.
   */
  @NonNull
  public final android.widget.LinearLayout rootCardView;

  /**
   * Assigned once in the constructor and never reassigned, since it is final.
   */
  @NonNull
  public final android.widget.TextView tvUserInfo;

  /**
   * _localFieldCount is forwarded to the base class. The other arguments are stored in the
   * matching fields, in the order declared.
   */
  protected PopupAvailablePlaydateSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.norsatia.databinding.RequestAndMessageLayoutBinding care,
      com.google.android.material.imageview.ShapeableImageView ivUserAvatar,
      androidx.recyclerview.widget.RecyclerView recyclerViewPlaydateKids,
      android.widget.LinearLayout rootCardView,
      android.widget.TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.care = care;
    this.ivUserAvatar = ivUserAvatar;
    this.recyclerViewPlaydateKids = recyclerViewPlaydateKids;
    this.rootCardView = rootCardView;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * root provides layout params, and attachToRoot true adds the inflated view to it, as
   * LayoutInflater does.
   */
  @NonNull
  public static PopupAvailablePlaydateSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_available_playdate_search_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopupAvailablePlaydateSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_available_playdate_search_result and returns the binding for its root.
    return ViewDataBinding.<PopupAvailablePlaydateSearchResultBinding>inflateInternal(inflater, R.layout.popup_available_playdate_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is attached nowhere.
   */
  @NonNull
  public static PopupAvailablePlaydateSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_available_playdate_search_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopupAvailablePlaydateSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no container layout params apply.
    return ViewDataBinding.<PopupAvailablePlaydateSearchResultBinding>inflateInternal(inflater, R.layout.popup_available_playdate_search_result, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static PopupAvailablePlaydateSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopupAvailablePlaydateSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to popup_available_playdate_search_result.
    return (PopupAvailablePlaydateSearchResultBinding)bind(component, view, R.layout.popup_available_playdate_search_result);
  }
}
