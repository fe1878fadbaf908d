/*
 * Exposes the button and card views of layout_calendar, and creates that access by inflating the
 * layout or by binding an existing root view. The inflate overloads end in inflateInternal with
 * R.layout.layout_calendar, and the bind overloads end in the inherited static bind with the same
 * id. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Binding for layout_calendar, the card that offers to connect the device calendar.
 */
public abstract class LayoutCalendarBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton connectCalendarBtn;

  /**
   * The card is the layout's root itself, so it always equals the binding's root view.
   */
  @NonNull
  public final MaterialCardView connectCalendarCard;

  /**
   * The button comes before the card. The two have different types, so a swapped argument would
   * not compile.
   */
  protected LayoutCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton connectCalendarBtn, MaterialCardView connectCalendarCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectCalendarBtn = connectCalendarBtn;
    this.connectCalendarCard = connectCalendarCard;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCalendarBinding>inflateInternal(inflater, R.layout.layout_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller has to add the card to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCalendarBinding>inflateInternal(inflater, R.layout.layout_calendar, null, false, component);
  }

  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_calendar.
    return (LayoutCalendarBinding)bind(component, view, R.layout.layout_calendar);
  }
}
