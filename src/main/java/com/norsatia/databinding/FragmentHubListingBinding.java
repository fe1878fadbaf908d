/*
 * Holds the views of the fragment_hub_listing layout: a title, a hub list, a ComposeView and the
 * LinearLayout that contains them. It provides static factories that inflate that layout or bind
 * an existing view. Inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and bind overloads end in the base bind with the same id. FragmentHubListingBindingImpl supplies
 * the views to the protected constructor, which fixes them in public final fields.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentHubListingBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout rootHubs;

  @NonNull
  public final RecyclerView rvHubs;

  @NonNull
  public final MaterialTextView tvRootHubsTitle;

  /**
   * Calls super before assigning fields, then stores each view once. rootHubs receives the
   * layout's root view from the subclass.
   */
  protected FragmentHubListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, LinearLayout rootHubs, RecyclerView rvHubs,
      MaterialTextView tvRootHubsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.rootHubs = rootHubs;
    this.rvHubs = rvHubs;
    this.tvRootHubsTitle = tvRootHubsTitle;
  }

  @NonNull
  public static FragmentHubListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHubListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentHubListingBinding>inflateInternal(inflater, R.layout.fragment_hub_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHubListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHubListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean no parent layout parameters are applied.
    return ViewDataBinding.<FragmentHubListingBinding>inflateInternal(inflater, R.layout.fragment_hub_listing, null, false, component);
  }

  @NonNull
  public static FragmentHubListingBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_hub_listing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHubListingBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException results if the base bind returns a binding of a different class.
    return (FragmentHubListingBinding)bind(component, view, R.layout.fragment_hub_listing);
  }
}
