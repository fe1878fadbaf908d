/*
 * Exposes the eleven views of the playdate-info layout and offers static factories to inflate or
 * bind it. The views include accept and decline buttons in a decision row, host avatar and text
 * views, a context-menu icon, a list of invited parents and a toolbar. The inflate overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to a deprecated
 * overload. That overload passes R.layout.fragment_playdate_info to
 * ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated view using the same
 * resource id. A subclass fills every field once through the protected constructor.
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

public abstract class FragmentPlaydateInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAccept;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonDecline;

  @NonNull
  public final android.widget.ImageView ivContextMenu;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivHostAvatar;

  @NonNull
  public final android.widget.LinearLayout layoutDecision;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInvitedParents;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvHostInfo;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvHostingDate;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvParticipantsTitle;

  /**
   * The eleven view arguments are matched to fields by position. A subclass must pass them in this
   * alphabetical field order rather than in layout order.
   */
  protected FragmentPlaydateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonAccept,
      com.google.android.material.button.MaterialButton buttonDecline,
      android.widget.ImageView ivContextMenu,
      com.google.android.material.imageview.ShapeableImageView ivHostAvatar,
      android.widget.LinearLayout layoutDecision,
      androidx.recyclerview.widget.RecyclerView rvInvitedParents,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      com.google.android.material.textview.MaterialTextView tvDescription,
      com.google.android.material.textview.MaterialTextView tvHostInfo,
      com.google.android.material.textview.MaterialTextView tvHostingDate,
      com.google.android.material.textview.MaterialTextView tvParticipantsTitle) {
    // _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.ivContextMenu = ivContextMenu;
    this.ivHostAvatar = ivHostAvatar;
    this.layoutDecision = layoutDecision;
    this.rvInvitedParents = rvInvitedParents;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvHostInfo = tvHostInfo;
    this.tvHostingDate = tvHostingDate;
    this.tvParticipantsTitle = tvParticipantsTitle;
  }

  @NonNull
  public static FragmentPlaydateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playdate_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaydateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so callers choose only the parent, the attach flag and
    // the component.
    return ViewDataBinding.<FragmentPlaydateInfoBinding>inflateInternal(inflater, R.layout.fragment_playdate_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaydateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view has to be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_playdate_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlaydateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching the two-argument overload.
    return ViewDataBinding.<FragmentPlaydateInfoBinding>inflateInternal(inflater, R.layout.fragment_playdate_info, null, false, component);
  }

  public static FragmentPlaydateInfoBinding bind(@NonNull View view) {
    // Delegates with the default component and, unlike the inflate overloads, carries no @NonNull
    // marker on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlaydateInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout's resource id and casts the result to this binding type.
    return (FragmentPlaydateInfoBinding)bind(component, view, R.layout.fragment_playdate_info);
  }
}
