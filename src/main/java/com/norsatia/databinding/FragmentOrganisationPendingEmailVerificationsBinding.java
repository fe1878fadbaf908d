/*
 * Holds the four views of the pending-invitations layout and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each inflate overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and
 * that twin calls ViewDataBinding.inflateInternal with the fixed layout resource. The bind
 * overloads follow the same pattern for an existing view. Subclasses supply the views through the
 * protected constructor, so every field is set once and never reassigned.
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

import com.norsatia.R;

/**
 * Pending e-mail invitations to an organisation.
 */
public abstract class FragmentOrganisationPendingEmailVerificationsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonInviteToOrganisation;

  @NonNull
  public final LinearLayout containerNoPendingEmailInvitations;

  @NonNull
  public final RecyclerView rvInvitedEmails;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields to
   * track. The four views must be passed in this declared order, because the fields are assigned
   * by position.
   */
  protected FragmentOrganisationPendingEmailVerificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonInviteToOrganisation, LinearLayout containerNoPendingEmailInvitations, RecyclerView rvInvitedEmails, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInviteToOrganisation = buttonInviteToOrganisation;
    this.containerNoPendingEmailInvitations = containerNoPendingEmailInvitations;
    this.rvInvitedEmails = rvInvitedEmails;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOrganisationPendingEmailVerificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root. When root is null,
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationPendingEmailVerificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates from the fixed layout resource. The component may be null and is handed on
    // unchanged.
    return ViewDataBinding.<FragmentOrganisationPendingEmailVerificationsBinding>inflateInternal(inflater, R.layout.fragment_organisation_pending_email_verifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganisationPendingEmailVerificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with root null and attachToRoot false, so the returned
    // root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationPendingEmailVerificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganisationPendingEmailVerificationsBinding>inflateInternal(inflater, R.layout.fragment_organisation_pending_email_verifications, null, false, component);
  }

  @NonNull
  public static FragmentOrganisationPendingEmailVerificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationPendingEmailVerificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout's resource id and casts the result to this type. Use it for a view that
    // was inflated from fragment_organisation_pending_email_verifications.
    return (FragmentOrganisationPendingEmailVerificationsBinding)bind(component, view, R.layout.fragment_organisation_pending_email_verifications);
  }
}
