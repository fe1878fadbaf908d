/*
 * Holds typed references to a review tile layout made of a ConstraintLayout root, a Material card
 * view and a themeable Lottie view under the add_button ID. inflate builds the layout and hands
 * its root to bind. bind looks up both children by ID and fails fast with the name of the first
 * one it cannot find.
 */
package com.jalrador.sdk2.inquiry.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalrador.sdk2.inquiry.document.R;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2DocumentReviewAddDocumentTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeableLottieAnimationView addButton;

  @NonNull
  public final MaterialCardView cardView;

  private Pi2DocumentReviewAddDocumentTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeableLottieAnimationView addButton, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2DocumentReviewAddDocumentTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2DocumentReviewAddDocumentTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always passed to the inflater as false, so a requested attach happens
    // only through the addView below, after inflation.
    View root = inflater.inflate(R.layout.pi2_document_review_add_document_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2DocumentReviewAddDocumentTileBinding bind(@NonNull View rootView) {
    // Lookups run add_button first, then card_view, and a miss breaks out with id still set. For
    // example, a layout that has add_button but lacks card_view produces a message with
    // card_view's resource name.
    int id;
    missingId: {
      id = R.id.add_button;
      ThemeableLottieAnimationView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // instead of producing a binding.
      return new Pi2DocumentReviewAddDocumentTileBinding((ConstraintLayout) rootView, addButton,
          cardView);
    }
    // Only reached after a break; the failure surfaces as a NullPointerException rather than a
    // null return, so callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
