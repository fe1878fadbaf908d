/*
 * Gives typed access to the seven views of the generic inbox item layout, one of which is a plain
 * View, and provides the ways to obtain a binding. The inflate overloads build a new tree from
 * R.layout.layout_generic_inbox_item. The bind overloads take a view that is already inflated.
 * Every overload without a component delegates to a deprecated sibling, adding DataBindingUtil's
 * default component. A subclass must locate the views and pass them to the protected constructor,
 * which stores them as final fields.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutGenericInboxItemBinding extends ViewDataBinding {
  /**
   * Declared as View rather than a widget type, so only View methods such as visibility are
   * available through this field.
   */
  @NonNull
  public final View indicatorUnread;

  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final MaterialTextView tvBadge;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTimestamp;

  @NonNull
  public final MaterialTextView tvTitle;

  protected LayoutGenericInboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicatorUnread,
      ShapeableImageView ivPicture,
      MaterialTextView tvBadge,
      MaterialTextView tvDescription,
      MaterialTextView tvSubtitle,
      MaterialTextView tvTimestamp,
      MaterialTextView tvTitle) {
    // The base class receives the root and the count of observable fields before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorUnread = indicatorUnread;
    this.ivPicture = ivPicture;
    this.tvBadge = tvBadge;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutGenericInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever DataBindingUtil holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_generic_inbox_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutGenericInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_generic_inbox_item. If attachToRoot is true, the tree is added to
    // root and root gives it layout parameters; if it is false, the tree stays detached.
    return ViewDataBinding.<LayoutGenericInboxItemBinding>inflateInternal(inflater, R.layout.layout_generic_inbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenericInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating this way gives no parent, so the root of the item gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_generic_inbox_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutGenericInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<LayoutGenericInboxItemBinding>inflateInternal(inflater, R.layout.layout_generic_inbox_item, null, false, component);
  }

  public static LayoutGenericInboxItemBinding bind(@NonNull View view) {
    // Use this one for a view that already exists, for example one that was inflated elsewhere and
    // is being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutGenericInboxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by layout id, and the cast narrows its result to
    // this type.
    return (LayoutGenericInboxItemBinding)bind(component, view, R.layout.layout_generic_inbox_item);
  }
}
