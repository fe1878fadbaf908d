/*
 * Holds typed references to five views of the fragment_playdate_manage layout: an invite button, a
 * description field, a context-menu image, a RecyclerView and a toolbar. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach ViewDataBinding.bind on a view already inflated from it. The library then builds the
 * concrete subclass, which fills the fields through the protected constructor. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPlaydateManageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonInviteMoreFriends;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etDescription;

  @NonNull
  public final android.widget.ImageView ivContextMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInvitedParents;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Called only by subclasses. The view arguments must already be cast to the declared types, and
   * each is stored once, so the public fields never change after construction.
   */
  protected FragmentPlaydateManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonInviteMoreFriends,
      com.google.android.material.textfield.TextInputEditText etDescription,
      android.widget.ImageView ivContextMenu,
      androidx.recyclerview.widget.RecyclerView rvInvitedParents,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInviteMoreFriends = buttonInviteMoreFriends;
    this.etDescription = etDescription;
    this.ivContextMenu = ivContextMenu;
    this.rvInvitedParents = rvInvitedParents;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPlaydateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playdate_manage, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaydateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaydateManageBinding>inflateInternal(inflater, R.layout.fragment_playdate_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaydateManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playdate_manage, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaydateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view gets no parent
    // layout parameters and the caller must add it to a container.
    return ViewDataBinding.<FragmentPlaydateManageBinding>inflateInternal(inflater, R.layout.fragment_playdate_manage, null, false, component);
  }

  public static FragmentPlaydateManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlaydateManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to fragment_playdate_manage; a binding for another layout
    // would fail the cast with ClassCastException.
    return (FragmentPlaydateManageBinding)bind(component, view, R.layout.fragment_playdate_manage);
  }
}
