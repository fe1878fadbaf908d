/*
 * Overrides AbsDialogFragment's inject() so that ChooseGroupDialogFragment receives its fields
 * through its own injector interface on the fragment component.
 */
package com.norsatia.ui.dialogs.choose_group;

import com.norsatia.ui.base.AbsDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects ChooseGroupDialogFragment's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_ChooseGroupDialogFragment extends AbsDialogFragment {
  private boolean injected = false;

  Hilt_ChooseGroupDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; if the component does not implement this injector interface,
    // the cast throws ClassCastException.
    if (!injected) {
      injected = true;
      ((ChooseGroupDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChooseGroupDialogFragment(UnsafeCasts.<ChooseGroupDialogFragment>unsafeCast(this));
    }
  }
}
