/*
 * Gives typed access to the nine views of the group care request preview layout: a parent avatar,
 * three child images, three texts and two buttons. It also offers the usual ways to build or
 * attach a binding. inflate builds a new tree from R.layout.layout_group_care_request_preview, and
 * bind wraps one that already exists. Each overload without a component delegates to a deprecated
 * sibling after adding DataBindingUtil's default component. The views come in through the
 * protected constructor and are final after that.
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

public abstract class LayoutGroupCareRequestPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  /**
   * There are exactly three child image fields, ivChild1 to ivChild3. Any fourth image would need
   * a new field and a new constructor parameter.
   */
  @NonNull
  public final ShapeableImageView ivChild1;

  @NonNull
  public final ShapeableImageView ivChild2;

  @NonNull
  public final ShapeableImageView ivChild3;

  @NonNull
  public final ShapeableImageView ivParentAvatar;

  /**
   * The three text fields are plain MaterialTextView references. Their text is set through them,
   * since this class binds no data.
   */
  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvResultText;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The parameters follow field-name order, so a subclass must pass its located views in that
   * order and not in layout order.
   */
  protected LayoutGroupCareRequestPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPrimary,
      MaterialButton buttonSecondary,
      ShapeableImageView ivChild1,
      ShapeableImageView ivChild2,
      ShapeableImageView ivChild3,
      ShapeableImageView ivParentAvatar,
      MaterialTextView tvDescription,
      MaterialTextView tvResultText,
      MaterialTextView tvTitle) {
    // The base class takes the root and tracked-field count first. The nine view fields are
    // assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.ivChild1 = ivChild1;
    this.ivChild2 = ivChild2;
    this.ivChild3 = ivChild3;
    this.ivParentAvatar = ivParentAvatar;
    this.tvDescription = tvDescription;
    this.tvResultText = tvResultText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutGroupCareRequestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_group_care_request_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutGroupCareRequestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_group_care_request_preview under root, and adds the tree to root
    // only when attachToRoot is true.
    return ViewDataBinding.<LayoutGroupCareRequestPreviewBinding>inflateInternal(inflater, R.layout.layout_group_care_request_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupCareRequestPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_group_care_request_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutGroupCareRequestPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached tree; the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutGroupCareRequestPreviewBinding>inflateInternal(inflater, R.layout.layout_group_care_request_preview, null, false, component);
  }

  public static LayoutGroupCareRequestPreviewBinding bind(@NonNull View view) {
    // Attaches to an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutGroupCareRequestPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id. The cast turns its result into this binding type.
    return (LayoutGroupCareRequestPreviewBinding)bind(component, view, R.layout.layout_group_care_request_preview);
  }
}
