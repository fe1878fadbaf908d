/*
 * Holds the community finder settings screen's two checkboxes, user fragment container and toolbar
 * as final fields, and creates the binding from activity_community_finder_settings. Overloads
 * without a component fill in DataBindingUtil's default component and delegate. The component
 * overloads call inflateInternal directly, and bind wraps a view that is already inflated.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

import com.norsatia.R;

/**
 * Community finder settings: be discoverable, be notified, and the user card.
 */
public abstract class ActivityCommunityFinderSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbEnableCommunityFinder;

  @NonNull
  public final MaterialCheckBox cbNotifyCommunityFinder;

  @NonNull
  public final FragmentContainerView fragCommunityFinderUser;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ActivityCommunityFinderSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox cbEnableCommunityFinder, MaterialCheckBox cbNotifyCommunityFinder, FragmentContainerView fragCommunityFinderUser, MaterialToolbar toolbar) {
    // The views are assigned after the superclass has set up its observed-field table, and they
    // are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEnableCommunityFinder = cbEnableCommunityFinder;
    this.cbNotifyCommunityFinder = cbNotifyCommunityFinder;
    this.fragCommunityFinderUser = fragCommunityFinderUser;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCommunityFinderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityFinderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and a non-null root supplies
    // layout params for it.
    return ViewDataBinding.<ActivityCommunityFinderSettingsBinding>inflateInternal(inflater, R.layout.activity_community_finder_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityFinderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityFinderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached, without parent-derived layout
    // params.
    return ViewDataBinding.<ActivityCommunityFinderSettingsBinding>inflateInternal(inflater, R.layout.activity_community_finder_settings, null, false, component);
  }

  @NonNull
  public static ActivityCommunityFinderSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityFinderSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated
    // activity_community_finder_settings layout.
    return (ActivityCommunityFinderSettingsBinding)bind(component, view, R.layout.activity_community_finder_settings);
  }
}
