/*
 * Exposes eight views of the fragment_organisation_members layout as final typed fields: two
 * buttons, three LinearLayout containers, two RecyclerViews and a toolbar. Callers create it
 * through the static inflate or bind overloads, which pass R.layout.fragment_organisation_members
 * to ViewDataBinding with DataBindingUtil's default component unless one is given. A concrete
 * subclass supplies the views to the protected constructor, which assigns each one once.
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
 * Organisation members and admins.
 */
public abstract class FragmentOrganisationMembersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddMembers;

  /**
   * buttonAddMembers and buttonAddMembersHeader are separate MaterialButton fields, so each needs
   * its own listener if both should act.
   */
  @NonNull
  public final MaterialButton buttonAddMembersHeader;

  @NonNull
  public final LinearLayout containerAdminsHeader;

  /**
   * The three containers share the LinearLayout type, so only the constructor's argument order
   * keeps them apart.
   */
  @NonNull
  public final LinearLayout containerNoOrganisationMembers;

  @NonNull
  public final LinearLayout containerPendingEmailVerifications;

  /**
   * rvAdmins and rvMembers are separate lists, so each holds its own adapter and state.
   */
  @NonNull
  public final RecyclerView rvAdmins;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters come in alphabetical field order, so a subclass must pass each view in that order.
   * Swapping same-typed arguments, such as the two RecyclerViews, would compile but bind the wrong
   * list.
   */
  protected FragmentOrganisationMembersBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAddMembers, MaterialButton buttonAddMembersHeader, LinearLayout containerAdminsHeader, LinearLayout containerNoOrganisationMembers, LinearLayout containerPendingEmailVerifications, RecyclerView rvAdmins, RecyclerView rvMembers, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddMembers = buttonAddMembers;
    this.buttonAddMembersHeader = buttonAddMembersHeader;
    this.containerAdminsHeader = containerAdminsHeader;
    this.containerNoOrganisationMembers = containerNoOrganisationMembers;
    this.containerPendingEmailVerifications = containerPendingEmailVerifications;
    this.rvAdmins = rvAdmins;
    this.rvMembers = rvMembers;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOrganisationMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies LayoutParams and the returned view is not
    // added to it.
    return ViewDataBinding.<FragmentOrganisationMembersBinding>inflateInternal(inflater, R.layout.fragment_organisation_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganisationMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that no container has given LayoutParams.
    return ViewDataBinding.<FragmentOrganisationMembersBinding>inflateInternal(inflater, R.layout.fragment_organisation_members, null, false, component);
  }

  @NonNull
  public static FragmentOrganisationMembersBinding bind(@NonNull View view) {
    // Reads the default component now and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the view is expected to be
    // the root of fragment_organisation_members for the cast to match.
    return (FragmentOrganisationMembersBinding)bind(component, view, R.layout.fragment_organisation_members);
  }
}
