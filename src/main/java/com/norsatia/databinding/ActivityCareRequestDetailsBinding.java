/*
 * Declares the typed view holder for the care request details layout. It exposes the toolbar,
 * action buttons, text views, section containers, a responses list and a kids fragment host as
 * final fields. The address card is an included layout, so mapLayout is a nested binding whose own
 * fields reach the views inside it. A subclass resolves every reference once and passes them into
 * the constructor. Instances come from the inflate or bind overloads, and the forms without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityCareRequestDetailsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier only positions its sibling views and draws nothing itself; it is
   * exposed because it has an id.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialButton buttonMessagePerson;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final LinearLayout containerChildren;

  @NonNull
  public final LinearLayout containerHouseholdInfo;

  @NonNull
  public final LinearLayout containerResponses;

  @NonNull
  public final ImageView ivContextMenu;

  @NonNull
  public final ShapeableImageView ivGroupAvatar;

  /**
   * The container is only a host; a fragment must be added to it through a FragmentManager before
   * anything appears.
   */
  @NonNull
  public final FragmentContainerView kidsContainer;

  @NonNull
  public final ConstraintLayout layoutChangeResponse;

  /**
   * Nested binding for the included address card; its inner views are read through mapLayout's own
   * fields, not through this class.
   */
  @NonNull
  public final AddressCardBinding mapLayout;

  /**
   * The caller must set a layout manager and an adapter before the list shows any rows.
   */
  @NonNull
  public final RecyclerView rvResponses;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvDateAndTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final MaterialTextView tvHousehold;

  @NonNull
  public final MaterialTextView tvHouseholdTitle;

  @NonNull
  public final MaterialTextView tvKidsTitle;

  @NonNull
  public final MaterialTextView tvResponseHint;

  @NonNull
  public final MaterialTextView tvResultText;

  /**
   * Parameters are in alphabetical field order, from barrier2 to tvResultText, and each one is
   * stored unchanged in the field of the same name.
   */
  protected ActivityCareRequestDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier2, MaterialButton buttonMessagePerson,
      MaterialButton buttonPrimary, MaterialButton buttonSecondary,
      LinearLayout containerChildren, LinearLayout containerHouseholdInfo,
      LinearLayout containerResponses, ImageView ivContextMenu, ShapeableImageView ivGroupAvatar,
      FragmentContainerView kidsContainer, ConstraintLayout layoutChangeResponse,
      AddressCardBinding mapLayout, RecyclerView rvResponses, MaterialToolbar toolbar,
      MaterialTextView tvDateAndTime, TextView tvDescription, MaterialTextView tvHousehold,
      MaterialTextView tvHouseholdTitle, MaterialTextView tvKidsTitle,
      MaterialTextView tvResponseHint, MaterialTextView tvResultText) {
    // The base class records the root and reserves _localFieldCount observable slots before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.buttonMessagePerson = buttonMessagePerson;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.containerChildren = containerChildren;
    this.containerHouseholdInfo = containerHouseholdInfo;
    this.containerResponses = containerResponses;
    this.ivContextMenu = ivContextMenu;
    this.ivGroupAvatar = ivGroupAvatar;
    this.kidsContainer = kidsContainer;
    this.layoutChangeResponse = layoutChangeResponse;
    this.mapLayout = mapLayout;
    this.rvResponses = rvResponses;
    this.toolbar = toolbar;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDescription = tvDescription;
    this.tvHousehold = tvHousehold;
    this.tvHouseholdTitle = tvHouseholdTitle;
    this.tvKidsTitle = tvKidsTitle;
    this.tvResponseHint = tvResponseHint;
    this.tvResultText = tvResultText;
  }

  @NonNull
  public static ActivityCareRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root; a
    // non-null root also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCareRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_care_request_details through the data binding library; the
    // explicit type argument fixes the return type.
    return ViewDataBinding.<ActivityCareRequestDetailsBinding>inflateInternal(inflater, R.layout.activity_care_request_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCareRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCareRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached, and the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<ActivityCareRequestDetailsBinding>inflateInternal(inflater, R.layout.activity_care_request_details, null, false, component);
  }

  public static ActivityCareRequestDetailsBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated, such as an activity's content view, instead of
    // inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCareRequestDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view was inflated from activity_care_request_details, since the
    // binding class is chosen from that layout id.
    return (ActivityCareRequestDetailsBinding)bind(component, view, R.layout.activity_care_request_details);
  }
}
