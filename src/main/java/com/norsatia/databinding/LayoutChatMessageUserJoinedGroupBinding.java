/*
 * Exposes the seven views of the user-joined-group chat message as final fields: delete and
 * read-more buttons, a card container, a picture and three text views for title, children and
 * description. Static inflate and bind factories produce the binding for
 * layout_chat_message_user_joined_group. The overloads without a component add DataBindingUtil's
 * default component and forward to the overloads that take one. Those call inflateInternal or
 * ViewDataBinding.bind with the fixed layout id and cast the result to this type.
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
 * The protected constructor means callers obtain this binding only through inflate or bind, which
 * return a subclass that has filled every view field.
 */
public abstract class LayoutChatMessageUserJoinedGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton buttonDeleteMessage;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonReadMore;

  @NonNull
  public final com.google.android.material.card.MaterialCardView containerCard;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivPicture;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvChildren;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  protected LayoutChatMessageUserJoinedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton buttonDeleteMessage,
      com.google.android.material.button.MaterialButton buttonReadMore,
      com.google.android.material.card.MaterialCardView containerCard,
      com.google.android.material.imageview.ShapeableImageView ivPicture,
      com.google.android.material.textview.MaterialTextView tvChildren,
      com.google.android.material.textview.MaterialTextView tvDescription,
      com.google.android.material.textview.MaterialTextView tvTitle) {
    // The base class receives the root view and the number of observed local fields; the
    // implementation passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteMessage = buttonDeleteMessage;
    this.buttonReadMore = buttonReadMore;
    this.containerCard = containerCard;
    this.ivPicture = ivPicture;
    this.tvChildren = tvChildren;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutChatMessageUserJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds the default component, then the component-taking overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_user_joined_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageUserJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot true adds the inflated view to root; with false, root only
    // informs the layout parameters of the new view.
    return ViewDataBinding.<LayoutChatMessageUserJoinedGroupBinding>inflateInternal(inflater, R.layout.layout_chat_message_user_joined_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatMessageUserJoinedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_user_joined_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageUserJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached, so the caller must
    // place it in a container itself.
    return ViewDataBinding.<LayoutChatMessageUserJoinedGroupBinding>inflateInternal(inflater, R.layout.layout_chat_message_user_joined_group, null, false, component);
  }

  public static LayoutChatMessageUserJoinedGroupBinding bind(@NonNull View view) {
    // This binds with the default component, so the caller only needs the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatMessageUserJoinedGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The fixed layout id tells the library which binding to build from the view, so the view
    // should be the root of layout_chat_message_user_joined_group.
    return (LayoutChatMessageUserJoinedGroupBinding)bind(component, view, R.layout.layout_chat_message_user_joined_group);
  }
}
