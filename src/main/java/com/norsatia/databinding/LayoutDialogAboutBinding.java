/*
 * Holds the title and description text views of the about dialog's layout and provides static
 * factories that inflate layout_dialog_about or bind a view already inflated from it. Every path
 * funnels into a ViewDataBinding helper with that layout id, and the overloads without a component
 * use DataBindingUtil's default.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutDialogAboutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The parameter order is description before title, and both are MaterialTextView, so a swapped
   * argument compiles but binds the wrong view.
   */
  protected LayoutDialogAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvDescription,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_dialog_about, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root when attachToRoot is true and root is non-null.
    return ViewDataBinding.<LayoutDialogAboutBinding>inflateInternal(inflater, R.layout.layout_dialog_about, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_dialog_about, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogAboutBinding>inflateInternal(inflater, R.layout.layout_dialog_about, null, false, component);
  }

  /**
   * The view should be the root inflated from layout_dialog_about for the cast in the overload
   * below to hold.
   */
  public static LayoutDialogAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutDialogAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDialogAboutBinding)bind(component, view, R.layout.layout_dialog_about);
  }
}
