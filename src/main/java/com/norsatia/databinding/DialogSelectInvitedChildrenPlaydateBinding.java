/*
 * Declares the typed handles for the invited-children playdate dialog: a title and a date/time
 * MaterialTextView, a RecyclerView for the children and two MaterialButtons. A subclass
 * constructor fills all five final fields exactly once. The inflate overloads build
 * dialog_select_invited_children_playdate through ViewDataBinding.inflateInternal, and the shorter
 * overloads supply DataBindingUtil's default component. The bind overloads wrap a root view that
 * was already inflated from this layout. Callers read the fields directly to set text, attach an
 * adapter and add click listeners.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public abstract class DialogSelectInvitedChildrenPlaydateBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAcceptInvitation;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInvitedChildren;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDateAndTime;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  /**
   * The parameter order fixes which view each field gets. The Impl passes bindings[4] first, so
   * that view becomes buttonAcceptInvitation. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected DialogSelectInvitedChildrenPlaydateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonAcceptInvitation,
      com.google.android.material.button.MaterialButton buttonCancel,
      androidx.recyclerview.widget.RecyclerView rvInvitedChildren,
      com.google.android.material.textview.MaterialTextView tvDateAndTime,
      com.google.android.material.textview.MaterialTextView tvTitle) {
    // The parent must be initialised before the view fields are assigned, since Java requires
    // super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAcceptInvitation = buttonAcceptInvitation;
    this.buttonCancel = buttonCancel;
    this.rvInvitedChildren = rvInvitedChildren;
    this.tvDateAndTime = tvDateAndTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectInvitedChildrenPlaydateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_invited_children_playdate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectInvitedChildrenPlaydateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogSelectInvitedChildrenPlaydateBinding>inflateInternal(inflater, R.layout.dialog_select_invited_children_playdate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectInvitedChildrenPlaydateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a parentless layout; for a dialog, the caller typically sets its root as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_invited_children_playdate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectInvitedChildrenPlaydateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML cannot be resolved against a
    // container.
    return ViewDataBinding.<DialogSelectInvitedChildrenPlaydateBinding>inflateInternal(inflater, R.layout.dialog_select_invited_children_playdate, null, false, component);
  }

  public static DialogSelectInvitedChildrenPlaydateBinding bind(@NonNull View view) {
    // Shortcut that uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSelectInvitedChildrenPlaydateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout; bind looks the binding up by that
    // layout id.
    return (DialogSelectInvitedChildrenPlaydateBinding)bind(component, view, R.layout.dialog_select_invited_children_playdate);
  }
}
