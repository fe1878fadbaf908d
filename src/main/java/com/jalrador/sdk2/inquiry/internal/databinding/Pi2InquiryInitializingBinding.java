/*
 * Binds the inquiry initializing layout, which holds one Lottie spinner animation, to a typed
 * field. Both inflate overloads funnel into bind, which finds the spinner by ID under the given
 * root and keeps that root as a ConstraintLayout. If the spinner is missing, bind throws a
 * NullPointerException naming the missing ID.
 */
package com.jalrador.sdk2.inquiry.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrador.sdk2.inquiry.internal.R;

public final class Pi2InquiryInitializingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationviewInquiryInitializingspinner;

  private Pi2InquiryInitializingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationviewInquiryInitializingspinner) {
    this.rootView = rootView;
    this.animationviewInquiryInitializingspinner = animationviewInquiryInitializingspinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2InquiryInitializingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2InquiryInitializingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done below so root is always the layout's
    // own root view, never the parent.
    View root = inflater.inflate(R.layout.pi2_inquiry_initializing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2InquiryInitializingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationview_inquiry_initializingspinner;
      LottieAnimationView animationviewInquiryInitializingspinner = ViewBindings.findChildViewById(rootView, id);
      if (animationviewInquiryInitializingspinner == null) {
        break missingId;
      }

      // Casting requires the root given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new Pi2InquiryInitializingBinding((ConstraintLayout) rootView,
          animationviewInquiryInitializingspinner);
    }
    // Reached only through the break, so id holds the spinner's ID, the single lookup in this
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
