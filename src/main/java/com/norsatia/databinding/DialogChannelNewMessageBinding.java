/*
 * Holds typed references to the views of dialog_channel_new_message: a text input for the message,
 * an ImageItemView for a picture, and buttons to add an image, cancel and send. A caller inflates
 * the layout with an inflate overload, or wraps an existing root with bind, and then reads the
 * public fields to wire listeners and read input. All overloads resolve to ViewDataBinding helpers
 * with R.layout.dialog_channel_new_message. Those without a component argument use
 * DataBindingUtil's default.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norsatia.widget.ImageItemView;

import com.norsatia.R;

/**
 * Dialog for an admin's new channel message: text, optional picture, cancel and send.
 */
public abstract class DialogChannelNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddImage;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSendMessage;

  @NonNull
  public final TextInputEditText etChannelMessage;

  /**
   * A custom view type: the concrete binding casts the mapped view to it, so the view with id
   * imageItem in the layout must be of this class, or the cast fails.
   */
  @NonNull
  public final ImageItemView imageItem;

  /**
   * The views arrive in field-name order, not layout order, so the concrete binding must match
   * each cast to its slot.
   */
  protected DialogChannelNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAddImage, MaterialButton buttonCancel, MaterialButton buttonSendMessage, TextInputEditText etChannelMessage, ImageItemView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddImage = buttonAddImage;
    this.buttonCancel = buttonCancel;
    this.buttonSendMessage = buttonSendMessage;
    this.etChannelMessage = etChannelMessage;
    this.imageItem = imageItem;
  }

  @NonNull
  public static DialogChannelNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChannelNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params and, when attachToRoot is true, also becomes the parent the
    // dialog view is added to.
    return ViewDataBinding.<DialogChannelNewMessageBinding>inflateInternal(inflater, R.layout.dialog_channel_new_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChannelNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChannelNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<DialogChannelNewMessageBinding>inflateInternal(inflater, R.layout.dialog_channel_new_message, null, false, component);
  }

  @NonNull
  public static DialogChannelNewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChannelNewMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil returns the binding already tied to this view if one exists; otherwise it
    // builds a new one for this layout id.
    return (DialogChannelNewMessageBinding)bind(component, view, R.layout.dialog_channel_new_message);
  }
}
