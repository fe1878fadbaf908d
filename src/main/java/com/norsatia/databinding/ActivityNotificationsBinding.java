/*
 * Exposes the notifications screen's toolbar and frame as final fields and offers static factories
 * that either inflate the layout or attach to an existing view of it. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * That twin calls ViewDataBinding.inflateInternal or bind with R.layout.activity_notifications,
 * and the concrete subclass that fills the fields is resolved from that layout id.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Binding for activity_notifications: the toolbar and the frame that hosts the notification settings fragment.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Subclasses pass in the views they found in the inflated tree, and _localFieldCount is the
   * number of observed fields the parent tracks.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flEmail, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmail = flEmail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_notifications.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
