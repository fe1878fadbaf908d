/*
 * Holds typed references to the four views of the subscriber row layout and offers static
 * factories that produce them. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their component-taking twins. Those twins hand the
 * layout resource to ViewDataBinding.inflateInternal, and bind works the same way over a view that
 * is already inflated. The abstract class only stores the views, and a subclass supplies the
 * rebinding logic, passing the views in the order its constructor declares them.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * A channel subscriber row with a context-menu button.
 */
public abstract class LayoutChannelSubscriberItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivSubscriberAvatar;

  @NonNull
  public final ImageView ivSubscriberContextActions;

  @NonNull
  public final MaterialTextView tvSubscriberKids;

  @NonNull
  public final MaterialTextView tvSubscriberName;

  /**
   * Parameters run in alphabetical field order, not in the order the views appear in the layout,
   * so a subclass must match them by name and type rather than by position in the view tree.
   */
  protected LayoutChannelSubscriberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivSubscriberAvatar, ImageView ivSubscriberContextActions, MaterialTextView tvSubscriberKids, MaterialTextView tvSubscriberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubscriberAvatar = ivSubscriberAvatar;
    this.ivSubscriberContextActions = ivSubscriberContextActions;
    this.tvSubscriberKids = tvSubscriberKids;
    this.tvSubscriberName = tvSubscriberName;
  }

  @NonNull
  public static LayoutChannelSubscriberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelSubscriberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation of the subscriber item layout that has a parent ends here, and the explicit
    // type argument types the result.
    return ViewDataBinding.<LayoutChannelSubscriberItemBinding>inflateInternal(inflater, R.layout.layout_channel_subscriber_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelSubscriberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which passes a null root and false for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelSubscriberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned view has no parent and ignores the layout
    // params of the root element.
    return ViewDataBinding.<LayoutChannelSubscriberItemBinding>inflateInternal(inflater, R.layout.layout_channel_subscriber_item, null, false, component);
  }

  @NonNull
  public static LayoutChannelSubscriberItemBinding bind(@NonNull View view) {
    // Adds the default component, and the existing view tree is reused rather than inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelSubscriberItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up under the subscriber item layout id and casts the result to this type.
    return (LayoutChannelSubscriberItemBinding)bind(component, view, R.layout.layout_channel_subscriber_item);
  }
}
