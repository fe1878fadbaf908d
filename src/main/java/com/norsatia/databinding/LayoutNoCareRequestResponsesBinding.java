/*
 * Offers the ways to get a binding for R.layout.layout_no_care_request_responses; this class
 * exposes no individual views, only the root kept by the base class. The inflate overloads default
 * the component to DataBindingUtil's and, when no parent is given, inflate detached, all reaching
 * inflateInternal with this layout id. bind wraps an existing view.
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

public abstract class LayoutNoCareRequestResponsesBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the component, the root and the observed-field count reach the
   * base constructor.
   */
  protected LayoutNoCareRequestResponsesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNoCareRequestResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_no_care_request_responses, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutNoCareRequestResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoCareRequestResponsesBinding>inflateInternal(inflater, R.layout.layout_no_care_request_responses, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoCareRequestResponsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_no_care_request_responses, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutNoCareRequestResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoCareRequestResponsesBinding>inflateInternal(inflater, R.layout.layout_no_care_request_responses, null, false, component);
  }

  public static LayoutNoCareRequestResponsesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutNoCareRequestResponsesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast back to this
    // type.
    return (LayoutNoCareRequestResponsesBinding)bind(component, view, R.layout.layout_no_care_request_responses);
  }
}
