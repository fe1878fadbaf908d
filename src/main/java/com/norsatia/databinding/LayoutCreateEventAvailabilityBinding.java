/*
 * Gives typed access to the header text and two radio buttons of layout_create_event_availability,
 * and offers static inflate and bind entry points for that layout. Each overload that lacks a
 * component falls back to DataBindingUtil.getDefaultComponent() and delegates to the matching
 * overload that takes one. The component-taking forms give the layout id to ViewDataBinding, which
 * builds LayoutCreateEventAvailabilityBindingImpl. That subclass resolves the three views and
 * fills the final fields through the protected constructor.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Callers read the radio buttons and header directly from these final fields; none can be null
 * once construction completes.
 */
public abstract class LayoutCreateEventAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton rbCarefullyWide;

  @NonNull
  public final MaterialRadioButton rbSubsOnly;

  @NonNull
  public final TextView tvAvailabilityHeader;

  /**
   * Parameters follow alphabetical field order, which the subclass must match when it picks
   * entries from its bindings array.
   */
  protected LayoutCreateEventAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton rbCarefullyWide, MaterialRadioButton rbSubsOnly,
      TextView tvAvailabilityHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCarefullyWide = rbCarefullyWide;
    this.rbSubsOnly = rbSubsOnly;
    this.tvAvailabilityHeader = tvAvailabilityHeader;
  }

  /**
   * attachToRoot true makes the inflated layout a child of root; false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static LayoutCreateEventAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_create_event_availability, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCreateEventAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single place where the availability layout resource is inflated; the cast to this type
    // happens inside inflateInternal.
    return ViewDataBinding.<LayoutCreateEventAvailabilityBinding>inflateInternal(inflater, R.layout.layout_create_event_availability, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreateEventAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_create_event_availability, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCreateEventAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root detached with no parent layout parameters.
    return ViewDataBinding.<LayoutCreateEventAvailabilityBinding>inflateInternal(inflater, R.layout.layout_create_event_availability, null, false, component);
  }

  public static LayoutCreateEventAvailabilityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it resolves the default component first.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCreateEventAvailabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_create_event_availability.
    return (LayoutCreateEventAvailabilityBinding)bind(component, view, R.layout.layout_create_event_availability);
  }
}
