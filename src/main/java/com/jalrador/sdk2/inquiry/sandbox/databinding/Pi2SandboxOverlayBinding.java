/*
 * Wraps the inflated sandbox overlay layout, holding its CoordinatorLayout root with the child
 * stub and floating action button found inside it. Both inflate overloads end in bind, which looks
 * up the two children and throws if either is absent, so a constructed binding never holds a null
 * view.
 */
package com.jalrador.sdk2.inquiry.sandbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.workflow1.ui.WorkflowViewStub;
import com.jalrador.sdk2.inquiry.sandbox.R;

public final class Pi2SandboxOverlayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it so the caller can attach or display the whole
   * tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WorkflowViewStub childStub;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  private Pi2SandboxOverlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WorkflowViewStub childStub, @NonNull FloatingActionButton floatingActionButton) {
    this.rootView = rootView;
    this.childStub = childStub;
    this.floatingActionButton = floatingActionButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2SandboxOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2SandboxOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then attaches
    // by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pi2_sandbox_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2SandboxOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still holding that view's ID, so checks run child stub
    // first, then button.
    missingId: {
      id = R.id.child_stub;
      WorkflowViewStub childStub = ViewBindings.findChildViewById(rootView, id);
      if (childStub == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new Pi2SandboxOverlayBinding((CoordinatorLayout) rootView, childStub,
          floatingActionButton);
    }
    // Converts the numeric ID into its resource name for the message, e.g. one ending in
    // child_stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
