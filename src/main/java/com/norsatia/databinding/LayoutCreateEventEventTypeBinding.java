/*
 * Gives callers typed handles on the five widgets of the event-type section, plus static factories
 * that either inflate its layout or attach to a view already inflated from it. Each factory ends
 * in a ViewDataBinding helper keyed by R.layout.layout_create_event_event_type, which returns the
 * concrete subclass that fills these fields. The overloads without a component fetch the default
 * component from DataBindingUtil and forward to the deprecated overload that takes one.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.norsatia.R;
import com.norsatia.widget.LocationInputWithSuggestionsView;

/**
 * Event-type section of the event forms, inflated by SelectableEventTypeView.
 */
public abstract class LayoutCreateEventEventTypeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so a caller can keep these references for
   * the life of the binding.
   */
  @NonNull
  public final MaterialButton buttonAutofillAddress;

  @NonNull
  public final LocationInputWithSuggestionsView etInPersonEventAddress;

  @NonNull
  public final EditText etVirtualEventLink;

  @NonNull
  public final MaterialRadioButton rbInPersonEvent;

  @NonNull
  public final MaterialRadioButton rbVirtualEvent;

  /**
   * Subclasses pass the views they found in the inflated tree in this parameter order, along with
   * the count of fields they observe.
   */
  protected LayoutCreateEventEventTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAutofillAddress, LocationInputWithSuggestionsView etInPersonEventAddress,
      EditText etVirtualEventLink, MaterialRadioButton rbInPersonEvent,
      MaterialRadioButton rbVirtualEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAutofillAddress = buttonAutofillAddress;
    this.etInPersonEventAddress = etInPersonEventAddress;
    this.etVirtualEventLink = etVirtualEventLink;
    this.rbInPersonEvent = rbInPersonEvent;
    this.rbVirtualEvent = rbVirtualEvent;
  }

  @NonNull
  public static LayoutCreateEventEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set; the chain passes it on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateEventEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root; with false, root
    // only lends its layout parameters.
    return ViewDataBinding.<LayoutCreateEventEventTypeBinding>inflateInternal(inflater, R.layout.layout_create_event_event_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreateEventEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateEventEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutCreateEventEventTypeBinding>inflateInternal(inflater, R.layout.layout_create_event_event_type, null, false, component);
  }

  @NonNull
  public static LayoutCreateEventEventTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateEventEventTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of layout_create_event_event_type.
    return (LayoutCreateEventEventTypeBinding)bind(component, view, R.layout.layout_create_event_event_type);
  }
}
