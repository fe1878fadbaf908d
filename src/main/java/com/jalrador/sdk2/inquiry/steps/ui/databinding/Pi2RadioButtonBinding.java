/*
 * Wraps a layout whose root is itself a single MaterialRadioButton, so there are no child lookups
 * and getRoot returns the button directly; both inflate overloads delegate to bind.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2RadioButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  private Pi2RadioButtonBinding(@NonNull MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the button itself; when attachToParent is set,
    // the button is added to parent afterwards.
    View root = inflater.inflate(R.layout.pi2_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2RadioButtonBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for child lookups; a non-null view that is not a
    // MaterialRadioButton fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Pi2RadioButtonBinding((MaterialRadioButton) rootView);
  }
}
