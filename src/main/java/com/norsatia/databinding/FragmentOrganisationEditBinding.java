/*
 * Gives typed access to eight views of the fragment_organisation_edit layout: a button, a
 * LinearLayout container, four text inputs, an image and a switch. The static inflate and bind
 * factories hand R.layout.fragment_organisation_edit to ViewDataBinding, with DataBindingUtil's
 * default component unless one is supplied. The concrete subclass pulls the views from its
 * bindings array into the protected constructor, which fixes them in final fields.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import com.norsatia.R;

/**
 * Organisation edit form.
 */
public abstract class FragmentOrganisationEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBack;

  /**
   * containerUpdateImage is typed only as a LinearLayout, so any click handling for it is set on
   * the container as a whole.
   */
  @NonNull
  public final LinearLayout containerUpdateImage;

  /**
   * The four TextInputEditText fields share one type. The subclass feeds them from slots 7, 5, 4
   * and 6, which is alphabetical order, not layout order.
   */
  @NonNull
  public final TextInputEditText etCompanyEmail;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputEditText etWebsiteLink;

  @NonNull
  public final ShapeableImageView ivOrganisationPicture;

  @NonNull
  public final SwitchMaterial switchRequireTrustPlus;

  /**
   * Arguments follow field-name order. Swapping two same-typed inputs, such as etLocation and
   * etTitle, would compile but bind the wrong field.
   */
  protected FragmentOrganisationEditBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonBack, LinearLayout containerUpdateImage, TextInputEditText etCompanyEmail, TextInputEditText etLocation, TextInputEditText etTitle, TextInputEditText etWebsiteLink, ShapeableImageView ivOrganisationPicture, SwitchMaterial switchRequireTrustPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.containerUpdateImage = containerUpdateImage;
    this.etCompanyEmail = etCompanyEmail;
    this.etLocation = etLocation;
    this.etTitle = etTitle;
    this.etWebsiteLink = etWebsiteLink;
    this.ivOrganisationPicture = ivOrganisationPicture;
    this.switchRequireTrustPlus = switchRequireTrustPlus;
  }

  @NonNull
  public static FragmentOrganisationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and lets the four-argument form inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganisationEditBinding>inflateInternal(inflater, R.layout.fragment_organisation_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganisationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that no container has given
    // LayoutParams.
    return ViewDataBinding.<FragmentOrganisationEditBinding>inflateInternal(inflater, R.layout.fragment_organisation_edit, null, false, component);
  }

  @NonNull
  public static FragmentOrganisationEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding ViewDataBinding builds, so the view is expected to come from
    // fragment_organisation_edit for the cast to match.
    return (FragmentOrganisationEditBinding)bind(component, view, R.layout.fragment_organisation_edit);
  }
}
