/*
 * Gives typed access to the camera preview layout: its root FrameLayout and the CameraX
 * PreviewView inside it. Both inflate overloads build the layout and pass its root to bind, and
 * callers holding an existing view call bind directly; bind either returns an instance with every
 * field set or throws.
 */
package com.jalrador.sdk2.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.camera.R;

public final class Pi2CameraPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PreviewView previewView;

  private Pi2CameraPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.container = container;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout parameters, so the addView
    // below is the single place the root gets attached.
    View root = inflater.inflate(R.layout.pi2_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2CameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the container field, so rootView must be a FrameLayout or this cast
      // throws ClassCastException.
      FrameLayout container = (FrameLayout) rootView;
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new Pi2CameraPreviewBinding((FrameLayout) rootView, container, previewView);
    }
    // Reached only after the break, when id still holds preview_view, so the message names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
