/*
 * Gives typed access to the ten views of the generic member layout: images used as buttons, a
 * material button, a checkbox and three texts. Factory methods build or attach the binding. The
 * inflate overloads create a new tree from R.layout.layout_generic_member, and the bind overloads
 * wrap a view that already exists. The overloads without a component delegate to deprecated ones
 * after adding DataBindingUtil's default component. A subclass hands every view to the protected
 * constructor, and each field is then fixed for the life of the binding.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutGenericMemberBinding extends ViewDataBinding {
  /**
   * buttonMinus, buttonMore and buttonShield are ShapeableImageView, not buttons, so they expose
   * only image view and click methods.
   */
  @NonNull
  public final ShapeableImageView buttonMinus;

  @NonNull
  public final ShapeableImageView buttonMore;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final ShapeableImageView buttonShield;

  /**
   * The checkbox's checked state lives in the view itself. This class keeps no copy of it.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ShapeableImageView ivBadge;

  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Parameters are in field-name order, so a subclass must match that order when it passes views
   * found by id.
   */
  protected LayoutGenericMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView buttonMinus,
      ShapeableImageView buttonMore,
      MaterialButton buttonPrimary,
      ShapeableImageView buttonShield,
      MaterialCheckBox checkbox,
      ShapeableImageView ivBadge,
      ShapeableImageView ivPicture,
      MaterialTextView tvDescription,
      MaterialTextView tvSubtitle,
      MaterialTextView tvTitle) {
    // Calls the base constructor before assigning fields, as Java requires, and passes the
    // tracked-field count through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMinus = buttonMinus;
    this.buttonMore = buttonMore;
    this.buttonPrimary = buttonPrimary;
    this.buttonShield = buttonShield;
    this.checkbox = checkbox;
    this.ivBadge = ivBadge;
    this.ivPicture = ivPicture;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutGenericMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_generic_member, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutGenericMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_generic_member. With attachToRoot false, root only provides layout
    // parameters and the result is not added to it.
    return ViewDataBinding.<LayoutGenericMemberBinding>inflateInternal(inflater, R.layout.layout_generic_member, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGenericMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_generic_member, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutGenericMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the new tree has no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<LayoutGenericMemberBinding>inflateInternal(inflater, R.layout.layout_generic_member, null, false, component);
  }

  public static LayoutGenericMemberBinding bind(@NonNull View view) {
    // Binds to an existing view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutGenericMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for layout_generic_member and returns the base type. The
    // cast narrows it to this class.
    return (LayoutGenericMemberBinding)bind(component, view, R.layout.layout_generic_member);
  }
}
