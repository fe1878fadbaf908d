/*
 * Exposes the three text views of the chat message badge layout (mention, title and description)
 * as final fields and gives static ways to get an instance. Every overload leads to one of two
 * calls: ViewDataBinding.inflateInternal, which inflates layout_chat_message_badge, or
 * ViewDataBinding.bind, which attaches to a view already inflated from it. The short forms just
 * add the default component from DataBindingUtil. The class keeps no data beyond the view
 * references, and a concrete subclass decides how rebinding works.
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

public abstract class LayoutChatMessageBadgeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBadgeDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBadgeTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPersonMention;

  /**
   * The views arrive in alphabetical field order (description, title, mention), the reverse of
   * their slots in the concrete subclass, so a new view must be inserted by name, not by layout
   * position.
   */
  protected LayoutChatMessageBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView tvBadgeDescription,
      com.google.android.material.textview.MaterialTextView tvBadgeTitle,
      com.google.android.material.textview.MaterialTextView tvPersonMention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBadgeDescription = tvBadgeDescription;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvPersonMention = tvPersonMention;
  }

  @NonNull
  public static LayoutChatMessageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component: attachToRoot true adds the inflated tree to root,
    // while false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_badge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation of the badge layout with a parent happens only here, and the type argument fixes
    // the result type.
    return ViewDataBinding.<LayoutChatMessageBadgeBinding>inflateInternal(inflater, R.layout.layout_chat_message_badge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatMessageBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_badge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach leaves the returned view unparented.
    return ViewDataBinding.<LayoutChatMessageBadgeBinding>inflateInternal(inflater, R.layout.layout_chat_message_badge, null, false, component);
  }

  public static LayoutChatMessageBadgeBinding bind(@NonNull View view) {
    // Looks up the binding with the default component, and the overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatMessageBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the badge layout for the cast to
    // hold.
    return (LayoutChatMessageBadgeBinding)bind(component, view, R.layout.layout_chat_message_badge);
  }
}
