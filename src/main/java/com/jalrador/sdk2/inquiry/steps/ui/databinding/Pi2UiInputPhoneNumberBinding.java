/*
 * Wraps a phone-number input layout whose root is a TextInputLayout. Callers reach it either
 * through getRoot or through inputLayout, which refer to the same object. Each inflate overload
 * finishes in bind, which only checks for null and casts, with no child lookups.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  private Pi2UiInputPhoneNumberBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout parameters but is not attached to during inflation. The explicit
    // addView that follows throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pi2_ui_input_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiInputPhoneNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as inputLayout. A root that is not a TextInputLayout makes this cast
    // throw ClassCastException.
    TextInputLayout inputLayout = (TextInputLayout) rootView;

    return new Pi2UiInputPhoneNumberBinding((TextInputLayout) rootView, inputLayout);
  }
}
