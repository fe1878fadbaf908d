/*
 * Wraps the views of the pi2_cancel_modal layout in typed fields, so callers reach the bottom
 * sheet, hint texts, close and retry buttons, flow helper and tint screen without repeated
 * lookups. Both inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and then hand the root to bind. bind resolves each required child by ID and builds
 * an immutable binding. If any child is absent, bind stops at the first missing one and throws an
 * exception that names that resource.
 */
package com.jalrador.sdk2.inquiry.modal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.modal.R;

public final class Pi2CancelModalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Flow flowLayout;

  @NonNull
  public final TextView hintMessage;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final View tintScreen;

  private Pi2CancelModalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button closeButton, @NonNull Flow flowLayout,
      @NonNull TextView hintMessage, @NonNull TextView hintTitle, @NonNull Button retryButton,
      @NonNull View tintScreen) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.flowLayout = flowLayout;
    this.hintMessage = hintMessage;
    this.hintTitle = hintTitle;
    this.retryButton = retryButton;
    this.tintScreen = tintScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2CancelModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and no parent is available
    // to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2CancelModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent's layout params still
    // apply, then adds the view by hand; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pi2_cancel_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2CancelModalBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup stores its ID in id before the null check, so a break
    // leaves id holding the first missing view's ID for the error message below.
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      Flow flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.hintMessage;
      TextView hintMessage = ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      id = R.id.hintTitle;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tint_screen;
      View tintScreen = ViewBindings.findChildViewById(rootView, id);
      if (tintScreen == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root is cast to CoordinatorLayout, so
      // binding a root of another type throws ClassCastException.
      return new Pi2CancelModalBinding((CoordinatorLayout) rootView, bottomSheet, closeButton,
          flowLayout, hintMessage, hintTitle, retryButton, tintScreen);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
