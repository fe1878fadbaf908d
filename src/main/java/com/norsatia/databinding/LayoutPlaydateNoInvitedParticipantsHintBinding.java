/*
 * Exposes the no-invited-participants hint layout as a typed binding whose one public view is the
 * invite button. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_playdate_no_invited_participants_hint. Both bind overloads end in the base bind
 * with the same id, so the base class picks the concrete subclass by layout id. Overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norsatia.R;

public abstract class LayoutPlaydateNoInvitedParticipantsHintBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonInvite;

  /**
   * Subclasses pass the button already cast from their bindings array. _localFieldCount is the
   * number of observable fields the base class tracks, and it is 0 for this layout.
   */
  protected LayoutPlaydateNoInvitedParticipantsHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final afterwards, so callers may cache the reference for the
    // binding's lifetime.
    this.buttonInvite = buttonInvite;
  }

  @NonNull
  public static LayoutPlaydateNoInvitedParticipantsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is
    // returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_playdate_no_invited_participants_hint, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPlaydateNoInvitedParticipantsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPlaydateNoInvitedParticipantsHintBinding>inflateInternal(inflater, R.layout.layout_playdate_no_invited_participants_hint, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlaydateNoInvitedParticipantsHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the result stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_playdate_no_invited_participants_hint, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPlaydateNoInvitedParticipantsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPlaydateNoInvitedParticipantsHintBinding>inflateInternal(inflater, R.layout.layout_playdate_no_invited_participants_hint, null, false, component);
  }

  public static LayoutPlaydateNoInvitedParticipantsHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPlaydateNoInvitedParticipantsHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout. The layout id passed here is
    // what tells the base class which binding type to build.
    return (LayoutPlaydateNoInvitedParticipantsHintBinding)bind(component, view, R.layout.layout_playdate_no_invited_participants_hint);
  }
}
