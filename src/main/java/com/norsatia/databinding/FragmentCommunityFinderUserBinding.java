/*
 * Base binding for the community finder user card. It exposes the card's views, including a nested
 * LayoutProfileBadgeBinding for the included badge layout, and one bindable variable, mUser. The
 * subclass implements setUser, which stores the user and schedules a rebind that writes the user's
 * name into tvUserName. getUser only returns the stored reference. The static inflate and bind
 * methods all go through ViewDataBinding with R.layout.fragment_community_finder_user.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;
import com.norsatia.models.IUser;

/**
 * A nearby parent's card: picture, name, badge, kids, weekly availability and ask-to-connect.
 */
public abstract class FragmentCommunityFinderUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAskConnect;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Flow clKids;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final LinearLayout lAskToConnect;

  /**
   * This field is the included layout's own binding, not a view.
   * FragmentCommunityFinderUserBindingImpl links it with setContainedBinding and runs it through
   * executeBindingsOn.
   */
  @NonNull
  public final LayoutProfileBadgeBinding layoutBadge;

  @NonNull
  public final ProgressBar pbRequestLoading;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvUserNowJoinedCarefully;

  @NonNull
  public final LinearLayout weeklyAvailabilityLayout;

  @Bindable
  protected IUser mUser;

  /**
   * The subclass passes 1 as _localFieldCount, which is the badge binding tracked as local field
   * 0. All view fields are assigned once here.
   */
  protected FragmentCommunityFinderUserBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAskConnect, ConstraintLayout clContent, Flow clKids, ShapeableImageView ivUser, LinearLayout lAskToConnect, LayoutProfileBadgeBinding layoutBadge, ProgressBar pbRequestLoading, MaterialTextView tvUserName, MaterialTextView tvUserNowJoinedCarefully, LinearLayout weeklyAvailabilityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAskConnect = btnAskConnect;
    this.clContent = clContent;
    this.clKids = clKids;
    this.ivUser = ivUser;
    this.lAskToConnect = lAskToConnect;
    this.layoutBadge = layoutBadge;
    this.pbRequestLoading = pbRequestLoading;
    this.tvUserName = tvUserName;
    this.tvUserNowJoinedCarefully = tvUserNowJoinedCarefully;
    this.weeklyAvailabilityLayout = weeklyAvailabilityLayout;
  }

  /**
   * The user whose name the card shows.
   */
  public abstract void setUser(@Nullable IUser user);

  @Nullable
  public IUser getUser() {
    // Returns null before any setUser call or after setUser(null).
    return mUser;
  }

  @NonNull
  public static FragmentCommunityFinderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityFinderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root. With false, root only provides layout parameters.
    return ViewDataBinding.<FragmentCommunityFinderUserBinding>inflateInternal(inflater, R.layout.fragment_community_finder_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityFinderUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityFinderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the card for the caller to add.
    return ViewDataBinding.<FragmentCommunityFinderUserBinding>inflateInternal(inflater, R.layout.fragment_community_finder_user, null, false, component);
  }

  @NonNull
  public static FragmentCommunityFinderUserBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityFinderUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_community_finder_user.
    return (FragmentCommunityFinderUserBinding)bind(component, view, R.layout.fragment_community_finder_user);
  }
}
