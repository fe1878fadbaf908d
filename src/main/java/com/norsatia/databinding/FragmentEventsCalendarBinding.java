/*
 * Binds R.layout.fragment_events_calendar and exposes its TabLayout and androidx ViewPager. The
 * static factories inflate that layout or bind a view already inflated from it. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * binding those calls create assigns both final fields once.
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

public abstract class FragmentEventsCalendarBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * This is androidx.viewpager.widget.ViewPager, so it takes an
   * androidx.viewpager.widget.PagerAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Parameter order is tabLayout then viewpager, which matches their slots 1 and 2 in the layout
   * mapping.
   */
  protected FragmentEventsCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentEventsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_events_calendar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsCalendarBinding>inflateInternal(inflater, R.layout.fragment_events_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view to a container.
   */
  @NonNull
  public static FragmentEventsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_events_calendar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsCalendarBinding>inflateInternal(inflater, R.layout.fragment_events_calendar, null, false, component);
  }

  public static FragmentEventsCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEventsCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_events_calendar. The cast narrows the library's
    // general binding type.
    return (FragmentEventsCalendarBinding)bind(component, view, R.layout.fragment_events_calendar);
  }
}
