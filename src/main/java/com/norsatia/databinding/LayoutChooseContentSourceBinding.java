/*
 * Holds typed references to the four text views of layout_choose_content_source and provides
 * static ways to inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one. That overload hands the layout id to ViewDataBinding, which creates the
 * concrete binding. LayoutChooseContentSourceBindingImpl locates the views and passes them in
 * through the protected constructor, so callers only ever read the final fields.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * The fields are final and marked non-null, so each must be resolved to a real view before this
 * constructor finishes.
 */
public abstract class LayoutChooseContentSourceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvOpenGallery;

  @NonNull
  public final MaterialTextView tvOpenOnlinePicker;

  @NonNull
  public final MaterialTextView tvTakePhoto;

  @NonNull
  public final MaterialTextView tvTakeVideo;

  /**
   * Receives views a subclass has already found in the inflated tree; the local field count goes
   * straight to ViewDataBinding and is 0 from the Impl, since nothing here is observed.
   */
  protected LayoutChooseContentSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvOpenGallery, MaterialTextView tvOpenOnlinePicker,
      MaterialTextView tvTakePhoto, MaterialTextView tvTakeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpenGallery = tvOpenGallery;
    this.tvOpenOnlinePicker = tvOpenOnlinePicker;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTakeVideo = tvTakeVideo;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false uses
   * root only for layout parameters and leaves the result unattached.
   */
  @NonNull
  public static LayoutChooseContentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_choose_content_source, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChooseContentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this is the only place in the class that names the layout
    // resource for inflation.
    return ViewDataBinding.<LayoutChooseContentSourceBinding>inflateInternal(inflater, R.layout.layout_choose_content_source, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseContentSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: it takes the two-argument path below, which passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_choose_content_source, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChooseContentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated layout has no parent to supply layout parameters, so the
    // caller must add the returned root itself.
    return ViewDataBinding.<LayoutChooseContentSourceBinding>inflateInternal(inflater, R.layout.layout_choose_content_source, null, false, component);
  }

  public static LayoutChooseContentSourceBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChooseContentSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id and its result is cast to this type; the cast
    // holds only if the view came from layout_choose_content_source.
    return (LayoutChooseContentSourceBinding)bind(component, view, R.layout.layout_choose_content_source);
  }
}
