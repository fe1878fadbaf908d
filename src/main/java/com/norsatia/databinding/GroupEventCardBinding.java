/*
 * Declares typed handles for the group_event_card layout: a picture, a title, a sponsor link, a
 * time slot and a minus button. Every inflate overload ends in inflateInternal with this layout's
 * id and either the caller's DataBindingComponent or the default one. The bind overloads do the
 * same for a tree that is already inflated. GroupEventCardBindingImpl supplies the five views once
 * through the protected constructor, and the fields stay fixed after that.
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
 * A group event card.
 */
public abstract class GroupEventCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonMinus;

  @NonNull
  public final ShapeableImageView virtualEventPicture;

  @NonNull
  public final MaterialTextView virtualEventSponsorLink;

  @NonNull
  public final MaterialTextView virtualEventTimeSlot;

  @NonNull
  public final MaterialTextView virtualEventTitle;

  /**
   * Arguments follow field-name order: button, picture, sponsor link, time slot, title. The Impl
   * supplies slots 5, 1, 3, 4, 2 in that sequence.
   */
  protected GroupEventCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonMinus, ShapeableImageView virtualEventPicture, MaterialTextView virtualEventSponsorLink, MaterialTextView virtualEventTimeSlot, MaterialTextView virtualEventTitle) {
    // _localFieldCount is 0 from the Impl, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMinus = buttonMinus;
    this.virtualEventPicture = virtualEventPicture;
    this.virtualEventSponsorLink = virtualEventSponsorLink;
    this.virtualEventTimeSlot = virtualEventTimeSlot;
    this.virtualEventTitle = virtualEventTitle;
  }

  @NonNull
  public static GroupEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. This suits list items that their
    // container adds itself.
    return ViewDataBinding.<GroupEventCardBinding>inflateInternal(inflater, R.layout.group_event_card, root, attachToRoot, component);
  }

  @NonNull
  public static GroupEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card's root has no container layout parameters until something
    // adds it.
    return ViewDataBinding.<GroupEventCardBinding>inflateInternal(inflater, R.layout.group_event_card, null, false, component);
  }

  @NonNull
  public static GroupEventCardBinding bind(@NonNull View view) {
    // Binds an existing card root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupEventCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class from R.layout.group_event_card.
    return (GroupEventCardBinding)bind(component, view, R.layout.group_event_card);
  }
}
