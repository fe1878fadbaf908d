/*
 * Binds dialog_hub_preview_in_care_search, a layout that combines a ComposeView with an included
 * hub item whose own binding is exposed as containerHub. Callers inflate the layout through an
 * inflate overload or wrap an inflated root with bind. A caller can then set Compose content on
 * composeView and fill the hub item through containerHub's fields. All overloads resolve to
 * ViewDataBinding helpers keyed by R.layout.dialog_hub_preview_in_care_search, and those without a
 * component argument use DataBindingUtil's default.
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

public abstract class DialogHubPreviewInCareSearchBinding extends ViewDataBinding {
  /**
   * A Compose host placed inside the XML layout; it shows whatever composable content is set on
   * it.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  /**
   * This is the binding of an included layout, not a view; the item's views are reached through
   * its fields.
   */
  @NonNull
  public final com.norsatia.databinding.ItemHubBinding containerHub;

  protected DialogHubPreviewInCareSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeView,
      com.norsatia.databinding.ItemHubBinding containerHub) {
    // Both references are stored after the base is set up, and as final fields they never change
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.containerHub = containerHub;
  }

  @NonNull
  public static DialogHubPreviewInCareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_hub_preview_in_care_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogHubPreviewInCareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params and, when attachToRoot is true, receives the inflated view
    // as a child.
    return ViewDataBinding.<DialogHubPreviewInCareSearchBinding>inflateInternal(inflater, R.layout.dialog_hub_preview_in_care_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHubPreviewInCareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_hub_preview_in_care_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogHubPreviewInCareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHubPreviewInCareSearchBinding>inflateInternal(inflater, R.layout.dialog_hub_preview_in_care_search, null, false, component);
  }

  public static DialogHubPreviewInCareSearchBinding bind(@NonNull View view) {
    // Passes the default component; the result is the binding already on this root or a newly
    // built one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogHubPreviewInCareSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for the view, which is what lets the
    // result be cast to this type.
    return (DialogHubPreviewInCareSearchBinding)bind(component, view, R.layout.dialog_hub_preview_in_care_search);
  }
}
