/*
 * Gives typed access to the six views of the care request message layout: parent avatar, title,
 * result text, chevron, and the primary and secondary buttons. The static inflate overloads create
 * the views from layout_chat_message_care_request through ViewDataBinding.inflateInternal. The
 * bind overloads wrap an already inflated view through ViewDataBinding.bind, and the short forms
 * fill in DataBindingUtil's default component. The fields are final and set once in the
 * constructor, so a holder can keep the binding and reach the buttons later without looking them
 * up again.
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

public abstract class LayoutChatMessageCareRequestBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonPrimary;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSecondary;

  @NonNull
  public final android.widget.ImageView ivChevron;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivParentAvatar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvResultText;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  /**
   * The six views are taken in alphabetical field order, and a concrete subclass must map its
   * slots to this order, for example the primary button from slot 5 into the first parameter.
   */
  protected LayoutChatMessageCareRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonPrimary,
      com.google.android.material.button.MaterialButton buttonSecondary,
      android.widget.ImageView ivChevron,
      com.google.android.material.imageview.ShapeableImageView ivParentAvatar,
      com.google.android.material.textview.MaterialTextView tvResultText,
      com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.ivChevron = ivChevron;
    this.ivParentAvatar = ivParentAvatar;
    this.tvResultText = tvResultText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutChatMessageCareRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_care_request, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageCareRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, and the explicit type argument types the
    // result to this class.
    return ViewDataBinding.<LayoutChatMessageCareRequestBinding>inflateInternal(inflater, R.layout.layout_chat_message_care_request, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatMessageCareRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_message_care_request, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatMessageCareRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the layout params declared on the layout's top element are not applied to
    // the returned view.
    return ViewDataBinding.<LayoutChatMessageCareRequestBinding>inflateInternal(inflater, R.layout.layout_chat_message_care_request, null, false, component);
  }

  public static LayoutChatMessageCareRequestBinding bind(@NonNull View view) {
    // Delegates with the default component, and the existing view tree is reused with no
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatMessageCareRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the care request layout id, and the result is cast to this type.
    return (LayoutChatMessageCareRequestBinding)bind(component, view, R.layout.layout_chat_message_care_request);
  }
}
