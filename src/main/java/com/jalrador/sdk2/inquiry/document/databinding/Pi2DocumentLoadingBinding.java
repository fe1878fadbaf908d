/*
 * Gives typed access to the document loading layout: a ConstraintLayout root holding a title, a
 * body text and a themeable Lottie animation. Each inflate overload builds the layout and passes
 * its root to bind. bind looks up the children by ID in a fixed order and stops at the first one
 * that is missing, so a returned binding never holds a null view.
 */
package com.jalrador.sdk2.inquiry.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.document.R;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2DocumentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ThemeableLottieAnimationView loadingAnimation;

  @NonNull
  public final TextView title;

  private Pi2DocumentLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ThemeableLottieAnimationView loadingAnimation, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.loadingAnimation = loadingAnimation;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2DocumentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2DocumentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters only; the explicit addView
    // below is then the only attach, so the root is not added twice.
    View root = inflater.inflate(R.layout.pi2_document_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2DocumentLoadingBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the missing child. For example,
    // if body is found but loading_animation is not, the error names loading_animation and title
    // is never looked up.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      ThemeableLottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. A root of any other type throws ClassCastException
      // here, even though all three children were found.
      return new Pi2DocumentLoadingBinding((ConstraintLayout) rootView, body, loadingAnimation,
          title);
    }
    // Resolves the numeric ID to its resource name, so the exception text is readable instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
