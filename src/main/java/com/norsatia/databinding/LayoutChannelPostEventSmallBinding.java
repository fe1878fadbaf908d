/*
 * Holds the seven views of layout_channel_post_event_small, an image, three text views, an action
 * button and two inner LinearLayouts, as fields fixed at construction, and offers the static
 * inflate and bind entry points for that layout. Every overload lacking a component supplies
 * DataBindingUtil's default one and delegates, and only the deprecated overloads call
 * ViewDataBinding with R.layout.layout_channel_post_event_small.
 * LayoutChannelPostEventSmallBindingImpl finds the views by id and passes them in, so callers can
 * read each field right after inflate or bind returns.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * A compact row for an event, promotion or draft in the promotions tab.
 */
public abstract class LayoutChannelPostEventSmallBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonDraftAction;

  /**
   * An inner LinearLayout with its own id, separate from the root view of the layout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ShapeableImageView ivEventPicture;

  /**
   * Also an inner LinearLayout found by its own id, distinct from both the root and itemLayout.
   */
  @NonNull
  public final LinearLayout sectionBorder;

  @NonNull
  public final MaterialTextView tvDateAndTime;

  @NonNull
  public final MaterialTextView tvEventTitle;

  @NonNull
  public final MaterialTextView tvHostingInfo;

  /**
   * The seven views come in alphabetical order of field name, and each is assigned to the field of
   * the same name; the subclass must pass them in exactly this order.
   */
  protected LayoutChannelPostEventSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonDraftAction, LinearLayout itemLayout, ShapeableImageView ivEventPicture, LinearLayout sectionBorder, MaterialTextView tvDateAndTime, MaterialTextView tvEventTitle, MaterialTextView tvHostingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDraftAction = buttonDraftAction;
    this.itemLayout = itemLayout;
    this.ivEventPicture = ivEventPicture;
    this.sectionBorder = sectionBorder;
    this.tvDateAndTime = tvDateAndTime;
    this.tvEventTitle = tvEventTitle;
    this.tvHostingInfo = tvHostingInfo;
  }

  /**
   * With attachToRoot false, root may still be given so the row gets the right layout parameters
   * for its container.
   */
  @NonNull
  public static LayoutChannelPostEventSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelPostEventSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelPostEventSmallBinding>inflateInternal(inflater, R.layout.layout_channel_post_event_small, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, using the default component.
   */
  @NonNull
  public static LayoutChannelPostEventSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelPostEventSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChannelPostEventSmallBinding>inflateInternal(inflater, R.layout.layout_channel_post_event_small, null, false, component);
  }

  /**
   * Attaches to an already inflated layout_channel_post_event_small; the view must be its root,
   * since the lookup below is keyed by that layout id.
   */
  @NonNull
  public static LayoutChannelPostEventSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelPostEventSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChannelPostEventSmallBinding)bind(component, view, R.layout.layout_channel_post_event_small);
  }
}
