/*
 * Gives typed, non-null access to the seven views of
 * layout_event_preview_playdate_or_care_request. These are a main avatar, three kid avatars, a
 * playdate badge, and text views for date and time and for the description. Instances come only
 * from the static inflate and bind overloads. Each passes this layout id to the data binding
 * library, which constructs the matching subclass. The protected constructor just stores the views
 * that subclass has located. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutEventPreviewPlaydateOrCareRequestBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  /**
   * The kid avatars are three fixed fields, so the binding exposes exactly three slots, and
   * showing fewer is left to the caller.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivKid1Avatar;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivKid2Avatar;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivKid3Avatar;

  @NonNull
  public final android.widget.ImageView ivPlaydateBadge;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDateAndTime;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDescription;

  /**
   * Argument order must match the field list here, since the subclass passes views by position
   * from its lookup array.
   */
  protected LayoutEventPreviewPlaydateOrCareRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView ivAvatar,
      com.google.android.material.imageview.ShapeableImageView ivKid1Avatar,
      com.google.android.material.imageview.ShapeableImageView ivKid2Avatar,
      com.google.android.material.imageview.ShapeableImageView ivKid3Avatar,
      android.widget.ImageView ivPlaydateBadge,
      com.google.android.material.textview.MaterialTextView tvDateAndTime,
      com.google.android.material.textview.MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivKid1Avatar = ivKid1Avatar;
    this.ivKid2Avatar = ivKid2Avatar;
    this.ivKid3Avatar = ivKid3Avatar;
    this.ivPlaydateBadge = ivPlaydateBadge;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static LayoutEventPreviewPlaydateOrCareRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the view is inflated without parent layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_event_preview_playdate_or_care_request, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEventPreviewPlaydateOrCareRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventPreviewPlaydateOrCareRequestBinding>inflateInternal(inflater, R.layout.layout_event_preview_playdate_or_care_request, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventPreviewPlaydateOrCareRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_event_preview_playdate_or_care_request, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEventPreviewPlaydateOrCareRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is passed through as given, and null is accepted.
    return ViewDataBinding.<LayoutEventPreviewPlaydateOrCareRequestBinding>inflateInternal(inflater, R.layout.layout_event_preview_playdate_or_care_request, null, false, component);
  }

  public static LayoutEventPreviewPlaydateOrCareRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutEventPreviewPlaydateOrCareRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is this layout's root, because the library picks the binding class
    // from the layout id.
    return (LayoutEventPreviewPlaydateOrCareRequestBinding)bind(component, view, R.layout.layout_event_preview_playdate_or_care_request);
  }
}
