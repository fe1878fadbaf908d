/*
 * Holds the channel event and promotion form as final fields: the toolbar, an event-type selector
 * view, two action buttons, a plain view, and five sections held as nested bindings rather than
 * views. Static factories create the binding from activity_create_channel_promotion_event.
 * Overloads without a component add DataBindingUtil's default component. The component overloads
 * call inflateInternal directly, and bind wraps a view that is already inflated.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.norsatia.widget.SelectableEventTypeView;

import com.norsatia.R;

/**
 * Binding for the channel event / promotion form: five included form sections, the event-type selector and the two action buttons.
 */
public abstract class ActivityCreateChannelPromotionEventBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  /**
   * This is a nested binding, not a view. The section's own views are reached through that
   * binding's fields and its root.
   */
  @NonNull
  public final LayoutCreateEventAvailabilityBinding containerAvailability;

  /**
   * This is also a nested binding. Its views are reached through containerCta's fields, not
   * through this class.
   */
  @NonNull
  public final LayoutCreateEventCtaTitleLinkBinding containerCta;

  @NonNull
  public final LayoutCreateEventDateStartDateEndBinding containerDateStartDateEnd;

  @NonNull
  public final LayoutCreateEventDateStartTimeStartTimeEndBinding containerDateStartTimeStartTimeEnd;

  /**
   * Unlike the other container fields, this is a view itself and has no binding of its own.
   */
  @NonNull
  public final SelectableEventTypeView containerEventType;

  @NonNull
  public final LayoutCreateEventTitleDescriptionImagesBinding containerTitleDescriptionImages;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed only as View, so it exposes nothing beyond the base view API.
   */
  @NonNull
  public final View view3;

  protected ActivityCreateChannelPromotionEventBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonPrimary, MaterialButton buttonSecondary, LayoutCreateEventAvailabilityBinding containerAvailability, LayoutCreateEventCtaTitleLinkBinding containerCta, LayoutCreateEventDateStartDateEndBinding containerDateStartDateEnd, LayoutCreateEventDateStartTimeStartTimeEndBinding containerDateStartTimeStartTimeEnd, SelectableEventTypeView containerEventType, LayoutCreateEventTitleDescriptionImagesBinding containerTitleDescriptionImages, MaterialToolbar toolbar, View view3) {
    // All ten references are set once here after the superclass has been set up, and they are
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.containerAvailability = containerAvailability;
    this.containerCta = containerCta;
    this.containerDateStartDateEnd = containerDateStartDateEnd;
    this.containerDateStartTimeStartTimeEnd = containerDateStartTimeStartTimeEnd;
    this.containerEventType = containerEventType;
    this.containerTitleDescriptionImages = containerTitleDescriptionImages;
    this.toolbar = toolbar;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityCreateChannelPromotionEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateChannelPromotionEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the form is added to root. A non-null root also supplies layout
    // params for the form's root element.
    return ViewDataBinding.<ActivityCreateChannelPromotionEventBinding>inflateInternal(inflater, R.layout.activity_create_channel_promotion_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateChannelPromotionEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateChannelPromotionEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left detached and its root layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityCreateChannelPromotionEventBinding>inflateInternal(inflater, R.layout.activity_create_channel_promotion_event, null, false, component);
  }

  @NonNull
  public static ActivityCreateChannelPromotionEventBinding bind(@NonNull View view) {
    // The default component is forwarded the same way as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateChannelPromotionEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated
    // activity_create_channel_promotion_event layout.
    return (ActivityCreateChannelPromotionEventBinding)bind(component, view, R.layout.activity_create_channel_promotion_event);
  }
}
