/*
 * Gives typed access to the one text input in layout_edit_text_for_dialog, built either from a
 * LayoutInflater or from a view that is already inflated. Every inflate and bind overload passes
 * R.layout.layout_edit_text_for_dialog to the data binding library, which picks the concrete
 * subclass that fills editText. The short overloads only add
 * DataBindingUtil.getDefaultComponent().
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

import com.norsatia.R;

/**
 * A single text field for an alert dialog.
 */
public abstract class LayoutEditTextForDialogBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers can read it right after inflate or bind.
   */
  @NonNull
  public final TextInputEditText editText;

  protected LayoutEditTextForDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  @NonNull
  public static LayoutEditTextForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditTextForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditTextForDialogBinding>inflateInternal(inflater, R.layout.layout_edit_text_for_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditTextForDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditTextForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditTextForDialogBinding>inflateInternal(inflater, R.layout.layout_edit_text_for_dialog, null, false, component);
  }

  @NonNull
  public static LayoutEditTextForDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditTextForDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id, since the library returns the binding class registered for
    // that layout, which is a subclass of this one.
    return (LayoutEditTextForDialogBinding)bind(component, view, R.layout.layout_edit_text_for_dialog);
  }
}
