/*
 * Holds typed references to the four views of the fragment_playdate_invite_more_friends layout (a
 * button, a ComposeView, a RecyclerView and a toolbar) and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in
 * ViewDataBinding.bind. The data binding library then builds the concrete subclass, which fills
 * the fields through the protected constructor. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), so callers pass a component only when they need a
 * non-default one.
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

public abstract class FragmentPlaydateInviteMoreFriendsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonInvite;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlaydateInvites;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Only subclasses call this. The view arguments arrive already cast and are stored once, so each
   * field points at the same view instance for the binding's whole life. _localFieldCount goes to
   * the base class unchanged.
   */
  protected FragmentPlaydateInviteMoreFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonInvite,
      androidx.compose.ui.platform.ComposeView composeView,
      androidx.recyclerview.widget.RecyclerView rvPlaydateInvites,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInvite = buttonInvite;
    this.composeView = composeView;
    this.rvPlaydateInvites = rvPlaydateInvites;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPlaydateInviteMoreFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, and the
    // returned binding's root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playdate_invite_more_friends, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaydateInviteMoreFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaydateInviteMoreFriendsBinding>inflateInternal(inflater, R.layout.fragment_playdate_invite_more_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaydateInviteMoreFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playdate_invite_more_friends, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaydateInviteMoreFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaydateInviteMoreFriendsBinding>inflateInternal(inflater, R.layout.fragment_playdate_invite_more_friends, null, false, component);
  }

  public static FragmentPlaydateInviteMoreFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlaydateInviteMoreFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; a binding of another type would throw
    // ClassCastException here.
    return (FragmentPlaydateInviteMoreFriendsBinding)bind(component, view, R.layout.fragment_playdate_invite_more_friends);
  }
}
