/*
 * Exposes the views of request_and_message_layout: a chat button, a request button, a request text
 * and an accept/decline row, along with static inflate and bind methods. Besides standalone use,
 * the available-playdate popup receives this type in slot 2 of its mapped array and stores it as
 * care. That popup invalidates it, rebinds it and sets the lifecycle owner on it.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The concrete subclass is resolved by the library from the layout id.
 */
public abstract class RequestAndMessageLayoutBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton careChatBtn;

  @NonNull
  public final MaterialButton careRequestBtn;

  @NonNull
  public final MaterialTextView careRequestTV;

  @NonNull
  public final LinearLayout requestAcceptDecline;

  /**
   * The field count is whatever the subclass passes; the four views follow in alphabetical order.
   */
  protected RequestAndMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton careChatBtn, MaterialButton careRequestBtn,
      MaterialTextView careRequestTV, LinearLayout requestAcceptDecline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careChatBtn = careChatBtn;
    this.careRequestBtn = careRequestBtn;
    this.careRequestTV = careRequestTV;
    this.requestAcceptDecline = requestAcceptDecline;
  }

  @NonNull
  public static RequestAndMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestAndMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When this layout is used as an include, this path is not taken; the containing binding gets
    // its instance from mapBindings instead.
    return (RequestAndMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_and_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RequestAndMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestAndMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return (RequestAndMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_and_message_layout, null, false, component);
  }

  @NonNull
  public static RequestAndMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestAndMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view inflated from request_and_message_layout, and the result is cast to this
    // type.
    return (RequestAndMessageLayoutBinding)bind(component, view, R.layout.request_and_message_layout);
  }
}
