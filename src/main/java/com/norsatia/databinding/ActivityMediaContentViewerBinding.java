/*
 * Holds the media viewer screen's picture view, progress bar, toolbar and video view as final
 * fields, so images and video share one layout. Static factories build the binding from
 * activity_media_content_viewer. Overloads without a component fill in DataBindingUtil's default
 * component and delegate. The others call inflateInternal or bind directly, and a concrete
 * subclass fills the fields through the protected constructor.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityMediaContentViewerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final VideoView vvVideo;

  protected ActivityMediaContentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivPicture,
      ProgressBar progressBar,
      MaterialToolbar toolbar,
      VideoView vvVideo) {
    // The superclass is set up first with the observed-field count, and then the four views are
    // stored and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.vvVideo = vvVideo;
  }

  @NonNull
  public static ActivityMediaContentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component passed along is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_media_content_viewer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMediaContentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the viewer is added to root. A non-null root also supplies layout
    // params for its root element.
    return ViewDataBinding.<ActivityMediaContentViewerBinding>inflateInternal(inflater, R.layout.activity_media_content_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaContentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it reaches the overload below with a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_media_content_viewer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMediaContentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is left detached, and its root layout params are not resolved against a container.
    return ViewDataBinding.<ActivityMediaContentViewerBinding>inflateInternal(inflater, R.layout.activity_media_content_viewer, null, false, component);
  }

  public static ActivityMediaContentViewerBinding bind(@NonNull View view) {
    // Forwards the default component so the deprecated overload does the actual binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMediaContentViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_media_content_viewer
    // layout.
    return (ActivityMediaContentViewerBinding)bind(component, view, R.layout.activity_media_content_viewer);
  }
}
