/*
 * Exposes the inputs of layout_create_event_date_start_time_start_time_end: start date, start time
 * and end time fields, a recurring-event checkbox, and a recurrence picker EditText with its
 * LinearLayout container. Static inflate and bind methods create or attach the binding. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking forms. Those pass the layout id to ViewDataBinding, which builds
 * LayoutCreateEventDateStartTimeStartTimeEndBindingImpl. That subclass finds all six views and
 * supplies them through the protected constructor, so each field has a resolved view before the
 * binding is returned.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.norsatia.widget.CustomCheckBox;

/**
 * All six fields are final and typed, so a view of another type at one of these ids fails its cast
 * during construction.
 */
public abstract class LayoutCreateEventDateStartTimeStartTimeEndBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckBox cbIsRecurringEvent;

  /**
   * The container is a LinearLayout, not an input, and wraps the recurrence picker so callers can
   * handle the group as one view.
   */
  @NonNull
  public final LinearLayout containerRecurrencePicker;

  @NonNull
  public final EditText etDateStart;

  @NonNull
  public final EditText etRecurrencePicker;

  @NonNull
  public final EditText etTimeEnd;

  @NonNull
  public final EditText etTimeStart;

  /**
   * The six views arrive in alphabetical field order, so the subclass must pick its bindings slots
   * to match this list.
   */
  protected LayoutCreateEventDateStartTimeStartTimeEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomCheckBox cbIsRecurringEvent,
      LinearLayout containerRecurrencePicker, EditText etDateStart, EditText etRecurrencePicker,
      EditText etTimeEnd, EditText etTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIsRecurringEvent = cbIsRecurringEvent;
    this.containerRecurrencePicker = containerRecurrencePicker;
    this.etDateStart = etDateStart;
    this.etRecurrencePicker = etRecurrencePicker;
    this.etTimeEnd = etTimeEnd;
    this.etTimeStart = etTimeStart;
  }

  /**
   * attachToRoot true adds the layout to root; false only applies root's layout parameters.
   */
  @NonNull
  public static LayoutCreateEventDateStartTimeStartTimeEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_create_event_date_start_time_start_time_end, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCreateEventDateStartTimeStartTimeEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path for this layout goes through inflateInternal here or in the parentless
    // overload below.
    return ViewDataBinding.<LayoutCreateEventDateStartTimeStartTimeEndBinding>inflateInternal(inflater, R.layout.layout_create_event_date_start_time_start_time_end, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreateEventDateStartTimeStartTimeEndBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_create_event_date_start_time_start_time_end, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCreateEventDateStartTimeStartTimeEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false leave the result detached for the caller to add.
    return ViewDataBinding.<LayoutCreateEventDateStartTimeStartTimeEndBinding>inflateInternal(inflater, R.layout.layout_create_event_date_start_time_start_time_end, null, false, component);
  }

  public static LayoutCreateEventDateStartTimeStartTimeEndBinding bind(@NonNull View view) {
    // For an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCreateEventDateStartTimeStartTimeEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds only for a view inflated from this layout.
    return (LayoutCreateEventDateStartTimeStartTimeEndBinding)bind(component, view, R.layout.layout_create_event_date_start_time_start_time_end);
  }
}
