/*
 * Holds the five views of a text chat message (delete button, content container, avatar, message
 * text and sender name) as final fields, and offers inflate and bind factories for
 * layout_chat_message_text. The overloads without a component fetch DataBindingUtil's default
 * component and pass it on. The overloads with a component call inflateInternal or
 * ViewDataBinding.bind with the fixed layout id and cast the result. Callers then reach the views
 * directly through the fields.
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

/**
 * The constructor is protected, so instances come from inflate or bind, which build the subclass
 * that fills these fields.
 */
public abstract class LayoutChatMessageTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton buttonDeleteMessage;

  @NonNull
  public final android.widget.LinearLayout containerContent;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivUserAvatar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMessage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSenderName;

  protected LayoutChatMessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton buttonDeleteMessage,
      android.widget.LinearLayout containerContent,
      com.google.android.material.imageview.ShapeableImageView ivUserAvatar,
      com.google.android.material.textview.MaterialTextView tvMessage,
      com.google.android.material.textview.MaterialTextView tvSenderName) {
    // The base constructor receives the root and the count of observed fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteMessage = buttonDeleteMessage;
    this.containerContent = containerContent;
    this.ivUserAvatar = ivUserAvatar;
    this.tvMessage = tvMessage;
    this.tvSenderName = tvSenderName;
  }

  @NonNull
  public static LayoutChatMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added here, so this overload takes only the inflater, an optional
    // parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to work out the layout parameters of the
    // inflated view, and the view is not added to it.
    return ViewDataBinding.<LayoutChatMessageTextBinding>inflateInternal(inflater, R.layout.layout_chat_message_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<LayoutChatMessageTextBinding>inflateInternal(inflater, R.layout.layout_chat_message_text, null, false, component);
  }

  public static LayoutChatMessageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatMessageTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created from the view, so the view passed in should
    // be the root of layout_chat_message_text for the cast to fit.
    return (LayoutChatMessageTextBinding)bind(component, view, R.layout.layout_chat_message_text);
  }
}
