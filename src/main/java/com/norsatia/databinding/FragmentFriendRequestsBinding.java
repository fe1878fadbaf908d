/*
 * Exposes the four views of the friend requests layout as typed, non-null fields and supplies
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate or bind overload without a component argument forwards to its twin, passing
 * DataBindingUtil's default component. The twins hand R.layout.fragment_friend_requests to
 * ViewDataBinding, which builds the concrete binding and returns it typed as this class. Callers
 * then read the view fields directly.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentFriendRequestsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSeeAllFriends;

  @NonNull
  public final RecyclerView rvFriendsRequest;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvInvitesCounter;

  /**
   * Receives views that the concrete subclass has already looked up. The base call stores the
   * component, the root and the local field count before the four fields are assigned in parameter
   * order.
   */
  protected FragmentFriendRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSeeAllFriends, RecyclerView rvFriendsRequest, MaterialTextView tvHeader,
      MaterialTextView tvInvitesCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeAllFriends = buttonSeeAllFriends;
    this.rvFriendsRequest = rvFriendsRequest;
    this.tvHeader = tvHeader;
    this.tvInvitesCounter = tvInvitesCounter;
  }

  @NonNull
  public static FragmentFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentFriendRequestsBinding>inflateInternal(inflater, R.layout.fragment_friend_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentFriendRequestsBinding>inflateInternal(inflater, R.layout.fragment_friend_requests, null, false, component);
  }

  @NonNull
  public static FragmentFriendRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_friend_requests layout, because the
    // lookup is made by that layout id before the cast.
    return (FragmentFriendRequestsBinding)bind(component, view, R.layout.fragment_friend_requests);
  }
}
