/*
 * Holds typed references to fourteen views of the fragment_organisation layout: three buttons, two
 * LinearLayout containers, an image, two RecyclerViews, a toolbar and five text views. The static
 * inflate and bind factories pass R.layout.fragment_organisation to ViewDataBinding. The concrete
 * subclass finds each view and passes it to the protected constructor, which fixes it in a final
 * field. Callers then reach these views as fields instead of looking them up by id.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * Organisation page: details, members, channels and groups.
 */
public abstract class FragmentOrganisationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddGroup;

  @NonNull
  public final MaterialButton buttonCreateGroup;

  @NonNull
  public final MaterialButton buttonEdit;

  /**
   * Typed as LinearLayout, so callers get only the LinearLayout API here. The subclass casts
   * bindings[13] and bindings[7] to match.
   */
  @NonNull
  public final LinearLayout containerNoOrganisationGroups;

  @NonNull
  public final LinearLayout containerOrganisationMembers;

  @NonNull
  public final ShapeableImageView ivOrganisationPicture;

  /**
   * rvChannels reads slot 9 and rvGroups reads slot 12 of the subclass's bindings array.
   */
  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvLink;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvMemberCount;

  @NonNull
  public final MaterialTextView tvNoChannelsLabel;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Parameters follow alphabetical field names, not layout order. Three MaterialButtons and five
   * MaterialTextViews share types, so swapping two of them would still compile but wire the wrong
   * view.
   */
  protected FragmentOrganisationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAddGroup, MaterialButton buttonCreateGroup, MaterialButton buttonEdit, LinearLayout containerNoOrganisationGroups, LinearLayout containerOrganisationMembers, ShapeableImageView ivOrganisationPicture, RecyclerView rvChannels, RecyclerView rvGroups, MaterialToolbar toolbar, MaterialTextView tvLink, MaterialTextView tvLocation, MaterialTextView tvMemberCount, MaterialTextView tvNoChannelsLabel, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddGroup = buttonAddGroup;
    this.buttonCreateGroup = buttonCreateGroup;
    this.buttonEdit = buttonEdit;
    this.containerNoOrganisationGroups = containerNoOrganisationGroups;
    this.containerOrganisationMembers = containerOrganisationMembers;
    this.ivOrganisationPicture = ivOrganisationPicture;
    this.rvChannels = rvChannels;
    this.rvGroups = rvGroups;
    this.toolbar = toolbar;
    this.tvLink = tvLink;
    this.tvLocation = tvLocation;
    this.tvMemberCount = tvMemberCount;
    this.tvNoChannelsLabel = tvNoChannelsLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOrganisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and hands the actual inflation to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganisationBinding>inflateInternal(inflater, R.layout.fragment_organisation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and not yet in any view
    // hierarchy.
    return ViewDataBinding.<FragmentOrganisationBinding>inflateInternal(inflater, R.layout.fragment_organisation, null, false, component);
  }

  @NonNull
  public static FragmentOrganisationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding builds for an already inflated view, so
    // the view is expected to come from fragment_organisation for this cast to match.
    return (FragmentOrganisationBinding)bind(component, view, R.layout.fragment_organisation);
  }
}
