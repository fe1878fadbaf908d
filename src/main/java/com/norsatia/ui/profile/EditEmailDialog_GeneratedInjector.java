/*
 * Declares the method a Dagger component implements to inject EditEmailDialog.
 */
package com.norsatia.ui.profile;

public interface EditEmailDialog_GeneratedInjector {
  void injectEditEmailDialog(EditEmailDialog editEmailDialog);
}
