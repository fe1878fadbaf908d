/*
 * Gives typed, non-null access to the eight views of layout_event_preview_card. These are a
 * watch-now button, the event picture, a group badge, and five text views for title, creator, date
 * and time, metadata and location. Construction only stores views that a subclass has already
 * found; the static inflate and bind overloads are the entry points. All of them end in the data
 * binding library with R.layout.layout_event_preview_card. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so a default component set globally reaches them too.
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

public abstract class LayoutEventPreviewCardBinding extends ViewDataBinding {
  /**
   * The fields are final and public, and callers set text, images and click listeners on them
   * directly, since the binding assigns no values of its own.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonWatchNow;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivEventPicture;

  @NonNull
  public final android.widget.ImageView ivGroupEventBadge;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvEventCreator;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvEventDateAndTime;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvEventMetadata;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvEventTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvLocation;

  /**
   * The eight views must arrive in this order; the subclass maps them from lookup indices that
   * follow a different order.
   */
  protected LayoutEventPreviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonWatchNow,
      com.google.android.material.imageview.ShapeableImageView ivEventPicture,
      android.widget.ImageView ivGroupEventBadge,
      com.google.android.material.textview.MaterialTextView tvEventCreator,
      com.google.android.material.textview.MaterialTextView tvEventDateAndTime,
      com.google.android.material.textview.MaterialTextView tvEventMetadata,
      com.google.android.material.textview.MaterialTextView tvEventTitle,
      com.google.android.material.textview.MaterialTextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWatchNow = buttonWatchNow;
    this.ivEventPicture = ivEventPicture;
    this.ivGroupEventBadge = ivGroupEventBadge;
    this.tvEventCreator = tvEventCreator;
    this.tvEventDateAndTime = tvEventDateAndTime;
    this.tvEventMetadata = tvEventMetadata;
    this.tvEventTitle = tvEventTitle;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static LayoutEventPreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_event_preview_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEventPreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass the library instantiates and returns here.
    return ViewDataBinding.<LayoutEventPreviewCardBinding>inflateInternal(inflater, R.layout.layout_event_preview_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventPreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_event_preview_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEventPreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and lacks parent layout parameters until a
    // container adds it.
    return ViewDataBinding.<LayoutEventPreviewCardBinding>inflateInternal(inflater, R.layout.layout_event_preview_card, null, false, component);
  }

  public static LayoutEventPreviewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutEventPreviewCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of this layout, because the library picks the binding
    // class from the layout id.
    return (LayoutEventPreviewCardBinding)bind(component, view, R.layout.layout_event_preview_card);
  }
}
