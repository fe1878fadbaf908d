/*
 * Gives a binding type for the virtual_event_add_calendar_view layout that exposes no view fields.
 * It only offers static factories that inflate the layout or bind an existing view through
 * ViewDataBinding with R.layout.virtual_event_add_calendar_view. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and the others pass the given component straight on.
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
 * Binding for virtual_event_add_calendar_view; the app reads no view of it by id.
 */
public abstract class VirtualEventAddCalendarViewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the class declares no view fields to fill.
   */
  protected VirtualEventAddCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VirtualEventAddCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component and passes it to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VirtualEventAddCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root during inflation.
    return ViewDataBinding.<VirtualEventAddCalendarViewBinding>inflateInternal(inflater, R.layout.virtual_event_add_calendar_view, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualEventAddCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VirtualEventAddCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent, and the caller must place it in a container.
    return ViewDataBinding.<VirtualEventAddCalendarViewBinding>inflateInternal(inflater, R.layout.virtual_event_add_calendar_view, null, false, component);
  }

  @NonNull
  public static VirtualEventAddCalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VirtualEventAddCalendarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from virtual_event_add_calendar_view.
    return (VirtualEventAddCalendarViewBinding)bind(component, view, R.layout.virtual_event_add_calendar_view);
  }
}
