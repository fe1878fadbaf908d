/*
 * Binds the pi2_ui_secure_text layout, whose root is a Material TextInputLayout, and exposes it as
 * secureInputLayout. Each inflate overload inflates the layout, attaches it only on request, and
 * leaves the cast and construction to bind.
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

public final class Pi2UiSecureTextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * This is the same instance as rootView. The binding exposes no child views, so an inner edit
   * field must be reached through this layout's own API.
   */
  @NonNull
  public final TextInputLayout secureInputLayout;

  private Pi2UiSecureTextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout secureInputLayout) {
    this.rootView = rootView;
    this.secureInputLayout = secureInputLayout;
  }

  @NonNull
  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiSecureTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params from the root's layout attributes
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiSecureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pi2_ui_secure_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiSecureTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the inflated or passed view is not a TextInputLayout.
    TextInputLayout secureInputLayout = (TextInputLayout) rootView;

    return new Pi2UiSecureTextBinding((TextInputLayout) rootView, secureInputLayout);
  }
}
