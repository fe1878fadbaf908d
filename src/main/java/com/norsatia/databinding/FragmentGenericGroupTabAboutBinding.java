/*
 * Exposes the views of a group's About tab as typed, non-null fields. These include containers for
 * the member info, the invite code, the host organisation and the member lists, two RecyclerViews,
 * a ComposeView, and a nested binding for an included friend item. Static factories inflate
 * fragment_generic_group_tab_about or attach to an existing view of it. Overloads without a
 * component forward to their twins with DataBindingUtil's default component. Code that fills the
 * tab reads these fields, and reaches the included item's views through hostLayout.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.norsatia.widget.ExpandableTextLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is assigned once in the constructor and never changes, so the references stay valid
 * for the life of the inflated view.
 */
public abstract class FragmentGenericGroupTabAboutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHubInfo;

  @NonNull
  public final MaterialButton buttonInviteCodeInfo;

  @NonNull
  public final MaterialButton buttonInviteFriends;

  /**
   * Hosts Compose content inside this view-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout containerAbout;

  @NonNull
  public final LinearLayout containerHostOrganisation;

  @NonNull
  public final LinearLayout containerJoinGroupHint;

  @NonNull
  public final LinearLayout containerUnverifiedMembers;

  @NonNull
  public final LinearLayout contentMemberInfo;

  @NonNull
  public final LinearLayout contentMembers;

  @NonNull
  public final MaterialDivider divider;

  /**
   * This is a nested binding, not a view. It comes from the included fragment_friends_item layout,
   * and its own fields reach that item's views. The concrete class forwards invalidation,
   * pending-binding checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final FragmentFriendsItemBinding hostLayout;

  /**
   * Parent frame that holds the included friend item, which hostLayout binds.
   */
  @NonNull
  public final FrameLayout hostLayoutWrapper;

  @NonNull
  public final MaterialButton ibUnverifiedInfo;

  @NonNull
  public final ImageView ivHiddenMembers;

  @NonNull
  public final ShapeableImageView ivOrganisationPicture;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llMemberInfo;

  @NonNull
  public final LinearLayout llMembersTitles;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final RecyclerView rvUnverifiedMembers;

  @NonNull
  public final ExpandableTextLayout tvExpandableAbout;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final MaterialTextView tvIsOrganisationOnly;

  @NonNull
  public final TextView tvJoinGroupHint;

  /**
   * Typed as a MaterialButton, not a text view, despite its name.
   */
  @NonNull
  public final MaterialButton tvMemberCount;

  @NonNull
  public final TextView tvMembersCountSecondary;

  @NonNull
  public final MaterialTextView tvOrganisationLink;

  @NonNull
  public final MaterialTextView tvOrganisationLocation;

  @NonNull
  public final MaterialTextView tvOrganisationTitle;

  @NonNull
  public final TextView tvUnverifiedMembersCount;

  @NonNull
  public final MaterialDivider viewDividerMembers;

  @NonNull
  public final MaterialDivider viewDividerUnverifiedMembers;

  /**
   * Parameters come in alphabetical order. The concrete subclass maps each one from its own array
   * slot, and passes hostLayout as a binding object rather than a view.
   */
  protected FragmentGenericGroupTabAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHubInfo, MaterialButton buttonInviteCodeInfo,
      MaterialButton buttonInviteFriends, ComposeView composeView, LinearLayout containerAbout,
      LinearLayout containerHostOrganisation, LinearLayout containerJoinGroupHint,
      LinearLayout containerUnverifiedMembers, LinearLayout contentMemberInfo,
      LinearLayout contentMembers, MaterialDivider divider,
      FragmentFriendsItemBinding hostLayout, FrameLayout hostLayoutWrapper,
      MaterialButton ibUnverifiedInfo, ImageView ivHiddenMembers,
      ShapeableImageView ivOrganisationPicture, LinearLayout llInviteCode,
      LinearLayout llMemberInfo, LinearLayout llMembersTitles, RecyclerView rvMembers,
      RecyclerView rvUnverifiedMembers, ExpandableTextLayout tvExpandableAbout,
      TextView tvInviteCode, MaterialTextView tvIsOrganisationOnly, TextView tvJoinGroupHint,
      MaterialButton tvMemberCount, TextView tvMembersCountSecondary,
      MaterialTextView tvOrganisationLink, MaterialTextView tvOrganisationLocation,
      MaterialTextView tvOrganisationTitle, TextView tvUnverifiedMembersCount,
      MaterialDivider viewDividerMembers, MaterialDivider viewDividerUnverifiedMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHubInfo = btnHubInfo;
    this.buttonInviteCodeInfo = buttonInviteCodeInfo;
    this.buttonInviteFriends = buttonInviteFriends;
    this.composeView = composeView;
    this.containerAbout = containerAbout;
    this.containerHostOrganisation = containerHostOrganisation;
    this.containerJoinGroupHint = containerJoinGroupHint;
    this.containerUnverifiedMembers = containerUnverifiedMembers;
    this.contentMemberInfo = contentMemberInfo;
    this.contentMembers = contentMembers;
    this.divider = divider;
    this.hostLayout = hostLayout;
    this.hostLayoutWrapper = hostLayoutWrapper;
    this.ibUnverifiedInfo = ibUnverifiedInfo;
    this.ivHiddenMembers = ivHiddenMembers;
    this.ivOrganisationPicture = ivOrganisationPicture;
    this.llInviteCode = llInviteCode;
    this.llMemberInfo = llMemberInfo;
    this.llMembersTitles = llMembersTitles;
    this.rvMembers = rvMembers;
    this.rvUnverifiedMembers = rvUnverifiedMembers;
    this.tvExpandableAbout = tvExpandableAbout;
    this.tvInviteCode = tvInviteCode;
    this.tvIsOrganisationOnly = tvIsOrganisationOnly;
    this.tvJoinGroupHint = tvJoinGroupHint;
    this.tvMemberCount = tvMemberCount;
    this.tvMembersCountSecondary = tvMembersCountSecondary;
    this.tvOrganisationLink = tvOrganisationLink;
    this.tvOrganisationLocation = tvOrganisationLocation;
    this.tvOrganisationTitle = tvOrganisationTitle;
    this.tvUnverifiedMembersCount = tvUnverifiedMembersCount;
    this.viewDividerMembers = viewDividerMembers;
    this.viewDividerUnverifiedMembers = viewDividerUnverifiedMembers;
  }

  @NonNull
  public static FragmentGenericGroupTabAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericGroupTabAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. A null root supplies none.
    return ViewDataBinding.<FragmentGenericGroupTabAboutBinding>inflateInternal(inflater, R.layout.fragment_generic_group_tab_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenericGroupTabAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericGroupTabAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. The caller must add the returned NestedScrollView root where it belongs.
    return ViewDataBinding.<FragmentGenericGroupTabAboutBinding>inflateInternal(inflater, R.layout.fragment_generic_group_tab_about, null, false, component);
  }

  @NonNull
  public static FragmentGenericGroupTabAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericGroupTabAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_generic_group_tab_about layout, since the
    // lookup uses that layout id before the cast.
    return (FragmentGenericGroupTabAboutBinding)bind(component, view, R.layout.fragment_generic_group_tab_about);
  }
}
