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
 * Event-type section of the event form; the mapped layout binds no views.
 */
public abstract class LayoutCreateEventEventTypeBinding extends ViewDataBinding {
  protected LayoutCreateEventEventTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCreateEventEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateEventEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return (LayoutCreateEventEventTypeBinding)bind(component, view, R.layout.layout_create_event_event_type);
  }
}
