/*
 * Exposes typed references to dialog_hub_missing_info: an about section with its container, text
 * input and checkbox, a second checkbox, done and cancel buttons, and addKids, the binding of an
 * included layout rather than a view. Callers inflate the layout through an overload or wrap an
 * inflated root with bind; every path reaches a ViewDataBinding helper keyed by this layout id.
 * The concrete binding owns the included binding and passes rebinds and lifecycle changes on to
 * it, so callers reach its views through addKids.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import com.norsatia.R;

/**
 * Dialog asking for what a hub needs first: an about text and the kids.
 */
public abstract class DialogHubMissingInfoBinding extends ViewDataBinding {
  /**
   * This is not a view but the binding of the nested layout, so the views inside it are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutAddKidsMinimizedBinding addKids;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialCheckBox cbAboutAdded;

  @NonNull
  public final MaterialCheckBox cbKidsAdded;

  @NonNull
  public final TextInputEditText etAbout;

  @NonNull
  public final LinearLayout llAbout;

  /**
   * The included binding comes first among the view arguments, since all of them follow field-name
   * order.
   */
  protected DialogHubMissingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutAddKidsMinimizedBinding addKids, MaterialButton btnDone, MaterialButton cancelBtn, MaterialCheckBox cbAboutAdded, MaterialCheckBox cbKidsAdded, TextInputEditText etAbout, LinearLayout llAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addKids = addKids;
    this.btnDone = btnDone;
    this.cancelBtn = cancelBtn;
    this.cbAboutAdded = cbAboutAdded;
    this.cbKidsAdded = cbKidsAdded;
    this.etAbout = etAbout;
    this.llAbout = llAbout;
  }

  @NonNull
  public static DialogHubMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHubMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated dialog.
    return ViewDataBinding.<DialogHubMissingInfoBinding>inflateInternal(inflater, R.layout.dialog_hub_missing_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHubMissingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHubMissingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<DialogHubMissingInfoBinding>inflateInternal(inflater, R.layout.dialog_hub_missing_info, null, false, component);
  }

  @NonNull
  public static DialogHubMissingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHubMissingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil returns the binding already on this root if there is one; otherwise it
    // builds one, including the nested addKids binding.
    return (DialogHubMissingInfoBinding)bind(component, view, R.layout.dialog_hub_missing_info);
  }
}
