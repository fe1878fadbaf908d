/*
 * Exposes typed fields for the views of layout_bottom_menu_dialog_fragment: three buttons, their
 * container, two dividers and a cancel text. Access comes either from inflating the layout or from
 * binding an existing root. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout's id, and each bind overload reaches the inherited static bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor stores the views once in
 * final fields that never change for the binding's life.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutBottomMenuDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonFirst;

  @NonNull
  public final MaterialButton buttonSecond;

  @NonNull
  public final MaterialButton buttonThird;

  /**
   * The parent of the three buttons and the two dividers, at slot 1 in the implementation's table.
   */
  @NonNull
  public final LinearLayout containerButtons;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerSecondTop;

  @NonNull
  public final View dividerThirdTop;

  @NonNull
  public final MaterialTextView tvCancel;

  /**
   * Parameters follow alphabetical name order, not the order of the views in the layout. The three
   * buttons share a type and so do the two dividers, so a swapped argument would still compile and
   * would bind the wrong view.
   */
  protected LayoutBottomMenuDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonFirst,
      MaterialButton buttonSecond,
      MaterialButton buttonThird,
      LinearLayout containerButtons,
      View dividerSecondTop,
      View dividerThirdTop,
      MaterialTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.containerButtons = containerButtons;
    this.dividerSecondTop = dividerSecondTop;
    this.dividerThirdTop = dividerThirdTop;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static LayoutBottomMenuDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null, and attachToRoot decides whether the
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_menu_dialog_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomMenuDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomMenuDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_bottom_menu_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomMenuDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_menu_dialog_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomMenuDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomMenuDialogFragmentBinding>inflateInternal(inflater, R.layout.layout_bottom_menu_dialog_fragment, null, false, component);
  }

  public static LayoutBottomMenuDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutBottomMenuDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This call resolves to the inherited static bind with the component first, not to this
    // overload. The cast assumes a root of layout_bottom_menu_dialog_fragment.
    return (LayoutBottomMenuDialogFragmentBinding)bind(component, view, R.layout.layout_bottom_menu_dialog_fragment);
  }
}
