/*
 * Declares the typed view holder for the add-group-event layout. Each public final field is either
 * a view or, for the two included layouts, a nested binding, and a subclass resolves all of them
 * once and passes them into the constructor. The inflate overloads create the layout from scratch,
 * and the bind overloads wrap a hierarchy that is already inflated. The forms without a component
 * argument forward to the deprecated ones, supplying DataBindingUtil.getDefaultComponent().
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.norsatia.widget.SelectableEventTypeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityAddGroupEventBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final MaterialButton buttonTransferEvent;

  /**
   * Nested binding for an included layout rather than a plain view; its own fields reach the date
   * and time views inside it.
   */
  @NonNull
  public final LayoutCreateEventDateStartTimeStartTimeEndBinding containerDateStartTimeStartTimeEnd;

  @NonNull
  public final LinearLayout containerOnEditButtons;

  /**
   * Also a nested binding for an included layout, so its child views are read through its own
   * fields.
   */
  @NonNull
  public final LayoutCreateEventTitleDescriptionImagesBinding containerTitleDescriptionImages;

  @NonNull
  public final SelectableEventTypeView eventTypeSelector;

  @NonNull
  public final NestedScrollView scrollVw;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters are ordered alphabetically by field name, not by where the views sit in the layout.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityAddGroupEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonPrimary, MaterialButton buttonSecondary,
      MaterialButton buttonTransferEvent,
      LayoutCreateEventDateStartTimeStartTimeEndBinding containerDateStartTimeStartTimeEnd,
      LinearLayout containerOnEditButtons,
      LayoutCreateEventTitleDescriptionImagesBinding containerTitleDescriptionImages,
      SelectableEventTypeView eventTypeSelector, NestedScrollView scrollVw,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonTransferEvent = buttonTransferEvent;
    this.containerDateStartTimeStartTimeEnd = containerDateStartTimeStartTimeEnd;
    this.containerOnEditButtons = containerOnEditButtons;
    this.containerTitleDescriptionImages = containerTitleDescriptionImages;
    this.eventTypeSelector = eventTypeSelector;
    this.scrollVw = scrollVw;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddGroupEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the new
    // layout is added to root; a non-null root also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGroupEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so no cast is needed. The result comes
    // from inflating R.layout.activity_add_group_event.
    return ViewDataBinding.<ActivityAddGroupEventBinding>inflateInternal(inflater, R.layout.activity_add_group_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGroupEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGroupEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout params; the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityAddGroupEventBinding>inflateInternal(inflater, R.layout.activity_add_group_event, null, false, component);
  }

  public static ActivityAddGroupEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGroupEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_add_group_event, because the
    // binding is chosen from that layout id.
    return (ActivityAddGroupEventBinding)bind(component, view, R.layout.activity_add_group_event);
  }
}
