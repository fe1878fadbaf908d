/*
 * Exposes fifteen views of the fragment_organisation_create_associated_group layout as final typed
 * fields: four buttons, two text inputs, an image, a radio group with two radio buttons, a
 * RecyclerView, a switch, a toolbar and two text views. The static inflate and bind overloads all
 * end in ViewDataBinding with R.layout.fragment_organisation_create_associated_group, using the
 * default component unless one is given. The concrete subclass pulls the views from its bindings
 * array and passes them to the protected constructor.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * Form for a group that belongs to an organisation.
 */
public abstract class FragmentOrganisationCreateAssociatedGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonCreateGroup;

  @NonNull
  public final MaterialButton buttonSelectAll;

  @NonNull
  public final MaterialButton buttonUpdateImage;

  @NonNull
  public final TextInputEditText etGroupCode;

  @NonNull
  public final TextInputEditText etGroupName;

  @NonNull
  public final ShapeableImageView ivOrganisationGroupPicture;

  /**
   * rbCarefullyWide and rbOrganisationOnly are held apart from rgGroupAvailability, so a caller
   * can read the checked button either through each button or through the group's checked id.
   */
  @NonNull
  public final MaterialRadioButton rbCarefullyWide;

  @NonNull
  public final MaterialRadioButton rbOrganisationOnly;

  @NonNull
  public final RadioGroup rgGroupAvailability;

  @NonNull
  public final RecyclerView rvPossibleMembers;

  /**
   * A SwitchMaterial, so callers read or set its checked state directly on this field.
   */
  @NonNull
  public final SwitchMaterial switchAllMembersCanPost;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * tvError comes from slot 13 and tvGroupAvailabilityHint from slot 9. Both are
   * MaterialTextViews, so their argument order matters.
   */
  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvGroupAvailabilityHint;

  /**
   * Parameters are in alphabetical field order. For example, rbCarefullyWide comes before
   * rbOrganisationOnly although it sits later in the layout, so callers of this constructor must
   * follow this order, not the layout's.
   */
  protected FragmentOrganisationCreateAssociatedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonCancel, MaterialButton buttonCreateGroup, MaterialButton buttonSelectAll, MaterialButton buttonUpdateImage, TextInputEditText etGroupCode, TextInputEditText etGroupName, ShapeableImageView ivOrganisationGroupPicture, MaterialRadioButton rbCarefullyWide, MaterialRadioButton rbOrganisationOnly, RadioGroup rgGroupAvailability, RecyclerView rvPossibleMembers, SwitchMaterial switchAllMembersCanPost, MaterialToolbar toolbar, MaterialTextView tvError, MaterialTextView tvGroupAvailabilityHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonCreateGroup = buttonCreateGroup;
    this.buttonSelectAll = buttonSelectAll;
    this.buttonUpdateImage = buttonUpdateImage;
    this.etGroupCode = etGroupCode;
    this.etGroupName = etGroupName;
    this.ivOrganisationGroupPicture = ivOrganisationGroupPicture;
    this.rbCarefullyWide = rbCarefullyWide;
    this.rbOrganisationOnly = rbOrganisationOnly;
    this.rgGroupAvailability = rgGroupAvailability;
    this.rvPossibleMembers = rvPossibleMembers;
    this.switchAllMembersCanPost = switchAllMembersCanPost;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvGroupAvailabilityHint = tvGroupAvailabilityHint;
  }

  @NonNull
  public static FragmentOrganisationCreateAssociatedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component as read at the moment of the call, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationCreateAssociatedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root; when it is false, root
    // only supplies LayoutParams.
    return ViewDataBinding.<FragmentOrganisationCreateAssociatedGroupBinding>inflateInternal(inflater, R.layout.fragment_organisation_create_associated_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganisationCreateAssociatedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationCreateAssociatedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and no container applies
    // LayoutParams to it.
    return ViewDataBinding.<FragmentOrganisationCreateAssociatedGroupBinding>inflateInternal(inflater, R.layout.fragment_organisation_create_associated_group, null, false, component);
  }

  @NonNull
  public static FragmentOrganisationCreateAssociatedGroupBinding bind(@NonNull View view) {
    // Reads the default component now and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationCreateAssociatedGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds, so the view passed in is
    // expected to be the root of this layout for the cast to match.
    return (FragmentOrganisationCreateAssociatedGroupBinding)bind(component, view, R.layout.fragment_organisation_create_associated_group);
  }
}
