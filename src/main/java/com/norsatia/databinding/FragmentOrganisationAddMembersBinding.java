/*
 * Gives typed access to the three views of the fragment_organisation_add_members layout: an action
 * button, a RecyclerView and a toolbar. Callers get an instance from one of the static inflate or
 * bind factories. Each factory passes the layout id to ViewDataBinding, using DataBindingUtil's
 * default component unless the caller supplies one. The concrete subclass finds the views and
 * hands them to the protected constructor, which stores them in final fields that stay fixed for
 * the life of the binding.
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
 * Pick friends to add to an organisation.
 */
public abstract class FragmentOrganisationAddMembersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddMembers;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The arguments come in field-name order, not layout order, so the subclass must pick the
   * matching bindings slot for each one. The local field count goes straight to ViewDataBinding.
   */
  protected FragmentOrganisationAddMembersBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAddMembers, RecyclerView rvMembers, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddMembers = buttonAddMembers;
    this.rvMembers = rvMembers;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOrganisationAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so a component set later through DataBindingUtil
    // affects only bindings made after that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganisationAddMembersBinding>inflateInternal(inflater, R.layout.fragment_organisation_add_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganisationAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and no
    // container applies LayoutParams to it.
    return ViewDataBinding.<FragmentOrganisationAddMembersBinding>inflateInternal(inflater, R.layout.fragment_organisation_add_members, null, false, component);
  }

  @NonNull
  public static FragmentOrganisationAddMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrganisationAddMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view, so
    // the view must come from this layout for the cast to match.
    return (FragmentOrganisationAddMembersBinding)bind(component, view, R.layout.fragment_organisation_add_members);
  }
}
