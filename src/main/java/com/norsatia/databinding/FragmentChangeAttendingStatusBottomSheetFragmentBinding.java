/*
 * Declares typed handles for the attending-status bottom sheet: three MaterialTextViews for going,
 * not going and cancel, plus the LinearLayout that holds the buttons. A subclass constructor
 * assigns these four final fields once. The static inflate overloads build
 * fragment_change_attending_status_bottom_sheet_fragment through ViewDataBinding.inflateInternal,
 * with the shorter overloads supplying DataBindingUtil's default component. The bind overloads
 * wrap a root view that was already inflated from that layout.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentChangeAttendingStatusBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvGoing;

  @NonNull
  public final MaterialTextView tvNotGoing;

  /**
   * The parameter order decides which text view is which. The Impl passes bindings[1] as tvGoing
   * and bindings[2] as tvNotGoing, so swapping them would swap the options without any compile
   * error.
   */
  protected FragmentChangeAttendingStatusBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerButtons,
      MaterialTextView tvCancel,
      MaterialTextView tvGoing,
      MaterialTextView tvNotGoing) {
    // The parent is initialised with the root and local field count before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerButtons = containerButtons;
    this.tvCancel = tvCancel;
    this.tvGoing = tvGoing;
    this.tvNotGoing = tvNotGoing;
  }

  @NonNull
  public static FragmentChangeAttendingStatusBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_change_attending_status_bottom_sheet_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangeAttendingStatusBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; attachToRoot decides whether the sheet content is also added to
    // root.
    return ViewDataBinding.<FragmentChangeAttendingStatusBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.fragment_change_attending_status_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeAttendingStatusBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a parentless layout for the caller to place in the sheet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_change_attending_status_bottom_sheet_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangeAttendingStatusBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout params.
    return ViewDataBinding.<FragmentChangeAttendingStatusBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.fragment_change_attending_status_bottom_sheet_fragment, null, false, component);
  }

  public static FragmentChangeAttendingStatusBottomSheetFragmentBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChangeAttendingStatusBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this bottom-sheet layout for the cast to succeed.
    return (FragmentChangeAttendingStatusBottomSheetFragmentBinding)bind(component, view, R.layout.fragment_change_attending_status_bottom_sheet_fragment);
  }
}
