/*
 * Exposes the title and description text views of the anti_harassment_dialog layout as typed
 * fields, so callers fill them in code instead of looking them up by id. Callers either inflate
 * the layout through one of the static inflate overloads or wrap an already inflated root with
 * bind. Every overload ends in a ViewDataBinding helper keyed by R.layout.anti_harassment_dialog,
 * which builds the concrete subclass and hands the found views to the protected constructor.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class AntiHarassmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView title;

  protected AntiHarassmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView description,
      MaterialTextView title) {
    // The local field count sizes the base's table of watched observable fields; the concrete
    // binding passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static AntiHarassmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is passed through unchanged to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.anti_harassment_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AntiHarassmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AntiHarassmentDialogBinding>inflateInternal(inflater, R.layout.anti_harassment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AntiHarassmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached
    // for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.anti_harassment_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AntiHarassmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AntiHarassmentDialogBinding>inflateInternal(inflater, R.layout.anti_harassment_dialog, null, false, component);
  }

  public static AntiHarassmentDialogBinding bind(@NonNull View view) {
    // DataBindingUtil returns the binding already tied to this root if there is one, otherwise it
    // builds a new one for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AntiHarassmentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AntiHarassmentDialogBinding)bind(component, view, R.layout.anti_harassment_dialog);
  }
}
