/*
 * Declares typed handles for the add-kid dialog. These are an image view for the child's photo, a
 * camera image button, five TextInputEditText fields for name, birthday, allergies, emergency
 * contact and notes, a FrameLayout placeholder for availability, and done and cancel buttons. A
 * subclass constructor assigns every final field once from the views it maps. The static inflate
 * overloads build fragment_add_kid_dialog through ViewDataBinding.inflateInternal, and the shorter
 * overloads supply DataBindingUtil's default component. The bind overloads wrap an existing root
 * view of that layout.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAddKidDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cameraBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ShapeableImageView childImageVw;

  /**
   * A plain FrameLayout rather than an include, so callers fill it with content at runtime.
   */
  @NonNull
  public final FrameLayout containerAvailability;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final TextInputEditText kidAdditionalNotesEditTxt;

  @NonNull
  public final TextInputEditText kidAllergiesEditTxt;

  @NonNull
  public final TextInputEditText kidBirthdayEditTxt;

  @NonNull
  public final TextInputEditText kidEmergencyContactEditTxt;

  @NonNull
  public final TextInputEditText kidNameEditTxt;

  /**
   * Ten views arrive in this order. The Impl passes bindings[2] first, so that view becomes
   * cameraBtn, and bindings[3] last, so that view becomes kidNameEditTxt. Swapping parameters
   * would silently give a field the wrong view of the same type.
   */
  protected FragmentAddKidDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cameraBtn,
      MaterialButton cancelBtn,
      ShapeableImageView childImageVw,
      FrameLayout containerAvailability,
      MaterialButton doneBtn,
      TextInputEditText kidAdditionalNotesEditTxt,
      TextInputEditText kidAllergiesEditTxt,
      TextInputEditText kidBirthdayEditTxt,
      TextInputEditText kidEmergencyContactEditTxt,
      TextInputEditText kidNameEditTxt) {
    // The parent receives the root and local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBtn = cameraBtn;
    this.cancelBtn = cancelBtn;
    this.childImageVw = childImageVw;
    this.containerAvailability = containerAvailability;
    this.doneBtn = doneBtn;
    this.kidAdditionalNotesEditTxt = kidAdditionalNotesEditTxt;
    this.kidAllergiesEditTxt = kidAllergiesEditTxt;
    this.kidBirthdayEditTxt = kidBirthdayEditTxt;
    this.kidEmergencyContactEditTxt = kidEmergencyContactEditTxt;
    this.kidNameEditTxt = kidNameEditTxt;
  }

  @NonNull
  public static FragmentAddKidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_kid_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddKidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root, and attachToRoot decides whether the
    // layout is also added to it.
    return ViewDataBinding.<FragmentAddKidDialogBinding>inflateInternal(inflater, R.layout.fragment_add_kid_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddKidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a parentless layout that the caller must place, for example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_kid_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddKidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root keeps no parent layout params from the XML.
    return ViewDataBinding.<FragmentAddKidDialogBinding>inflateInternal(inflater, R.layout.fragment_add_kid_dialog, null, false, component);
  }

  public static FragmentAddKidDialogBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAddKidDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_add_kid_dialog for the cast to hold.
    return (FragmentAddKidDialogBinding)bind(component, view, R.layout.fragment_add_kid_dialog);
  }
}
