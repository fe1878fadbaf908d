/*
 * Exposes the two views of one e-mail row, a text view and a delete button, and offers static ways
 * to get a binding. A binding comes either from inflating the row layout or from wrapping a view
 * already inflated from it. Every entry point funnels into ViewDataBinding.inflateInternal or bind
 * with the same layout id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(), and the concrete class supplies the views through the
 * protected constructor.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * An e-mail address row.
 */
public abstract class LayoutOrganisationEmailCsvItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialTextView tvEmail;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass shown
   * passes 0.
   */
  protected LayoutOrganisationEmailCsvItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonDelete, MaterialTextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static LayoutOrganisationEmailCsvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrganisationEmailCsvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false, root only supplies layout
    // parameters, and a null root is allowed.
    return ViewDataBinding.<LayoutOrganisationEmailCsvItemBinding>inflateInternal(inflater, R.layout.layout_organisation_email_csv_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrganisationEmailCsvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrganisationEmailCsvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutOrganisationEmailCsvItemBinding>inflateInternal(inflater, R.layout.layout_organisation_email_csv_item, null, false, component);
  }

  @NonNull
  public static LayoutOrganisationEmailCsvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrganisationEmailCsvItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutOrganisationEmailCsvItemBinding)bind(component, view, R.layout.layout_organisation_email_csv_item);
  }
}
