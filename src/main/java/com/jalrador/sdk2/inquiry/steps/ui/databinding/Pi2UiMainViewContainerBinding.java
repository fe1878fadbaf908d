/*
 * Wraps the ConstraintLayout at the root of the pi2_ui_main_view_container layout so callers get
 * it with its real type. Both inflate overloads lead into bind, which casts the root and builds
 * the binding.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiMainViewContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private Pi2UiMainViewContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiMainViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiMainViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. attachToParent
    // then decides whether the view is added, and with true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pi2_ui_main_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiMainViewContainerBinding bind(@NonNull View rootView) {
    // This repeats the @NonNull contract at runtime for callers that pass null anyway.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new Pi2UiMainViewContainerBinding((ConstraintLayout) rootView);
  }
}
