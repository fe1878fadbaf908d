/*
 * Holds the four views of one organisation admin row (a picture, name and role texts, and a more
 * button) and gives static factories that return a binding of this type. The inflate overloads
 * create the row from its layout, and the bind overloads attach a binding to a row view that was
 * already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which do the work.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * An organisation admin row.
 */
public abstract class LayoutOrganisationMemberAdminBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonMore;

  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvRole;

  /**
   * The subclass has already found the views; this constructor only stores them in the public
   * final fields, so they stay fixed for the binding's life.
   */
  protected LayoutOrganisationMemberAdminBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonMore, ShapeableImageView ivPicture, MaterialTextView tvName, MaterialTextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMore = buttonMore;
    this.ivPicture = ivPicture;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @NonNull
  public static LayoutOrganisationMemberAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrganisationMemberAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrganisationMemberAdminBinding>inflateInternal(inflater, R.layout.layout_organisation_member_admin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrganisationMemberAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrganisationMemberAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the row unattached, for a caller that adds it to a parent itself.
    return ViewDataBinding.<LayoutOrganisationMemberAdminBinding>inflateInternal(inflater, R.layout.layout_organisation_member_admin, null, false, component);
  }

  @NonNull
  public static LayoutOrganisationMemberAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrganisationMemberAdminBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because the lookup is keyed by this row's layout id.
    return (LayoutOrganisationMemberAdminBinding)bind(component, view, R.layout.layout_organisation_member_admin);
  }
}
