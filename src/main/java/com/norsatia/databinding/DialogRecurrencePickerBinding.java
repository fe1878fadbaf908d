/*
 * Declares the typed view handles for the recurrence picker dialog: three NumberPickers and two
 * MaterialButtons. They are stored once by a subclass constructor and never reassigned. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal and return it as this
 * type. The shorter overloads only add DataBindingUtil's default component. The bind overloads
 * wrap a view that has already been inflated from this layout.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogRecurrencePickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final NumberPicker everyPicker;

  @NonNull
  public final NumberPicker pickerNumber;

  @NonNull
  public final NumberPicker pickerType;

  /**
   * Subclasses must pass the views in this parameter order. For example, the Impl passes
   * bindings[4] first, so it becomes buttonCancel. _localFieldCount is the number of observable
   * fields the parent tracks.
   */
  protected DialogRecurrencePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel,
      MaterialButton buttonDone,
      NumberPicker everyPicker,
      NumberPicker pickerNumber,
      NumberPicker pickerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.everyPicker = everyPicker;
    this.pickerNumber = pickerNumber;
    this.pickerType = pickerType;
  }

  @NonNull
  public static DialogRecurrencePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_recurrence_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogRecurrencePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated root; attachToRoot decides whether
    // the new layout is also added to root.
    return ViewDataBinding.<DialogRecurrencePickerBinding>inflateInternal(inflater, R.layout.dialog_recurrence_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecurrencePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root must be attached to a window or container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_recurrence_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogRecurrencePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view receives no parent layout params.
    return ViewDataBinding.<DialogRecurrencePickerBinding>inflateInternal(inflater, R.layout.dialog_recurrence_picker, null, false, component);
  }

  public static DialogRecurrencePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogRecurrencePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_recurrence_picker; the cast assumes bind resolved a
    // binding for that layout id.
    return (DialogRecurrencePickerBinding)bind(component, view, R.layout.dialog_recurrence_picker);
  }
}
