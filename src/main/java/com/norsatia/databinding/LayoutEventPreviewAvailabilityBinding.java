/*
 * Exposes the time and description text views of layout_event_preview_availability as typed,
 * non-null fields, created from an inflater or from an existing view. The inflate overloads
 * resolve to inflateInternal with this layout id. bind resolves through the library's per-layout
 * lookup. In both cases the returned object is the concrete subclass that performs the view
 * lookup. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutEventPreviewAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDescription;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTime;

  /**
   * The views arrive already found and are only stored here. Both are MaterialTextView, so swapped
   * arguments would compile yet land in the wrong fields.
   */
  protected LayoutEventPreviewAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView tvDescription,
      com.google.android.material.textview.MaterialTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutEventPreviewAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_event_preview_availability, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEventPreviewAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has nothing to attach to, and the layout is inflated
    // without parent layout parameters.
    return ViewDataBinding.<LayoutEventPreviewAvailabilityBinding>inflateInternal(inflater, R.layout.layout_event_preview_availability, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventPreviewAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_event_preview_availability, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEventPreviewAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, for a view whose container
    // adds it later.
    return ViewDataBinding.<LayoutEventPreviewAvailabilityBinding>inflateInternal(inflater, R.layout.layout_event_preview_availability, null, false, component);
  }

  public static LayoutEventPreviewAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutEventPreviewAvailabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, because the library maps this layout id to
    // a subclass of this type.
    return (LayoutEventPreviewAvailabilityBinding)bind(component, view, R.layout.layout_event_preview_availability);
  }
}
