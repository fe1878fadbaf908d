/*
 * Wraps a layout whose root is a single MaterialCheckBox. The root is exposed both through getRoot
 * and through the checkbox field. Both inflate overloads end in bind, which checks the root for
 * null and casts it. No child lookups take place.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiInputCheckboxBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  private Pi2UiInputCheckboxBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiInputCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiInputCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters. Passing attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.pi2_ui_input_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiInputCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The checkbox field is the root itself, so both references always point at one view. A root
    // that is not a MaterialCheckBox throws ClassCastException here.
    MaterialCheckBox checkbox = (MaterialCheckBox) rootView;

    return new Pi2UiInputCheckboxBinding((MaterialCheckBox) rootView, checkbox);
  }
}
