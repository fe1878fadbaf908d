/*
 * Binds the government-ID submitting screen layout to typed fields. Either inflate overload builds
 * the layout and hands its root to bind. Bind looks up the pending animation and the two pending
 * text views by ID and wraps them together with the root. A missing view makes bind throw rather
 * than return a partly filled binding.
 */
package com.jalrador.sdk2.inquiry.governmentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.governmentid.R;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2GovernmentidSubmittingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeableLottieAnimationView animationviewGovernmentidPending;

  @NonNull
  public final TextView textviewGovernmentidPendingBody;

  @NonNull
  public final TextView textviewGovernmentidPendingTitle;

  private Pi2GovernmentidSubmittingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeableLottieAnimationView animationviewGovernmentidPending,
      @NonNull TextView textviewGovernmentidPendingBody,
      @NonNull TextView textviewGovernmentidPendingTitle) {
    this.rootView = rootView;
    this.animationviewGovernmentidPending = animationviewGovernmentidPending;
    this.textviewGovernmentidPendingBody = textviewGovernmentidPendingBody;
    this.textviewGovernmentidPendingTitle = textviewGovernmentidPendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2GovernmentidSubmittingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2GovernmentidSubmittingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while still
    // returning the layout's own root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.pi2_governmentid_submitting_screen, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2GovernmentidSubmittingScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first view not found; the checks run animation, then body, then title.
    missingId: {
      id = R.id.animationview_governmentid_pending;
      ThemeableLottieAnimationView animationviewGovernmentidPending = ViewBindings.findChildViewById(rootView, id);
      if (animationviewGovernmentidPending == null) {
        break missingId;
      }

      id = R.id.textview_governmentid_pending_body;
      TextView textviewGovernmentidPendingBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewGovernmentidPendingBody == null) {
        break missingId;
      }

      id = R.id.textview_governmentid_pending_title;
      TextView textviewGovernmentidPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewGovernmentidPendingTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type fails here with
      // ClassCastException.
      return new Pi2GovernmentidSubmittingScreenBinding((ConstraintLayout) rootView,
          animationviewGovernmentidPending, textviewGovernmentidPendingBody,
          textviewGovernmentidPendingTitle);
    }
    // Turns the numeric ID left by the break into its resource name for the error message, so a
    // missing title view is reported by the name of textview_governmentid_pending_title rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
