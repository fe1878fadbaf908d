/*
 * Exposes the start-date and end-date EditTexts of layout_create_event_date_start_date_end and
 * offers static inflate and bind methods for that layout. When no component is given,
 * DataBindingUtil.getDefaultComponent() is supplied before forwarding to the overload that takes
 * one. That overload gives the layout id to ViewDataBinding, which produces
 * LayoutCreateEventDateStartDateEndBindingImpl. The subclass resolves both fields and passes them
 * through the protected constructor.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Both date inputs are final, non-null fields that the subclass fills.
 */
public abstract class LayoutCreateEventDateStartDateEndBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDateEnd;

  @NonNull
  public final EditText etDateStart;

  /**
   * End precedes start in the parameter list because of alphabetical order; the subclass passes
   * slots to match.
   */
  protected LayoutCreateEventDateStartDateEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDateEnd, EditText etDateStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDateEnd = etDateEnd;
    this.etDateStart = etDateStart;
  }

  /**
   * With attachToRoot true the layout is added to root; with false root only lends layout
   * parameters.
   */
  @NonNull
  public static LayoutCreateEventDateStartDateEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_create_event_date_start_date_end, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCreateEventDateStartDateEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this call and its parentless twin below name the layout resource.
    return ViewDataBinding.<LayoutCreateEventDateStartDateEndBinding>inflateInternal(inflater, R.layout.layout_create_event_date_start_date_end, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreateEventDateStartDateEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_create_event_date_start_date_end, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCreateEventDateStartDateEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is unattached; the caller adds it to a parent.
    return ViewDataBinding.<LayoutCreateEventDateStartDateEndBinding>inflateInternal(inflater, R.layout.layout_create_event_date_start_date_end, null, false, component);
  }

  public static LayoutCreateEventDateStartDateEndBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCreateEventDateStartDateEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from layout_create_event_date_start_date_end.
    return (LayoutCreateEventDateStartDateEndBinding)bind(component, view, R.layout.layout_create_event_date_start_date_end);
  }
}
