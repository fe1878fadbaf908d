/*
 * Typed view handles for R.layout.fragment_channel_tab_info. These cover a container FrameLayout,
 * an admin card with its picture, text and message button, and a subscriber header, divider and
 * list. The protected constructor is fed by FragmentChannelTabInfoBindingImpl from its nine mapped
 * slots. The static inflate and bind overloads route to ViewDataBinding with this layout id,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * Channel info tab: the info manager, the admin card and the subscriber list.
 */
public abstract class FragmentChannelTabInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonMessage;

  /**
   * A FrameLayout from slot 1 with no children bound here; anything placed inside is added by the
   * caller.
   */
  @NonNull
  public final FrameLayout containerFragmentChannelInfoManager;

  @NonNull
  public final MaterialCardView cvAdminInfo;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View dividerSubscribersHeader;

  @NonNull
  public final ShapeableImageView ivChannelAdmin;

  /**
   * From slot 8; the binding sets no adapter, so the list shows nothing until the caller supplies
   * one.
   */
  @NonNull
  public final RecyclerView rvSubscribers;

  @NonNull
  public final MaterialTextView tvChannelAdmin;

  @NonNull
  public final MaterialTextView tvSubscribersHeader;

  /**
   * Parameters follow field-name order, so buttonMessage comes first though it sits in slot 5.
   */
  protected FragmentChannelTabInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonMessage, FrameLayout containerFragmentChannelInfoManager, MaterialCardView cvAdminInfo, View dividerSubscribersHeader, ShapeableImageView ivChannelAdmin, RecyclerView rvSubscribers, MaterialTextView tvChannelAdmin, MaterialTextView tvSubscribersHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMessage = buttonMessage;
    this.containerFragmentChannelInfoManager = containerFragmentChannelInfoManager;
    this.cvAdminInfo = cvAdminInfo;
    this.dividerSubscribersHeader = dividerSubscribersHeader;
    this.ivChannelAdmin = ivChannelAdmin;
    this.rvSubscribers = rvSubscribers;
    this.tvChannelAdmin = tvChannelAdmin;
    this.tvSubscribersHeader = tvSubscribersHeader;
  }

  @NonNull
  public static FragmentChannelTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree and the subclass binding in one call through the binding layer.
    return ViewDataBinding.<FragmentChannelTabInfoBinding>inflateInternal(inflater, R.layout.fragment_channel_tab_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelTabInfoBinding>inflateInternal(inflater, R.layout.fragment_channel_tab_info, null, false, component);
  }

  @NonNull
  public static FragmentChannelTabInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelTabInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this layout.
    return (FragmentChannelTabInfoBinding)bind(component, view, R.layout.fragment_channel_tab_info);
  }
}
