/*
 * Gives typed access to five views of the choose-group dialog layout: a LinearLayout container,
 * the group list and three text views. Static factories either inflate
 * layout_dialog_choose_group_create_activity through a ViewDataBinding helper or bind a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default to the
 * deprecated variant.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutDialogChooseGroupCreateActivityBinding extends ViewDataBinding {
  /**
   * Found by id inside the tree; getRoot() returns the inflated root, which is a separate view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvSubAction;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Three MaterialTextView parameters sit in a row (description, sub-action, title), so a mix-up
   * here compiles and binds the wrong text view.
   */
  protected LayoutDialogChooseGroupCreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      RecyclerView rvGroups,
      MaterialTextView tvDescription,
      MaterialTextView tvSubAction,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvGroups = rvGroups;
    this.tvDescription = tvDescription;
    this.tvSubAction = tvSubAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogChooseGroupCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_dialog_choose_group_create_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDialogChooseGroupCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the view is added to root; otherwise root
    // only provides layout parameters.
    return ViewDataBinding.<LayoutDialogChooseGroupCreateActivityBinding>inflateInternal(inflater, R.layout.layout_dialog_choose_group_create_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogChooseGroupCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_dialog_choose_group_create_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDialogChooseGroupCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the returned root is detached, and the caller adds it to a window or
    // container.
    return ViewDataBinding.<LayoutDialogChooseGroupCreateActivityBinding>inflateInternal(inflater, R.layout.layout_dialog_choose_group_create_activity, null, false, component);
  }

  public static LayoutDialogChooseGroupCreateActivityBinding bind(@NonNull View view) {
    // Expects the root view of this layout so that the cast in the next overload holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutDialogChooseGroupCreateActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDialogChooseGroupCreateActivityBinding)bind(component, view, R.layout.layout_dialog_choose_group_create_activity);
  }
}
