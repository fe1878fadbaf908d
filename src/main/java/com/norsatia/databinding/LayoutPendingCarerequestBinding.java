/*
 * Gives access to the views of one pending care request row: an avatar, the description,
 * date-and-time and child-names texts, and the accept and decline buttons. The static inflate
 * methods build that row from its layout, and the bind methods wrap a view already inflated from
 * it; both return a binding typed to this class. Short overloads pass
 * DataBindingUtil.getDefaultComponent() to the long deprecated ones, which alone name the layout
 * id. Changing the layout therefore means touching only those three calls.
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

public abstract class LayoutPendingCarerequestBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAccept;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonDecline;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvChildNames;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDateAndTime;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDescription;

  /**
   * The six views follow the count in alphabetical name order. The subclass must keep that
   * sequence, because neighbouring parameters share a type and a swapped argument would still
   * compile.
   */
  protected LayoutPendingCarerequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonAccept,
      com.google.android.material.button.MaterialButton buttonDecline,
      com.google.android.material.imageview.ShapeableImageView ivAvatar,
      com.google.android.material.textview.MaterialTextView tvChildNames,
      com.google.android.material.textview.MaterialTextView tvDateAndTime,
      com.google.android.material.textview.MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.ivAvatar = ivAvatar;
    this.tvChildNames = tvChildNames;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static LayoutPendingCarerequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so the component choice lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_pending_carerequest, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPendingCarerequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row joins root only when attachToRoot is true; otherwise root, which may be null, is
    // used just for layout parameters.
    return ViewDataBinding.<LayoutPendingCarerequestBinding>inflateInternal(inflater, R.layout.layout_pending_carerequest, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPendingCarerequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_pending_carerequest, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPendingCarerequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, which gives a detached row.
    return ViewDataBinding.<LayoutPendingCarerequestBinding>inflateInternal(inflater, R.layout.layout_pending_carerequest, null, false, component);
  }

  public static LayoutPendingCarerequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPendingCarerequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup being keyed by this layout id.
    return (LayoutPendingCarerequestBinding)bind(component, view, R.layout.layout_pending_carerequest);
  }
}
