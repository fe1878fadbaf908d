/*
 * Gives typed, non-null access to a primary and a secondary button and to the title and
 * description text views of layout_fancy_alert_dialog. Instances come from the static inflate and
 * bind overloads, which pass this layout id to the data binding library so it builds the matching
 * subclass. That subclass finds the views and hands them to the protected constructor in the
 * parameter order shown. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutFancyAlertDialogBinding extends ViewDataBinding {
  /**
   * Both buttons are exposed as they are, and callers set labels and click listeners, because the
   * binding assigns no handlers.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonPrimary;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSecondary;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDialogDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDialogTitle;

  /**
   * Parameter order is fixed: buttons first, then description before title. The two pairs share
   * types, so swapped arguments would compile yet fill the wrong fields.
   */
  protected LayoutFancyAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonPrimary,
      com.google.android.material.button.MaterialButton buttonSecondary,
      com.google.android.material.textview.MaterialTextView tvDialogDescription,
      com.google.android.material.textview.MaterialTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static LayoutFancyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_fancy_alert_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFancyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves attachToRoot without effect and inflates without parent layout
    // parameters.
    return ViewDataBinding.<LayoutFancyAlertDialogBinding>inflateInternal(inflater, R.layout.layout_fancy_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFancyAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_fancy_alert_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutFancyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFancyAlertDialogBinding>inflateInternal(inflater, R.layout.layout_fancy_alert_dialog, null, false, component);
  }

  public static LayoutFancyAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutFancyAlertDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is this layout's root, because the layout id selects the binding
    // class.
    return (LayoutFancyAlertDialogBinding)bind(component, view, R.layout.layout_fancy_alert_dialog);
  }
}
