/*
 * Exposes the content and expand text views of layout_expandable_text as typed fields, created
 * from an inflater or from an existing view. The inflate and bind overloads all resolve through
 * the data binding library with this layout id, which selects the concrete subclass that finds the
 * views. Forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public abstract class LayoutExpandableTextBinding extends ViewDataBinding {
  /**
   * The binding sets no listener on btnExpand, so callers attach any click handling themselves.
   */
  @NonNull
  public final TextView btnExpand;

  @NonNull
  public final TextView tvContent;

  /**
   * Only stores the views; the subclass decides which looked-up view fills each parameter.
   */
  protected LayoutExpandableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExpand,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpand = btnExpand;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_expandable_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpandableTextBinding>inflateInternal(inflater, R.layout.layout_expandable_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_expandable_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout parameters yet.
    return ViewDataBinding.<LayoutExpandableTextBinding>inflateInternal(inflater, R.layout.layout_expandable_text, null, false, component);
  }

  public static LayoutExpandableTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutExpandableTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result, which holds when view was inflated from layout_expandable_text.
    return (LayoutExpandableTextBinding)bind(component, view, R.layout.layout_expandable_text);
  }
}
