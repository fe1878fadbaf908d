/*
 * Typed handle on the widget_tag_like_filter layout that exposes no views as fields. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * ask ViewDataBinding to inflate or attach R.layout.widget_tag_like_filter and return the concrete
 * subclass cast to this type.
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
 * Binding for widget_tag_like_filter; the app reads no view of it by id.
 */
public abstract class WidgetTagLikeFilterBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the subclass maps nothing but the root.
   */
  protected WidgetTagLikeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetTagLikeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetTagLikeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetTagLikeFilterBinding>inflateInternal(inflater, R.layout.widget_tag_like_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root stays unattached until the caller
   * adds it to a hierarchy.
   */
  @NonNull
  public static WidgetTagLikeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetTagLikeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetTagLikeFilterBinding>inflateInternal(inflater, R.layout.widget_tag_like_filter, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating, with the default component.
   */
  @NonNull
  public static WidgetTagLikeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetTagLikeFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetTagLikeFilterBinding)bind(component, view, R.layout.widget_tag_like_filter);
  }
}
