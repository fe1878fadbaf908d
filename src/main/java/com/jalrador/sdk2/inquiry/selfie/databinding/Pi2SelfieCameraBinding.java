/*
 * Binds the selfie camera layout: a ConstraintLayout root holding a button, a Camera2PreviewView
 * and a CameraX PreviewView, countdown and hint text, a navigation bar, a preview container, the
 * selfie overlay window and a preview mask. inflate creates the view tree, and bind collects the
 * nine children into final fields, throwing if any is absent. A constructed binding therefore has
 * every field non-null, and callers reach the views through these fields instead of repeated
 * lookups.
 */
package com.jalrador.sdk2.inquiry.selfie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.camera.camera2.Camera2PreviewView;
import com.jalrador.sdk2.inquiry.selfie.R;
import com.jalrador.sdk2.inquiry.selfie.view.SelfieOverlayView;
import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar;

public final class Pi2SelfieCameraBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot for attaching or displaying the screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Camera2PreviewView camera2Preview;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView hintMessage;

  @NonNull
  public final Pi2NavigationBar navigationBar;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * A separate CameraX preview from camera2Preview; bind requires both to exist in the layout.
   */
  @NonNull
  public final PreviewView previewviewSelfieCamera;

  @NonNull
  public final SelfieOverlayView selfieWindow;

  @NonNull
  public final View viewSelfiePreviewmask;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private Pi2SelfieCameraBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Camera2PreviewView camera2Preview, @NonNull TextView countdown,
      @NonNull TextView hintMessage, @NonNull Pi2NavigationBar navigationBar,
      @NonNull FrameLayout previewContainer, @NonNull PreviewView previewviewSelfieCamera,
      @NonNull SelfieOverlayView selfieWindow, @NonNull View viewSelfiePreviewmask) {
    this.rootView = rootView;
    this.button = button;
    this.camera2Preview = camera2Preview;
    this.countdown = countdown;
    this.hintMessage = hintMessage;
    this.navigationBar = navigationBar;
    this.previewContainer = previewContainer;
    this.previewviewSelfieCamera = previewviewSelfieCamera;
    this.selfieWindow = selfieWindow;
    this.viewSelfiePreviewmask = viewSelfiePreviewmask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2SelfieCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2SelfieCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added
    // afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pi2_selfie_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2SelfieCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order and id is set before each one, so the first missing view is
    // reported; if countdown and hint_message were both absent, the message would name countdown.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.camera2_preview;
      Camera2PreviewView camera2Preview = ViewBindings.findChildViewById(rootView, id);
      if (camera2Preview == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.hint_message;
      TextView hintMessage = ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      Pi2NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.previewview_selfie_camera;
      PreviewView previewviewSelfieCamera = ViewBindings.findChildViewById(rootView, id);
      if (previewviewSelfieCamera == null) {
        break missingId;
      }

      id = R.id.selfie_window;
      SelfieOverlayView selfieWindow = ViewBindings.findChildViewById(rootView, id);
      if (selfieWindow == null) {
        break missingId;
      }

      id = R.id.view_selfie_previewmask;
      View viewSelfiePreviewmask = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfiePreviewmask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new Pi2SelfieCameraBinding((ConstraintLayout) rootView, button, camera2Preview,
          countdown, hintMessage, navigationBar, previewContainer, previewviewSelfieCamera,
          selfieWindow, viewSelfiePreviewmask);
    }
    // Resolves the failing ID to its resource name so the message names the view, not a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
