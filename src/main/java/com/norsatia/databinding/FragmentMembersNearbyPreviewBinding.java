/*
 * Exposes five views of the nearby members preview layout, a container, a count label, a list, a
 * button and a shadow view, as typed public fields. Static factories inflate
 * R.layout.fragment_members_nearby_preview or attach to a view already inflated from it. The
 * overloads without a component look up DataBindingUtil's default component and pass it on, so all
 * paths meet in ViewDataBinding.inflateInternal or the parent's bind. A subclass resolves the
 * views and calls the protected constructor; callers only read the fields.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMembersNearbyPreviewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final MaterialButton buttonSeeAllNearby;

  @NonNull
  public final LinearLayout containerNewMembersNearby;

  @NonNull
  public final RecyclerView rvMembersNearby;

  @NonNull
  public final MaterialTextView tvMembersNearbyCount;

  /**
   * Parameters follow the field order, which is alphabetical rather than the order of the views in
   * the layout, so a subclass must match them by type and position.
   */
  protected FragmentMembersNearbyPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomShadow, MaterialButton buttonSeeAllNearby,
      LinearLayout containerNewMembersNearby, RecyclerView rvMembersNearby,
      MaterialTextView tvMembersNearbyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShadow = bottomShadow;
    this.buttonSeeAllNearby = buttonSeeAllNearby;
    this.containerNewMembersNearby = containerNewMembersNearby;
    this.rvMembersNearby = rvMembersNearby;
    this.tvMembersNearbyCount = tvMembersNearbyCount;
  }

  @NonNull
  public static FragmentMembersNearbyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembersNearbyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root view is added to root at once; the binding is
    // returned either way.
    return ViewDataBinding.<FragmentMembersNearbyPreviewBinding>inflateInternal(inflater, R.layout.fragment_members_nearby_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembersNearbyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembersNearbyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMembersNearbyPreviewBinding>inflateInternal(inflater, R.layout.fragment_members_nearby_preview, null, false, component);
  }

  public static FragmentMembersNearbyPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembersNearbyPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMembersNearbyPreviewBinding)bind(component, view, R.layout.fragment_members_nearby_preview);
  }
}
