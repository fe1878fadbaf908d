/*
 * Overrides AbsDialogFragment's inject() to fill CreateGroupDialog through its own injector
 * interface on the fragment component.
 */
package com.norsatia.ui.dialogs;

import com.norsatia.ui.base.AbsDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects CreateGroupDialog's dependencies once, when the fragment is attached.
 */
public abstract class Hilt_CreateGroupDialog extends AbsDialogFragment {
  private boolean injected = false;

  Hilt_CreateGroupDialog() {
    super();
  }

  @Override
  protected void inject() {
    // Repeat calls are skipped by the flag; a component without this injector interface makes the
    // cast throw ClassCastException.
    if (!injected) {
      injected = true;
      ((CreateGroupDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreateGroupDialog(UnsafeCasts.<CreateGroupDialog>unsafeCast(this));
    }
  }
}
