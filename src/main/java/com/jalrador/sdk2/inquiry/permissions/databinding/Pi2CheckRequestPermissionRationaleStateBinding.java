/*
 * Binds the pi2_check_request_permission_rationale_state layout and exposes only its root view,
 * because no child views are looked up. inflate inflates the layout detached, attaches it to the
 * parent on request and delegates to bind, which just wraps the given view.
 */
package com.jalrador.sdk2.inquiry.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.permissions.R;

public final class Pi2CheckRequestPermissionRationaleStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private Pi2CheckRequestPermissionRationaleStateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2CheckRequestPermissionRationaleStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2CheckRequestPermissionRationaleStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pi2_check_request_permission_rationale_state, parent, false);
    // Attaching requires a non-null parent; the view was inflated unattached so that the parent's
    // layout params apply.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2CheckRequestPermissionRationaleStateBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only check is that a root was given; a null root fails here
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Pi2CheckRequestPermissionRationaleStateBinding(rootView);
  }
}
