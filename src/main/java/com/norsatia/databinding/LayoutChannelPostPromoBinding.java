/*
 * Exposes the fourteen views of layout_channel_post_promo, seven images or badges, five text views
 * and the accept and decline buttons, as fields set once by the constructor, and provides static
 * ways to inflate or attach to that layout. Overloads without a component forward with
 * DataBindingUtil's default component, and the deprecated overloads call ViewDataBinding with
 * R.layout.layout_channel_post_promo. LayoutChannelPostPromoBindingImpl looks up every view by id
 * and passes it in, so each field points into this binding's root as soon as inflate or bind
 * returns. Showing, hiding or filling these views is left entirely to the caller.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * A channel promotion, on the channel board and in the inbox.
 */
public abstract class LayoutChannelPostPromoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final MaterialButton buttonDecline;

  /**
   * ivBadge, ivChannelPicture, ivChannelPromotionBadge, ivPicture and ivPreview are all
   * ShapeableImageView, so the compiler cannot catch a swap between them; the subclass must pass
   * each from the slot its id maps to.
   */
  @NonNull
  public final ShapeableImageView ivBadge;

  @NonNull
  public final ShapeableImageView ivChannelPicture;

  @NonNull
  public final ShapeableImageView ivChannelPromotionBadge;

  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final ShapeableImageView ivPreview;

  @NonNull
  public final MaterialTextView tvChannelTitle;

  @NonNull
  public final MaterialTextView tvDateAndTime;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvHostedBy;

  @NonNull
  public final MaterialTextView tvNotGoing;

  @NonNull
  public final MaterialTextView tvPromotionStartedHeader;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Fourteen views in alphabetical order of field name; the subclass must pass them in exactly
   * this order, because image views and text views of the same type could be swapped without a
   * compile error.
   */
  protected LayoutChannelPostPromoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAccept, MaterialButton buttonDecline, ShapeableImageView ivBadge, ShapeableImageView ivChannelPicture, ShapeableImageView ivChannelPromotionBadge, ShapeableImageView ivPicture, ShapeableImageView ivPreview, MaterialTextView tvChannelTitle, MaterialTextView tvDateAndTime, MaterialTextView tvDescription, MaterialTextView tvHostedBy, MaterialTextView tvNotGoing, MaterialTextView tvPromotionStartedHeader, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.ivBadge = ivBadge;
    this.ivChannelPicture = ivChannelPicture;
    this.ivChannelPromotionBadge = ivChannelPromotionBadge;
    this.ivPicture = ivPicture;
    this.ivPreview = ivPreview;
    this.tvChannelTitle = tvChannelTitle;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDescription = tvDescription;
    this.tvHostedBy = tvHostedBy;
    this.tvNotGoing = tvNotGoing;
    this.tvPromotionStartedHeader = tvPromotionStartedHeader;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the promotion to root immediately; false leaves that to the caller,
   * with root, if given, only lending layout parameters.
   */
  @NonNull
  public static LayoutChannelPostPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelPostPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelPostPromoBinding>inflateInternal(inflater, R.layout.layout_channel_post_promo, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned view is detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static LayoutChannelPostPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelPostPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelPostPromoBinding>inflateInternal(inflater, R.layout.layout_channel_post_promo, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_channel_post_promo, since the lookup below is
   * keyed by that layout id.
   */
  @NonNull
  public static LayoutChannelPostPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelPostPromoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChannelPostPromoBinding)bind(component, view, R.layout.layout_channel_post_promo);
  }
}
