/*
 * The DI component implements this to inject dependencies into a KidDialogKt.
 */
package com.norsatia.ui.dialogs;

public interface KidDialogKt_GeneratedInjector {
  void injectKidDialogKt(KidDialogKt kidDialogKt);
}
