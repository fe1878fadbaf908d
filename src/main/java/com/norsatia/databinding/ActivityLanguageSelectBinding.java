/*
 * Holds the language selection screen's views as final fields and creates the binding from
 * activity_language_select through inflate and bind overloads. Overloads without a component fill
 * in DataBindingUtil's default component and delegate. The others call inflateInternal or bind
 * directly.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Binding for activity_language_select: the toolbar and the radio group the languages are added to.
 */
public abstract class ActivityLanguageSelectBinding extends ViewDataBinding {

  @NonNull
  public final RadioGroup rgLanguages;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ActivityLanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rgLanguages, MaterialToolbar toolbar) {
    // The two views are assigned once the superclass has built its observed-field table. They are
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rgLanguages = rgLanguages;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. A non-null root also supplies
    // layout params for it.
    return ViewDataBinding.<ActivityLanguageSelectBinding>inflateInternal(inflater, R.layout.activity_language_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityLanguageSelectBinding>inflateInternal(inflater, R.layout.activity_language_select, null, false, component);
  }

  @NonNull
  public static ActivityLanguageSelectBinding bind(@NonNull View view) {
    // Forwards the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_language_select.
    return (ActivityLanguageSelectBinding)bind(component, view, R.layout.activity_language_select);
  }
}
