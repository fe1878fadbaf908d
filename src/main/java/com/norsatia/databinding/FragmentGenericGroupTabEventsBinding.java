/*
 * Holds direct references to the views of the fragment_generic_group_tab_events layout and
 * provides static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and every bind overload ends in the base bind call with the same id. The concrete
 * FragmentGenericGroupTabEventsBindingImpl locates the views and hands them to the protected
 * constructor. The constructor stores them once in public final fields, so callers read widgets
 * without searching the tree again.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Callers only ever receive this abstract type from the factories. Locating views and tracking
 * pending rebinds happen in the subclass.
 */
public abstract class FragmentGenericGroupTabEventsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCreateEvent;

  @NonNull
  public final MaterialDivider dividerDraftEvents;

  @NonNull
  public final MaterialDivider dividerPastEvents;

  @NonNull
  public final MaterialDivider eventsDivider;

  @NonNull
  public final LinearLayout layoutEventsSubactions;

  @NonNull
  public final RecyclerView rvActiveEvents;

  @NonNull
  public final RecyclerView rvDraftEvents;

  @NonNull
  public final RecyclerView rvPastEvents;

  @NonNull
  public final MaterialTextView sectionDraftEvents;

  @NonNull
  public final MaterialTextView sectionPastEvents;

  @NonNull
  public final MaterialButton tvEventsCount;

  /**
   * Each argument is copied into the field of the same name and never reassigned. Nothing here
   * checks which widget arrives in which parameter, so the caller's argument order alone decides
   * the wiring.
   */
  protected FragmentGenericGroupTabEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonCreateEvent, MaterialDivider dividerDraftEvents,
      MaterialDivider dividerPastEvents, MaterialDivider eventsDivider,
      LinearLayout layoutEventsSubactions, RecyclerView rvActiveEvents, RecyclerView rvDraftEvents,
      RecyclerView rvPastEvents, MaterialTextView sectionDraftEvents,
      MaterialTextView sectionPastEvents, MaterialButton tvEventsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateEvent = buttonCreateEvent;
    this.dividerDraftEvents = dividerDraftEvents;
    this.dividerPastEvents = dividerPastEvents;
    this.eventsDivider = eventsDivider;
    this.layoutEventsSubactions = layoutEventsSubactions;
    this.rvActiveEvents = rvActiveEvents;
    this.rvDraftEvents = rvDraftEvents;
    this.rvPastEvents = rvPastEvents;
    this.sectionDraftEvents = sectionDraftEvents;
    this.sectionPastEvents = sectionPastEvents;
    this.tvEventsCount = tvEventsCount;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default binding component.
   */
  @NonNull
  public static FragmentGenericGroupTabEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericGroupTabEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the inflater which XML to expand. With attachToRoot true the new tree is
    // added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentGenericGroupTabEventsBinding>inflateInternal(inflater, R.layout.fragment_generic_group_tab_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenericGroupTabEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates with no parent, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericGroupTabEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no parent layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<FragmentGenericGroupTabEventsBinding>inflateInternal(inflater, R.layout.fragment_generic_group_tab_events, null, false, component);
  }

  @NonNull
  public static FragmentGenericGroupTabEventsBinding bind(@NonNull View view) {
    // For a view that was inflated from this layout elsewhere, such as by a fragment's inflater,
    // this reuses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericGroupTabEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id. The cast throws
    // ClassCastException if the returned object is not this type.
    return (FragmentGenericGroupTabEventsBinding)bind(component, view, R.layout.fragment_generic_group_tab_events);
  }
}
