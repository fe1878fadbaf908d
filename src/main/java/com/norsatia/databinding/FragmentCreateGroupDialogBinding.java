/*
 * Holds typed references to the seven views of the create-group dialog layout. It also provides
 * static factories that inflate R.layout.fragment_create_group_dialog or bind a view already
 * inflated from it. The short overloads add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete binding those calls create locates each view and passes it to the constructor, which
 * fills the final fields exactly once.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCreateGroupDialogBinding extends ViewDataBinding {
  /**
   * The camera control is a ShapeableImageView, not a MaterialButton. A click listener works on it
   * through View, but MaterialButton methods are not available.
   */
  @NonNull
  public final ShapeableImageView buttonCamera;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonCreateGroup;

  @NonNull
  public final TextInputEditText etGroupCode;

  @NonNull
  public final TextInputEditText etGroupName;

  @NonNull
  public final ShapeableImageView ivGroupPicture;

  @NonNull
  public final MaterialTextView tvError;

  /**
   * Parameters are in alphabetical order of field name: buttonCamera first, tvError last. A
   * subclass must pass the views in this exact order.
   */
  protected FragmentCreateGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView buttonCamera,
      MaterialButton buttonCancel,
      MaterialButton buttonCreateGroup,
      TextInputEditText etGroupCode,
      TextInputEditText etGroupName,
      ShapeableImageView ivGroupPicture,
      MaterialTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCamera = buttonCamera;
    this.buttonCancel = buttonCancel;
    this.buttonCreateGroup = buttonCreateGroup;
    this.etGroupCode = etGroupCode;
    this.etGroupName = etGroupName;
    this.ivGroupPicture = ivGroupPicture;
    this.tvError = tvError;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static FragmentCreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_group_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupDialogBinding>inflateInternal(inflater, R.layout.fragment_create_group_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static FragmentCreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_group_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupDialogBinding>inflateInternal(inflater, R.layout.fragment_create_group_dialog, null, false, component);
  }

  public static FragmentCreateGroupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCreateGroupDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_create_group_dialog layout. The cast narrows the
    // general binding type to this class.
    return (FragmentCreateGroupDialogBinding)bind(component, view, R.layout.fragment_create_group_dialog);
  }
}
