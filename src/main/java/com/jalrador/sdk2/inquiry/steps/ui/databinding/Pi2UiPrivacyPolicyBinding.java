/*
 * Gives typed access to the TextView that forms the whole pi2_ui_privacy_policy layout. inflate
 * inflates the layout, attaches it only on request and hands the view to bind, which builds the
 * binding.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, since the layout's root is itself the text view, so
   * setting text here changes the view getRoot returns.
   */
  @NonNull
  public final TextView textView;

  private Pi2UiPrivacyPolicyBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is added only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pi2_ui_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiPrivacyPolicyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, before the binding is constructed.
    TextView textView = (TextView) rootView;

    return new Pi2UiPrivacyPolicyBinding((TextView) rootView, textView);
  }
}
