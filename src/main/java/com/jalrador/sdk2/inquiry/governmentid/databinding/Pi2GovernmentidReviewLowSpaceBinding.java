/*
 * Binds the low-space review layout, whose root ConstraintLayout also serves as the cameraView
 * field. It looks up the disclaimer, overlay, overlay guide, overlay hint and review image by id,
 * in that order. The first absent child ends binding with a NullPointerException that names its
 * resource. The inflate overloads only create the view and, on request, add it to a parent before
 * handing it to bind.
 */
package com.jalrador.sdk2.inquiry.governmentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.governmentid.R;

public final class Pi2GovernmentidReviewLowSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraView;

  @NonNull
  public final LinearLayout disclaimerView;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView overlayGuide;

  @NonNull
  public final ConstraintLayout overlayHint;

  @NonNull
  public final ImageView reviewImage;

  private Pi2GovernmentidReviewLowSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraView, @NonNull LinearLayout disclaimerView,
      @NonNull View overlay, @NonNull ImageView overlayGuide,
      @NonNull ConstraintLayout overlayHint, @NonNull ImageView reviewImage) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.disclaimerView = disclaimerView;
    this.overlay = overlay;
    this.overlayGuide = overlayGuide;
    this.overlayHint = overlayHint;
    this.reviewImage = reviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2GovernmentidReviewLowSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent container, so it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2GovernmentidReviewLowSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, while false defers attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.pi2_governmentid_review_low_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2GovernmentidReviewLowSpaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a break here leaves id naming the view that could
    // not be found.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails at once with a
      // ClassCastException.
      ConstraintLayout cameraView = (ConstraintLayout) rootView;

      id = R.id.disclaimer_view;
      LinearLayout disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlay_guide;
      ImageView overlayGuide = ViewBindings.findChildViewById(rootView, id);
      if (overlayGuide == null) {
        break missingId;
      }

      id = R.id.overlay_hint;
      // findChildViewById is generic, so the ConstraintLayout type comes from this assignment, and
      // a view of another type under this id would fail with a ClassCastException.
      ConstraintLayout overlayHint = ViewBindings.findChildViewById(rootView, id);
      if (overlayHint == null) {
        break missingId;
      }

      id = R.id.review_image;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      return new Pi2GovernmentidReviewLowSpaceBinding((ConstraintLayout) rootView, cameraView,
          disclaimerView, overlay, overlayGuide, overlayHint, reviewImage);
    }
    // The id is turned into its resource name so the message is readable rather than just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
