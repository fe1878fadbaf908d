/*
 * Gives the transfer-host screen access to its toolbar, search view and user list. Static
 * factories inflate R.layout.activity_transfer_host or attach to a view already inflated from it.
 * The short overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. The subclass that fills the three final fields is
 * resolved from that layout id.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityTransferHostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Fields arrive in alphabetical order: the list, then the search view, then the toolbar.
   */
  protected ActivityTransferHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUsers,
      SearchView searchView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUsers = rvUsers;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTransferHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_transfer_host, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTransferHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferHostBinding>inflateInternal(inflater, R.layout.activity_transfer_host, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_transfer_host, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTransferHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that has no parent layout parameters.
    return ViewDataBinding.<ActivityTransferHostBinding>inflateInternal(inflater, R.layout.activity_transfer_host, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_transfer_host layout.
   */
  public static ActivityTransferHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTransferHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransferHostBinding)bind(component, view, R.layout.activity_transfer_host);
  }
}
