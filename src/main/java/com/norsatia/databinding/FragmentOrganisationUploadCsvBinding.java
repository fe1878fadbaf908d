/*
 * Exposes the four views of the CSV upload layout: two buttons, a list of invited e-mails and a
 * toolbar. Static factories either inflate the layout or bind an existing view. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * versions, which pass the fixed layout resource to ViewDataBinding.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.norsatia.R;

/**
 * Invite e-mail addresses from a CSV file.
 */
public abstract class FragmentOrganisationUploadCsvBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddEmails;

  @NonNull
  public final MaterialButton buttonUpload;

  @NonNull
  public final RecyclerView rvInvitedEmails;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The view arguments are assigned by position to the final fields. A subclass must therefore
   * pass them in this order, not in layout order.
   */
  protected FragmentOrganisationUploadCsvBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAddEmails, MaterialButton buttonUpload, RecyclerView rvInvitedEmails, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddEmails = buttonAddEmails;
    this.buttonUpload = buttonUpload;
    this.rvInvitedEmails = rvInvitedEmails;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOrganisationUploadCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationUploadCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganisationUploadCsvBinding>inflateInternal(inflater, R.layout.fragment_organisation_upload_csv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganisationUploadCsvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which is the same as passing root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationUploadCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag are fixed here, so this overload never attaches the layout.
    return ViewDataBinding.<FragmentOrganisationUploadCsvBinding>inflateInternal(inflater, R.layout.fragment_organisation_upload_csv, null, false, component);
  }

  @NonNull
  public static FragmentOrganisationUploadCsvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationUploadCsvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding being looked up with this layout's resource id.
    return (FragmentOrganisationUploadCsvBinding)bind(component, view, R.layout.fragment_organisation_upload_csv);
  }
}
