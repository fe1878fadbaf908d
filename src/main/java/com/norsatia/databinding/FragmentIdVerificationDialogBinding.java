/*
 * Holds the views of the fragment_id_verification_dialog layout: badge and card images, a card, a
 * plain view, title, badge description and legal-name texts, and a read-more button. It provides
 * static factories that create or attach a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload casts the base bind
 * result to this type. FragmentIdVerificationDialogBindingImpl finds the views and passes them to
 * the protected constructor, which stores them once in public final fields.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Field types come from the constructor's parameters. For example, materialCardView2 is an
 * ImageView and materialCardView6 is a plain View, so callers get only those types' methods.
 */
public abstract class FragmentIdVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonReadMore;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView materialCardView2;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final View materialCardView6;

  @NonNull
  public final MaterialTextView materialTextView7;

  @NonNull
  public final MaterialTextView tvBadgeDescription;

  @NonNull
  public final MaterialTextView tvLegalName;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * super runs first so the base binding is set up before any field is assigned. After that, each
   * field is written once from its same-named parameter.
   */
  protected FragmentIdVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonReadMore, ImageView ivBadge,
      ImageView materialCardView2, MaterialCardView materialCardView5, View materialCardView6,
      MaterialTextView materialTextView7, MaterialTextView tvBadgeDescription,
      MaterialTextView tvLegalName, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReadMore = buttonReadMore;
    this.ivBadge = ivBadge;
    this.materialCardView2 = materialCardView2;
    this.materialCardView5 = materialCardView5;
    this.materialCardView6 = materialCardView6;
    this.materialTextView7 = materialTextView7;
    this.tvBadgeDescription = tvBadgeDescription;
    this.tvLegalName = tvLegalName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentIdVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters, which leaves the dialog's container free to add it later.
    return ViewDataBinding.<FragmentIdVerificationDialogBinding>inflateInternal(inflater, R.layout.fragment_id_verification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean no parent layout parameters are applied.
    return ViewDataBinding.<FragmentIdVerificationDialogBinding>inflateInternal(inflater, R.layout.fragment_id_verification_dialog, null, false, component);
  }

  @NonNull
  public static FragmentIdVerificationDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdVerificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the base bind returns an object of another binding class, this cast throws
    // ClassCastException.
    return (FragmentIdVerificationDialogBinding)bind(component, view, R.layout.fragment_id_verification_dialog);
  }
}
