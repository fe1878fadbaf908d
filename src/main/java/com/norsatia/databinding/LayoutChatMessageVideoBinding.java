/*
 * Exposes the nine views of a video chat message as final fields, including two image buttons, the
 * content and video containers, the preview image, the avatar, a progress bar and the sender and
 * caption texts. Static inflate and bind factories produce the binding for
 * layout_chat_message_video. The overloads without a component add DataBindingUtil's default
 * component. The overloads with one call inflateInternal or ViewDataBinding.bind with the fixed
 * layout id and cast the result, and callers then use the fields directly.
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
 * Instances come only from inflate or bind, since the constructor is protected and needs every
 * view reference up front.
 */
public abstract class LayoutChatMessageVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton buttonDeleteMessage;

  @NonNull
  public final android.widget.ImageButton buttonPlay;

  @NonNull
  public final android.widget.LinearLayout containerContent;

  @NonNull
  public final android.widget.FrameLayout containerVideo;

  @NonNull
  public final android.widget.ImageView ivPreview;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivUserAvatar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSenderName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvVideoCaption;

  protected LayoutChatMessageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton buttonDeleteMessage,
      android.widget.ImageButton buttonPlay,
      android.widget.LinearLayout containerContent,
      android.widget.FrameLayout containerVideo,
      android.widget.ImageView ivPreview,
      com.google.android.material.imageview.ShapeableImageView ivUserAvatar,
      android.widget.ProgressBar progressBar,
      com.google.android.material.textview.MaterialTextView tvSenderName,
      com.google.android.material.textview.MaterialTextView tvVideoCaption) {
    // The base class takes the root and the observed-field count before the nine view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteMessage = buttonDeleteMessage;
    this.buttonPlay = buttonPlay;
    this.containerContent = containerContent;
    this.containerVideo = containerVideo;
    this.ivPreview = ivPreview;
    this.ivUserAvatar = ivUserAvatar;
    this.progressBar = progressBar;
    this.tvSenderName = tvSenderName;
    this.tvVideoCaption = tvVideoCaption;
  }

  @NonNull
  public static LayoutChatMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, and the overload that takes one does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only shapes
    // the layout parameters of the new view.
    return ViewDataBinding.<LayoutChatMessageVideoBinding>inflateInternal(inflater, R.layout.layout_chat_message_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach returns a detached root, which the caller must
    // add to a container.
    return ViewDataBinding.<LayoutChatMessageVideoBinding>inflateInternal(inflater, R.layout.layout_chat_message_video, null, false, component);
  }

  public static LayoutChatMessageVideoBinding bind(@NonNull View view) {
    // This binds with the default component, so the caller passes only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatMessageVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id fixes which binding is built, so the view should be the root of
    // layout_chat_message_video for the cast to hold.
    return (LayoutChatMessageVideoBinding)bind(component, view, R.layout.layout_chat_message_video);
  }
}
