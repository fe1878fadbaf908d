/*
 * Wraps an identification-number entry layout: an edit field, its label and a visibility button
 * inside a ConstraintLayout root. The inflate overloads feed the inflated root to bind, which
 * finds the three children by id and fails on the first one missing. The root is exposed twice,
 * through getRoot and through identificationNumberFields.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiIdNumberFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText identificationNumberField;

  /**
   * Holds the same object as the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout identificationNumberFields;

  @NonNull
  public final TextView identificationNumberLabel;

  @NonNull
  public final Button visibilityButton;

  private Pi2UiIdNumberFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText identificationNumberField,
      @NonNull ConstraintLayout identificationNumberFields,
      @NonNull TextView identificationNumberLabel, @NonNull Button visibilityButton) {
    this.rootView = rootView;
    this.identificationNumberField = identificationNumberField;
    this.identificationNumberFields = identificationNumberFields;
    this.identificationNumberLabel = identificationNumberLabel;
    this.visibilityButton = visibilityButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiIdNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiIdNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters. When attachToParent is true,
    // addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.pi2_ui_id_number_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiIdNumberFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in the order field, label, button. A layout lacking the label and
    // button reports only the label's id.
    missingId: {
      id = R.id.identification_number_field;
      EditText identificationNumberField = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumberField == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it cannot trigger the missing-view path. It
      // is the same object that getRoot returns.
      ConstraintLayout identificationNumberFields = (ConstraintLayout) rootView;

      id = R.id.identification_number_label;
      TextView identificationNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumberLabel == null) {
        break missingId;
      }

      id = R.id.visibility_button;
      Button visibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (visibilityButton == null) {
        break missingId;
      }

      // Reaching this point means all three lookups succeeded.
      return new Pi2UiIdNumberFieldBinding((ConstraintLayout) rootView, identificationNumberField,
          identificationNumberFields, identificationNumberLabel, visibilityButton);
    }
    // The numeric id is turned into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
