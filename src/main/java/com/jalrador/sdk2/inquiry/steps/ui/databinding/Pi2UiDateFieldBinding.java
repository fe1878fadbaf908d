/*
 * Wraps a date-entry layout of a label, an error label and three text input layouts for day, month
 * and year, giving typed access to each. Both inflate overloads load the layout and pass its root
 * to bind. bind looks up every child by id and builds the binding only when all five are found.
 * After that the binding does no further lookups; callers read the public fields directly.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiDateFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextInputLayout day;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextInputLayout month;

  @NonNull
  public final TextInputLayout year;

  private Pi2UiDateFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateLabel,
      @NonNull TextInputLayout day, @NonNull TextView errorLabel, @NonNull TextInputLayout month,
      @NonNull TextInputLayout year) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.day = day;
    this.errorLabel = errorLabel;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiDateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pi2_ui_date_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiDateFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order date label, day, error label, month, year. If both day and year are
    // absent, id still holds day when the block is left, so the message names only day.
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.day;
      TextInputLayout day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.month;
      TextInputLayout month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      TextInputLayout year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another view type fails here with a
      // ClassCastException instead of the missing-view exception.
      return new Pi2UiDateFieldBinding((ConstraintLayout) rootView, dateLabel, day, errorLabel,
          month, year);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
