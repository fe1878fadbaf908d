/*
 * Base binding for the connect-contacts dialog layout. It declares no view fields, so callers only
 * reach the layout through the root from ViewDataBinding. The static inflate and bind methods all
 * pass R.layout.fragment_connect_contacts_dialog to ViewDataBinding helpers, which build the
 * concrete subclass.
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

/**
 * Binding for fragment_connect_contacts_dialog; the app reads no view of it by id.
 */
public abstract class FragmentConnectContactsDialogBinding extends ViewDataBinding {
  /**
   * No views have ids, so the constructor only forwards to the superclass. The subclass passes 0
   * local fields.
   */
  protected FragmentConnectContactsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentConnectContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog content to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentConnectContactsDialogBinding>inflateInternal(inflater, R.layout.fragment_connect_contacts_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectContactsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach yield a standalone hierarchy for the caller to attach.
    return ViewDataBinding.<FragmentConnectContactsDialogBinding>inflateInternal(inflater, R.layout.fragment_connect_contacts_dialog, null, false, component);
  }

  @NonNull
  public static FragmentConnectContactsDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectContactsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_connect_contacts_dialog.
    return (FragmentConnectContactsDialogBinding)bind(component, view, R.layout.fragment_connect_contacts_dialog);
  }
}
