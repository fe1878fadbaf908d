/*
 * Binds a container layout made of an overlay view and a FrameLayout holder to typed fields.
 * Inflate adds the layout straight into a required parent, then binds that parent, so the parent
 * becomes the binding's root.
 */
package com.jalrador.sdk2.inquiry.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.internal.R;

public final class Pi2DisableableContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final FrameLayout viewContainer;

  private Pi2DisableableContainerBinding(@NonNull View rootView, @NonNull View overlay,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2DisableableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added to it directly; a null one fails fast
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and bind then searches
    // parent itself, so getRoot returns the caller's parent rather than a new view.
    inflater.inflate(R.layout.pi2_disableable_container, parent);
    return bind(parent);
  }

  @NonNull
  public static Pi2DisableableContainerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the overlay if it is absent, otherwise
    // the view container.
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new Pi2DisableableContainerBinding(rootView, overlay, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
