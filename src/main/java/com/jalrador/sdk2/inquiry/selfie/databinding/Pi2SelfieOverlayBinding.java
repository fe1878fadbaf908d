/*
 * Binds the selfie overlay views, which are inflated straight into a caller's ViewGroup rather
 * than under a root of their own. inflate adds the layout's views to the parent and then binds
 * against that parent, so getRoot returns the caller's container. bind gathers seven views
 * (blinds, circle mask, hint animation and image, two overlay views and the progress arc) and
 * throws naming the first one it cannot find.
 */
package com.jalrador.sdk2.inquiry.selfie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.selfie.R;
import com.jalrador.sdk2.inquiry.selfie.view.CircleMaskView;
import com.jalrador.sdk2.inquiry.selfie.view.ProgressArcView;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2SelfieOverlayBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind, not a view this layout creates,
   * so it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View blindsView;

  @NonNull
  public final CircleMaskView circleMask;

  @NonNull
  public final ThemeableLottieAnimationView hintAnimation;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final View hintOverlayView;

  @NonNull
  public final View imageOverlayView;

  @NonNull
  public final ProgressArcView progressArc;

  private Pi2SelfieOverlayBinding(@NonNull View rootView, @NonNull View blindsView,
      @NonNull CircleMaskView circleMask, @NonNull ThemeableLottieAnimationView hintAnimation,
      @NonNull ImageView hintImage, @NonNull View hintOverlayView, @NonNull View imageOverlayView,
      @NonNull ProgressArcView progressArc) {
    this.rootView = rootView;
    this.blindsView = blindsView;
    this.circleMask = circleMask;
    this.hintAnimation = hintAnimation;
    this.hintImage = hintImage;
    this.hintOverlayView = hintOverlayView;
    this.imageOverlayView = imageOverlayView;
    this.progressArc = progressArc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2SelfieOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views need a container to go into, so a null parent fails here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views directly to parent.
    inflater.inflate(R.layout.pi2_selfie_overlay, parent);
    // Binds against parent itself, because the new views now sit inside it.
    return bind(parent);
  }

  @NonNull
  public static Pi2SelfieOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the listed order, and id holds the view being sought, so the first missing
    // one, starting with blinds_view, is the one reported.
    missingId: {
      id = R.id.blinds_view;
      View blindsView = ViewBindings.findChildViewById(rootView, id);
      if (blindsView == null) {
        break missingId;
      }

      id = R.id.circle_mask;
      CircleMaskView circleMask = ViewBindings.findChildViewById(rootView, id);
      if (circleMask == null) {
        break missingId;
      }

      id = R.id.hint_animation;
      ThemeableLottieAnimationView hintAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hintAnimation == null) {
        break missingId;
      }

      id = R.id.hint_image;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.hint_overlay_view;
      View hintOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (hintOverlayView == null) {
        break missingId;
      }

      id = R.id.image_overlay_view;
      View imageOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlayView == null) {
        break missingId;
      }

      id = R.id.progress_arc;
      ProgressArcView progressArc = ViewBindings.findChildViewById(rootView, id);
      if (progressArc == null) {
        break missingId;
      }

      // No cast is needed because the root may be any View.
      return new Pi2SelfieOverlayBinding(rootView, blindsView, circleMask, hintAnimation, hintImage,
          hintOverlayView, imageOverlayView, progressArc);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
