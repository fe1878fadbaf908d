/*
 * Exposes the nine views of a pending event row: the preview and badge images, the title,
 * description, host, date-and-time and not-going texts, and the accept and decline buttons.
 * Callers get a binding by inflating the row layout or by binding a view already inflated from it,
 * then reach the views through the public final fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutPendingEventBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final MaterialButton buttonDecline;

  @NonNull
  public final ShapeableImageView ivBadge;

  @NonNull
  public final ShapeableImageView ivPreview;

  @NonNull
  public final MaterialTextView tvDateAndTime;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvHostedBy;

  @NonNull
  public final MaterialTextView tvNotGoing;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Parameters follow alphabetical field names. The two images, the two buttons and the five texts
   * share types, so a swapped argument in the subclass would compile and wire the wrong view.
   */
  protected LayoutPendingEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAccept,
      MaterialButton buttonDecline,
      ShapeableImageView ivBadge,
      ShapeableImageView ivPreview,
      MaterialTextView tvDateAndTime,
      MaterialTextView tvDescription,
      MaterialTextView tvHostedBy,
      MaterialTextView tvNotGoing,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.ivBadge = ivBadge;
    this.ivPreview = ivPreview;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDescription = tvDescription;
    this.tvHostedBy = tvHostedBy;
    this.tvNotGoing = tvNotGoing;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPendingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the component choice in the deprecated overload so both paths share it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_pending_event, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPendingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only borrows root's layout
    // parameters, and root may be null.
    return ViewDataBinding.<LayoutPendingEventBinding>inflateInternal(inflater, R.layout.layout_pending_event, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPendingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_pending_event, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPendingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, suited to a caller that adds the row later.
    return ViewDataBinding.<LayoutPendingEventBinding>inflateInternal(inflater, R.layout.layout_pending_event, null, false, component);
  }

  public static LayoutPendingEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPendingEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id keys the lookup, which is why the cast to this class holds.
    return (LayoutPendingEventBinding)bind(component, view, R.layout.layout_pending_event);
  }
}
