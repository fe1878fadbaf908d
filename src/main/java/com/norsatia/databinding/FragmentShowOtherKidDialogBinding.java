/*
 * Declares typed handles for the fragment_show_other_kid_dialog layout: an avatar image and four
 * text views for a child's name, birthday and age, allergies and emergency details. The inflate
 * overloads fill in the default DataBindingComponent when none is given, then pass the layout id
 * to inflateInternal. The bind overloads attach to a view tree that is already inflated.
 * FragmentShowOtherKidDialogBindingImpl supplies the views through the protected constructor, so
 * each public field is set once and never changes.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentShowOtherKidDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivChildAvatar;

  @NonNull
  public final MaterialTextView tvChildAllergies;

  @NonNull
  public final MaterialTextView tvChildBirthdayAndAge;

  @NonNull
  public final MaterialTextView tvChildEmergency;

  @NonNull
  public final MaterialTextView tvChildName;

  /**
   * Views arrive in field-name order: avatar, allergies, birthday and age, emergency, name. The
   * Impl passes slots 1, 4, 3, 5, 2 to match, so reordering these parameters means reordering
   * those casts too.
   */
  protected FragmentShowOtherKidDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivChildAvatar,
      MaterialTextView tvChildAllergies,
      MaterialTextView tvChildBirthdayAndAge,
      MaterialTextView tvChildEmergency,
      MaterialTextView tvChildName) {
    // _localFieldCount is how many observable fields the base class tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChildAvatar = ivChildAvatar;
    this.tvChildAllergies = tvChildAllergies;
    this.tvChildBirthdayAndAge = tvChildBirthdayAndAge;
    this.tvChildEmergency = tvChildEmergency;
    this.tvChildName = tvChildName;
  }

  @NonNull
  public static FragmentShowOtherKidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, and null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_show_other_kid_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShowOtherKidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The returned root view is not
    // added to it.
    return ViewDataBinding.<FragmentShowOtherKidDialogBinding>inflateInternal(inflater, R.layout.fragment_show_other_kid_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowOtherKidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_show_other_kid_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShowOtherKidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<FragmentShowOtherKidDialogBinding>inflateInternal(inflater, R.layout.fragment_show_other_kid_dialog, null, false, component);
  }

  public static FragmentShowOtherKidDialogBinding bind(@NonNull View view) {
    // Use this when the layout was inflated some other way, for example by a dialog or fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShowOtherKidDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the library builds, which is why the cast to this
    // type holds.
    return (FragmentShowOtherKidDialogBinding)bind(component, view, R.layout.fragment_show_other_kid_dialog);
  }
}
