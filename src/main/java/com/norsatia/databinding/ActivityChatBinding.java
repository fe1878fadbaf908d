/*
 * Holds the chat screen's views as final, non-null fields: toolbar, picture, beta label, edit
 * button, message list and two fragment containers. Static factories build the binding from the
 * activity_chat layout. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads attach to a view that is already inflated. A concrete subclass
 * fills the fields through the protected constructor.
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

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonEdit;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentChatMessageBar;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentReadyCareBubble;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivChatPicture;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessages;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvBeta;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonEdit,
      androidx.fragment.app.FragmentContainerView fragmentChatMessageBar,
      androidx.fragment.app.FragmentContainerView fragmentReadyCareBubble,
      com.google.android.material.imageview.ShapeableImageView ivChatPicture,
      androidx.recyclerview.widget.RecyclerView rvMessages,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      com.google.android.material.textview.MaterialTextView tvBeta) {
    // _localFieldCount sizes the superclass's table of observed fields. The views are stored only
    // after it returns and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEdit = buttonEdit;
    this.fragmentChatMessageBar = fragmentChatMessageBar;
    this.fragmentReadyCareBubble = fragmentReadyCareBubble;
    this.ivChatPicture = ivChatPicture;
    this.rvMessages = rvMessages;
    this.toolbar = toolbar;
    this.tvBeta = tvBeta;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil holds as its default, which is null if none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When root is given, it also
    // supplies layout params for the inflated root element.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it goes through the component overload that inflates with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container, and
    // the view is left unattached.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_chat layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
