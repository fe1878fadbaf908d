/*
 * Gives the channel board fragment typed handles to its post list and floating button from
 * R.layout.fragment_channel_tab_board. The protected constructor stores the two views that
 * FragmentChannelTabBoardBindingImpl casts out of its mapped slots. The static inflate and bind
 * overloads are the only way to get an instance. Each routes to ViewDataBinding with this layout
 * id and a component that defaults to DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.norsatia.R;

/**
 * Channel board tab: the list of posts and the admin's new-post button.
 */
public abstract class FragmentChannelTabBoardBinding extends ViewDataBinding {
  /**
   * From slot 2, R.id.fab in the subclass table.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * From slot 1, R.id.rv_channelPosts; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChannelPosts;

  /**
   * Parameters are in field-name order, fab before rvChannelPosts, whereas their slots run the
   * other way.
   */
  protected FragmentChannelTabBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, RecyclerView rvChannelPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.rvChannelPosts = rvChannelPosts;
  }

  @NonNull
  public static FragmentChannelTabBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelTabBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and lets the binding layer build the subclass over the new tree.
    return ViewDataBinding.<FragmentChannelTabBoardBinding>inflateInternal(inflater, R.layout.fragment_channel_tab_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelTabBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelTabBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelTabBoardBinding>inflateInternal(inflater, R.layout.fragment_channel_tab_board, null, false, component);
  }

  @NonNull
  public static FragmentChannelTabBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelTabBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChannelTabBoardBinding)bind(component, view, R.layout.fragment_channel_tab_board);
  }
}
