/*
 * Binds a ConstraintLayout layout that exposes only its left and right Guideline views. Both
 * inflate overloads delegate to bind, which requires both guidelines and, if one is absent, throws
 * naming the first missing one, checking left before right.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiClickableStackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Stores the root and the guidelines that bind has already checked; bind is the only caller.
   */
  private Pi2UiClickableStackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiClickableStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiClickableStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; when attachment to parent is
    // requested, it happens through the explicit addView.
    View root = inflater.inflate(R.layout.pi2_ui_clickable_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiClickableStackBinding bind(@NonNull View rootView) {
    int id;
    // If left_guideline is missing, id still holds its id when the break fires, so the message
    // reports left_guideline even when right_guideline is also absent.
    missingId: {
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new Pi2UiClickableStackBinding((ConstraintLayout) rootView, leftGuideline,
          rightGuideline);
    }
    // Converts the remembered id into its resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
