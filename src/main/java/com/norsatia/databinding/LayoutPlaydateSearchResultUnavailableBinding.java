/*
 * Typed handle on the unavailable variant of a search-result row. Its fields are the same as
 * LayoutPlaydateSearchResultBinding: message button, invite checkbox, avatar, kids RecyclerView,
 * tvInviteAlldHint, no-kids text and user name. They are tied to
 * R.layout.layout_playdate_search_result_unavailable, and every inflate and bind overload passes
 * that id to ViewDataBinding, which builds the matching subclass. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutPlaydateSearchResultUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonMessage;

  /**
   * Holds a MaterialCheckBox just as the available row does; nothing in this binding disables it
   * or sets its state.
   */
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox cbInvite;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  /**
   * No adapter or layout manager is attached here, so the kids list shows nothing until a caller
   * supplies both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvKids;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvInviteAlldHint;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvNoKids;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvUserName;

  /**
   * The subclass supplies each view cast from its bindings slot. Because three MaterialTextView
   * parameters are adjacent, only their order decides which field gets which text view, and a swap
   * would compile silently.
   */
  protected LayoutPlaydateSearchResultUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonMessage,
      com.google.android.material.checkbox.MaterialCheckBox cbInvite,
      com.google.android.material.imageview.ShapeableImageView ivAvatar,
      androidx.recyclerview.widget.RecyclerView rvKids,
      com.google.android.material.textview.MaterialTextView tvInviteAlldHint,
      com.google.android.material.textview.MaterialTextView tvNoKids,
      com.google.android.material.textview.MaterialTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and is final, so the view references stay fixed for the
    // binding's lifetime.
    this.buttonMessage = buttonMessage;
    this.cbInvite = cbInvite;
    this.ivAvatar = ivAvatar;
    this.rvKids = rvKids;
    this.tvInviteAlldHint = tvInviteAlldHint;
    this.tvNoKids = tvNoKids;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutPlaydateSearchResultUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; only the four-argument overload accepts a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_playdate_search_result_unavailable, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPlaydateSearchResultUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what separates this binding from the available row, whose fields are
    // otherwise identical.
    return ViewDataBinding.<LayoutPlaydateSearchResultUnavailableBinding>inflateInternal(inflater, R.layout.layout_playdate_search_result_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlaydateSearchResultUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_playdate_search_result_unavailable, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPlaydateSearchResultUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row whose XML layout params are not
    // resolved.
    return ViewDataBinding.<LayoutPlaydateSearchResultUnavailableBinding>inflateInternal(inflater, R.layout.layout_playdate_search_result_unavailable, null, false, component);
  }

  public static LayoutPlaydateSearchResultUnavailableBinding bind(@NonNull View view) {
    // Resolves the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPlaydateSearchResultUnavailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the unavailable layout. A view from the
    // available row layout needs LayoutPlaydateSearchResultBinding.bind instead.
    return (LayoutPlaydateSearchResultUnavailableBinding)bind(component, view, R.layout.layout_playdate_search_result_unavailable);
  }
}
