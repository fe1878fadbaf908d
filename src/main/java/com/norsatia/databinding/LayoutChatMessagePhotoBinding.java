/*
 * Holds references to the eight views of the photo chat message layout. These run from the sender
 * name and avatar, through the picture with its progress bar and caption, to the delete button and
 * the two containers around them. Every instance comes from ViewDataBinding: inflateInternal
 * creates the views from layout_chat_message_photo, while bind adopts views already inflated from
 * it. The overloads without a component add DataBindingUtil's default one. The class itself sets
 * no text, images or visibility on the views.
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

public abstract class LayoutChatMessagePhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton buttonDeleteMessage;

  @NonNull
  public final android.widget.LinearLayout containerContent;

  @NonNull
  public final android.widget.LinearLayout containerPhotoWithCaption;

  @NonNull
  public final android.widget.ImageView ivPicture;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivUserAvatar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPhotoCaption;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSenderName;

  /**
   * The eight views come in alphabetical field order, and the concrete subclass maps layout slots
   * onto this order, for example the delete button from slot 8 into the first parameter.
   */
  protected LayoutChatMessagePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton buttonDeleteMessage,
      android.widget.LinearLayout containerContent,
      android.widget.LinearLayout containerPhotoWithCaption,
      android.widget.ImageView ivPicture,
      com.google.android.material.imageview.ShapeableImageView ivUserAvatar,
      android.widget.ProgressBar progressBar,
      com.google.android.material.textview.MaterialTextView tvPhotoCaption,
      com.google.android.material.textview.MaterialTextView tvSenderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteMessage = buttonDeleteMessage;
    this.containerContent = containerContent;
    this.containerPhotoWithCaption = containerPhotoWithCaption;
    this.ivPicture = ivPicture;
    this.ivUserAvatar = ivUserAvatar;
    this.progressBar = progressBar;
    this.tvPhotoCaption = tvPhotoCaption;
    this.tvSenderName = tvSenderName;
  }

  @NonNull
  public static LayoutChatMessagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, and when attachToRoot is true the inflated views are added under
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_photo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or in its root-less twin below.
    return ViewDataBinding.<LayoutChatMessagePhotoBinding>inflateInternal(inflater, R.layout.layout_chat_message_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatMessagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less shortcut through the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_photo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned root unattached, so the caller decides where it
    // goes.
    return ViewDataBinding.<LayoutChatMessagePhotoBinding>inflateInternal(inflater, R.layout.layout_chat_message_photo, null, false, component);
  }

  public static LayoutChatMessagePhotoBinding bind(@NonNull View view) {
    // Uses the default component, and no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatMessagePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the photo layout id and casts the result to this type.
    return (LayoutChatMessagePhotoBinding)bind(component, view, R.layout.layout_chat_message_photo);
  }
}
