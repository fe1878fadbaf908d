/*
 * Holds typed references to the views of the profile_card layout and provides static inflate and
 * bind entry points. The views are a profile image and name, karma, network and groups counters
 * with their rows, a badges fragment container, an organisations list, and two sets of edit and
 * message buttons. Each entry point ends in the library's inflateInternal or bind with
 * R.layout.profile_card, which returns the subclass that fills these fields. The overloads without
 * a component argument supply DataBindingUtil's default one.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because the concrete subclass fills the fields from the mapped view array; callers
 * obtain instances only through the static methods.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {

  /**
   * A FragmentContainerView; the binding holds only the container view, not anything placed inside
   * it.
   */
  @NonNull
  public final FragmentContainerView containerProfileBadges;

  @NonNull
  public final LinearLayout containerProfileInfo;

  @NonNull
  public final MaterialButton editProfile;

  /**
   * A second edit button, separate from editProfile; the two occupy different slots in the view
   * array (15 and 11).
   */
  @NonNull
  public final MaterialButton editProfileSupport;

  /**
   * A plain TextView, like networkSize, while karmaPoints is a MaterialTextView.
   */
  @NonNull
  public final TextView groupsSize;

  @NonNull
  public final LinearLayout groupsSizeLayout;

  @NonNull
  public final MaterialTextView karmaPoints;

  @NonNull
  public final LinearLayout karmaPointsLayout;

  @NonNull
  public final MaterialButton message;

  /**
   * A second message button, separate from message; they sit at slots 14 and 12.
   */
  @NonNull
  public final MaterialButton messageSupport;

  @NonNull
  public final TextView networkSize;

  @NonNull
  public final LinearLayout networkSizeLayout;

  @NonNull
  public final LinearLayout profileInfo;

  @NonNull
  public final RecyclerView rvOrganisations;

  @NonNull
  public final TextView supportBadge;

  @NonNull
  public final ShapeableImageView userProfileImageVw;

  @NonNull
  public final MaterialTextView usernameTxtVw;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so the subclass casts slot 9
   * first for containerProfileBadges.
   */
  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView containerProfileBadges, LinearLayout containerProfileInfo,
      MaterialButton editProfile, MaterialButton editProfileSupport, TextView groupsSize,
      LinearLayout groupsSizeLayout, MaterialTextView karmaPoints, LinearLayout karmaPointsLayout,
      MaterialButton message, MaterialButton messageSupport, TextView networkSize,
      LinearLayout networkSizeLayout, LinearLayout profileInfo, RecyclerView rvOrganisations,
      TextView supportBadge, ShapeableImageView userProfileImageVw, MaterialTextView usernameTxtVw) {
    // The base constructor must run before the fields are assigned; it receives the count the
    // subclass passes, which is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerProfileBadges = containerProfileBadges;
    this.containerProfileInfo = containerProfileInfo;
    this.editProfile = editProfile;
    this.editProfileSupport = editProfileSupport;
    this.groupsSize = groupsSize;
    this.groupsSizeLayout = groupsSizeLayout;
    this.karmaPoints = karmaPoints;
    this.karmaPointsLayout = karmaPointsLayout;
    this.message = message;
    this.messageSupport = messageSupport;
    this.networkSize = networkSize;
    this.networkSizeLayout = networkSizeLayout;
    this.profileInfo = profileInfo;
    this.rvOrganisations = rvOrganisations;
    this.supportBadge = supportBadge;
    this.userProfileImageVw = userProfileImageVw;
    this.usernameTxtVw = usernameTxtVw;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null until one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and this binding for the layout is still
    // returned.
    return (ProfileCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_card, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root gets no parent layout params.
    return (ProfileCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_card, null, false, component);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View view) {
    // Meant for a view already inflated from profile_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class mapped to R.layout.profile_card.
    return (ProfileCardBinding)bind(component, view, R.layout.profile_card);
  }
}
