/*
 * Binds a ConstraintLayout layout holding four TextInputLayout fields, exposed as first, second,
 * third and fourth. Both inflate overloads go through bind, which looks up each field by id and
 * throws before constructing if any is absent, so every field of a returned binding is non-null.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2Ui2faAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout first;

  @NonNull
  public final TextInputLayout fourth;

  @NonNull
  public final TextInputLayout second;

  @NonNull
  public final TextInputLayout third;

  /**
   * Parameter order is first, fourth, second, third, matching the lookup order in bind rather than
   * the order the names suggest. Swapping arguments at the call site would silently bind the wrong
   * fields, since all four share one type.
   */
  private Pi2Ui2faAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout first,
      @NonNull TextInputLayout fourth, @NonNull TextInputLayout second,
      @NonNull TextInputLayout third) {
    this.rootView = rootView;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2Ui2faAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2Ui2faAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent manually, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.pi2_ui_2fa_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2Ui2faAuthBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view. Lookups run first, fourth, second,
    // third, so if second and third are both missing the error names second.
    missingId: {
      id = R.id.first;
      TextInputLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextInputLayout fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.second;
      TextInputLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      TextInputLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new Pi2Ui2faAuthBinding((ConstraintLayout) rootView, first, fourth, second, third);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
