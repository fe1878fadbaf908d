/*
 * Gives typed access to the single TextView that makes up the pi2_ui_text layout. The inflate
 * overloads inflate the view and optionally attach it, and bind casts it and exposes it both as
 * the root and as textView.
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

public final class Pi2UiTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, not a child of it.
   */
  @NonNull
  public final TextView textView;

  private Pi2UiTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to attachToParent instead of the inflater. A true flag with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.pi2_ui_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiTextBinding bind(@NonNull View rootView) {
    // The explicit check keeps a null argument from reaching the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new Pi2UiTextBinding((TextView) rootView, textView);
  }
}
