/*
 * Gives typed references to the missing-capabilities dialog's title, description, capability list
 * container and action button. It also offers static factories that inflate
 * layout_dialog_event_missing_capabilities or bind a view already inflated from it. All factories
 * end in a ViewDataBinding helper keyed by that layout id; the ones without a component use
 * DataBindingUtil's default.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * Dialog listing the capabilities an event needs.
 */
public abstract class LayoutDialogEventMissingCapabilitiesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  /**
   * A plain LinearLayout with no adapter, so any entries must be added to it as child views.
   */
  @NonNull
  public final LinearLayout llRequiredCapabilities;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * tvDescription and tvTitle share a type and sit side by side, so swapping them compiles yet
   * binds the wrong view.
   */
  protected LayoutDialogEventMissingCapabilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAction, LinearLayout llRequiredCapabilities, MaterialTextView tvDescription, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.llRequiredCapabilities = llRequiredCapabilities;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogEventMissingCapabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogEventMissingCapabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view joins root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutDialogEventMissingCapabilitiesBinding>inflateInternal(inflater, R.layout.layout_dialog_event_missing_capabilities, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogEventMissingCapabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogEventMissingCapabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached, without parent layout parameters.
    return ViewDataBinding.<LayoutDialogEventMissingCapabilitiesBinding>inflateInternal(inflater, R.layout.layout_dialog_event_missing_capabilities, null, false, component);
  }

  @NonNull
  public static LayoutDialogEventMissingCapabilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogEventMissingCapabilitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of this layout.
    return (LayoutDialogEventMissingCapabilitiesBinding)bind(component, view, R.layout.layout_dialog_event_missing_capabilities);
  }
}
