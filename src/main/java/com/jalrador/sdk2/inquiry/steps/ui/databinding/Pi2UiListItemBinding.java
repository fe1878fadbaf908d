/*
 * Wraps a list row layout: a ConstraintLayout root holding a MaterialCheckBox and a label
 * TextView. Both inflate overloads hand the inflated root to bind. bind looks up the checkbox and
 * then the label by id and builds the binding only if both exist. Otherwise it throws naming the
 * first missing one. The binding keeps these views for its lifetime and does no later lookups.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView textviewInputSelectListItemLabel;

  private Pi2UiListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView textviewInputSelectListItemLabel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textviewInputSelectListItemLabel = textviewInputSelectListItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so parent only supplies layout parameters. The addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pi2_ui_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checkbox is looked up before the label. If both are absent, id still holds the checkbox
    // id when the block is left, so only the checkbox is named.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.textview_input_select_list_item_label;
      TextView textviewInputSelectListItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewInputSelectListItemLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of a different type throws
      // ClassCastException instead of the missing-view exception.
      return new Pi2UiListItemBinding((ConstraintLayout) rootView, checkbox,
          textviewInputSelectListItemLabel);
    }
    // The message uses the resource name rather than the raw integer id so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
