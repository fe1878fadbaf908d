/*
 * Binds the selfie submitting screen: a ConstraintLayout root holding a pending animation and body
 * and title text views. Both inflate overloads create the tree and pass it to bind, which finds
 * the three children in order. It then either builds the binding with every field non-null or
 * throws an exception naming the first missing ID.
 */
package com.jalrador.sdk2.inquiry.selfie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.selfie.R;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2SelfieSubmittingScreenBinding implements ViewBinding {
  /**
   * Root of the inflated screen, returned by getRoot for display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeableLottieAnimationView pendingAnimation;

  @NonNull
  public final TextView textviewSelfieSubmittingBody;

  @NonNull
  public final TextView textviewSelfieSubmittingTitle;

  /**
   * Private, so the only way to obtain an instance is through bind after all three lookups
   * succeed.
   */
  private Pi2SelfieSubmittingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeableLottieAnimationView pendingAnimation,
      @NonNull TextView textviewSelfieSubmittingBody,
      @NonNull TextView textviewSelfieSubmittingTitle) {
    this.rootView = rootView;
    this.pendingAnimation = pendingAnimation;
    this.textviewSelfieSubmittingBody = textviewSelfieSubmittingBody;
    this.textviewSelfieSubmittingTitle = textviewSelfieSubmittingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2SelfieSubmittingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is left without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2SelfieSubmittingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens next, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pi2_selfie_submitting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2SelfieSubmittingScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so a break reports that view; with the body and title both
    // absent, the message names the body.
    missingId: {
      id = R.id.pending_animation;
      ThemeableLottieAnimationView pendingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pendingAnimation == null) {
        break missingId;
      }

      id = R.id.textview_selfie_submitting_body;
      TextView textviewSelfieSubmittingBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfieSubmittingBody == null) {
        break missingId;
      }

      id = R.id.textview_selfie_submitting_title;
      TextView textviewSelfieSubmittingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfieSubmittingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new Pi2SelfieSubmittingScreenBinding((ConstraintLayout) rootView, pendingAnimation,
          textviewSelfieSubmittingBody, textviewSelfieSubmittingTitle);
    }
    // Turns the numeric ID into its resource name so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
