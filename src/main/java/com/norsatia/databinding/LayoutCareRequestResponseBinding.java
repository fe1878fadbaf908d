/*
 * Wraps the views of layout_care_request_response, an avatar image, a name and a status text, and
 * a button, as typed fields, and offers static ways to inflate that layout or attach to an
 * existing copy of it. Every overload without a component forwards to its twin with
 * DataBindingUtil's default component, and that twin hands the layout id to the ViewDataBinding
 * helpers. The fields are set once, by the constructor, which LayoutCareRequestResponseBindingImpl
 * calls with views it has already found by id, so callers can read them right after inflation.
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

public abstract class LayoutCareRequestResponseBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvStatus;

  /**
   * Protected, so only a subclass can build it; the four views arrive already found and cast, and
   * the local field count is passed to ViewDataBinding unchanged.
   */
  protected LayoutCareRequestResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      com.google.android.material.imageview.ShapeableImageView ivAvatar,
      com.google.android.material.textview.MaterialTextView tvName,
      com.google.android.material.textview.MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static LayoutCareRequestResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_care_request_response, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCareRequestResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCareRequestResponseBinding>inflateInternal(inflater, R.layout.layout_care_request_response, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static LayoutCareRequestResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_care_request_response, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCareRequestResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCareRequestResponseBinding>inflateInternal(inflater, R.layout.layout_care_request_response, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_care_request_response, because the overload
   * below looks the binding up by that layout id.
   */
  public static LayoutCareRequestResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCareRequestResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCareRequestResponseBinding)bind(component, view, R.layout.layout_care_request_response);
  }
}
