/*
 * Exposes eleven views of the nearby members layout as typed public fields, among them two lists,
 * a progress bar, a ComposeView and the root LinearLayout itself. Static factories inflate
 * R.layout.fragment_nearby_members or bind a view already inflated from it. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the form that takes
 * one. The protected constructor only stores the view references a subclass has already looked up.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentNearbyMembersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSeeAllNearbyParents;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialButton ibUnverifiedInfo;

  /**
   * Unlike the other fields, this one is the layout's root view, the same object the binding
   * returns as its root.
   */
  @NonNull
  public final LinearLayout llCommunityFinder;

  @NonNull
  public final LinearLayout llUnverifiedUsersTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvParentsNearby;

  @NonNull
  public final RecyclerView rvUnverifiedParentsNearby;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView tvCommFinderHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The eleven view parameters come in field order, so a subclass passes its resolved views in
   * that same sequence; _localFieldCount is the number of observable fields it will watch.
   */
  protected FragmentNearbyMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSeeAllNearbyParents, ComposeView composeView,
      MaterialButton ibUnverifiedInfo, LinearLayout llCommunityFinder,
      LinearLayout llUnverifiedUsersTitle, ProgressBar pbLoading, RecyclerView rvParentsNearby,
      RecyclerView rvUnverifiedParentsNearby, ImageView shadow, TextView tvCommFinderHint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAllNearbyParents = btnSeeAllNearbyParents;
    this.composeView = composeView;
    this.ibUnverifiedInfo = ibUnverifiedInfo;
    this.llCommunityFinder = llCommunityFinder;
    this.llUnverifiedUsersTitle = llUnverifiedUsersTitle;
    this.pbLoading = pbLoading;
    this.rvParentsNearby = rvParentsNearby;
    this.rvUnverifiedParentsNearby = rvUnverifiedParentsNearby;
    this.shadow = shadow;
    this.tvCommFinderHint = tvCommFinderHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNearbyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root view is added to root during inflation.
    return ViewDataBinding.<FragmentNearbyMembersBinding>inflateInternal(inflater, R.layout.fragment_nearby_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearbyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters come from no container.
    return ViewDataBinding.<FragmentNearbyMembersBinding>inflateInternal(inflater, R.layout.fragment_nearby_members, null, false, component);
  }

  public static FragmentNearbyMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout and casts it to this
    // type.
    return (FragmentNearbyMembersBinding)bind(component, view, R.layout.fragment_nearby_members);
  }
}
