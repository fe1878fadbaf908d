/*
 * Typed view handles for R.layout.fragment_channel_tab_promos_events. They cover four
 * RecyclerViews for promotions, scheduled events, past events and drafts, along with their titles,
 * section headers and dividers, an empty-state container with an add button, and a floating action
 * button. The protected constructor takes every view already cast by the concrete subclass and
 * assigns each one to a final field once, so the references never change for the life of the
 * binding. The static inflate and bind overloads are the only way to get an instance. They route
 * to ViewDataBinding with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * Channel promotions and events tab: promotions, scheduled, past events and drafts.
 */
public abstract class FragmentChannelTabPromosEventsBinding extends ViewDataBinding {
  /**
   * Both this button and fab below are held, and the binding attaches no click handling to either.
   */
  @NonNull
  public final MaterialButton buttonAddEventOrPromo;

  /**
   * Held as a LinearLayout; the binding does not manage its visibility, so callers decide when the
   * empty state shows.
   */
  @NonNull
  public final LinearLayout containerNoEventsOrPromo;

  /**
   * Typed only as View, like dividerPastEvents, with no bound state.
   */
  @NonNull
  public final View dividerDrafts;

  @NonNull
  public final View dividerPastEvents;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * None of the four lists gets an adapter from the binding.
   */
  @NonNull
  public final RecyclerView rvDrafts;

  @NonNull
  public final RecyclerView rvPastEvents;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final RecyclerView rvScheduledEvents;

  @NonNull
  public final MaterialTextView sectionDrafts;

  @NonNull
  public final MaterialTextView sectionPastEvents;

  @NonNull
  public final MaterialTextView tvPromotionsTitle;

  @NonNull
  public final MaterialTextView tvScheduledEventsTitle;

  /**
   * Parameters follow field-name order, with buttonAddEventOrPromo first and
   * tvScheduledEventsTitle last, and they must line up with the subclass's casts.
   */
  protected FragmentChannelTabPromosEventsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAddEventOrPromo, LinearLayout containerNoEventsOrPromo, View dividerDrafts, View dividerPastEvents, FloatingActionButton fab, RecyclerView rvDrafts, RecyclerView rvPastEvents, RecyclerView rvPromotions, RecyclerView rvScheduledEvents, MaterialTextView sectionDrafts, MaterialTextView sectionPastEvents, MaterialTextView tvPromotionsTitle, MaterialTextView tvScheduledEventsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddEventOrPromo = buttonAddEventOrPromo;
    this.containerNoEventsOrPromo = containerNoEventsOrPromo;
    this.dividerDrafts = dividerDrafts;
    this.dividerPastEvents = dividerPastEvents;
    this.fab = fab;
    this.rvDrafts = rvDrafts;
    this.rvPastEvents = rvPastEvents;
    this.rvPromotions = rvPromotions;
    this.rvScheduledEvents = rvScheduledEvents;
    this.sectionDrafts = sectionDrafts;
    this.sectionPastEvents = sectionPastEvents;
    this.tvPromotionsTitle = tvPromotionsTitle;
    this.tvScheduledEventsTitle = tvScheduledEventsTitle;
  }

  @NonNull
  public static FragmentChannelTabPromosEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelTabPromosEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelTabPromosEventsBinding>inflateInternal(inflater, R.layout.fragment_channel_tab_promos_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelTabPromosEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelTabPromosEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters reach the root.
    return ViewDataBinding.<FragmentChannelTabPromosEventsBinding>inflateInternal(inflater, R.layout.fragment_channel_tab_promos_events, null, false, component);
  }

  @NonNull
  public static FragmentChannelTabPromosEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelTabPromosEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be this layout's root.
    return (FragmentChannelTabPromosEventsBinding)bind(component, view, R.layout.fragment_channel_tab_promos_events);
  }
}
