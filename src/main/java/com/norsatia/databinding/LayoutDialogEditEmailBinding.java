/*
 * Exposes the e-mail field and its cancel and save buttons, plus static factories that inflate
 * layout_dialog_edit_email or bind an existing root to it. Overloads without a component fetch
 * DataBindingUtil's default and forward to the deprecated ones, which hand the layout id to a
 * ViewDataBinding helper.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Binding for layout_dialog_edit_email: the e-mail field with its cancel and save buttons.
 */
public abstract class LayoutDialogEditEmailBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText emailET;

  /**
   * The buttons come first and the field last, matching the order the subclass passes; btnCancel
   * and btnSave share a type, so swapping them compiles.
   */
  protected LayoutDialogEditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSave, EditText emailET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.emailET = emailET;
  }

  @NonNull
  public static LayoutDialogEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the view to root; false uses root only for
    // layout parameters.
    return ViewDataBinding.<LayoutDialogEditEmailBinding>inflateInternal(inflater, R.layout.layout_dialog_edit_email, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<LayoutDialogEditEmailBinding>inflateInternal(inflater, R.layout.layout_dialog_edit_email, null, false, component);
  }

  @NonNull
  public static LayoutDialogEditEmailBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogEditEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_dialog_edit_email.
    return (LayoutDialogEditEmailBinding)bind(component, view, R.layout.layout_dialog_edit_email);
  }
}
