/*
 * Typed handle on the inflated weekly_availability_card layout, with fields for its two views
 * found by id. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads. Those ask ViewDataBinding to inflate or attach
 * R.layout.weekly_availability_card and return the concrete subclass cast to this type, which
 * fills both view fields through this constructor.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Binding for weekly_availability_card: the edit icon and the seven week day rows.
 */
public abstract class WeeklyAvailabilityCardBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view mapped under the edit_weekly_availability id.
   */
  @NonNull
  public final ImageView editWeeklyAvailability;

  @NonNull
  public final LinearLayout weeklyAvailabilityLayout;

  /**
   * The subclass passes the mapped views here in the order of its id slots, slot 1 and then slot
   * 2.
   */
  protected WeeklyAvailabilityCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView editWeeklyAvailability, LinearLayout weeklyAvailabilityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editWeeklyAvailability = editWeeklyAvailability;
    this.weeklyAvailabilityLayout = weeklyAvailabilityLayout;
  }

  @NonNull
  public static WeeklyAvailabilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeeklyAvailabilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeeklyAvailabilityCardBinding>inflateInternal(inflater, R.layout.weekly_availability_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent layout params and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static WeeklyAvailabilityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeeklyAvailabilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeeklyAvailabilityCardBinding>inflateInternal(inflater, R.layout.weekly_availability_card, null, false, component);
  }

  /**
   * Works on an already inflated view rather than inflating, passing the default component to the
   * deprecated overload.
   */
  @NonNull
  public static WeeklyAvailabilityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeeklyAvailabilityCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of weekly_availability_card.
    return (WeeklyAvailabilityCardBinding)bind(component, view, R.layout.weekly_availability_card);
  }
}
