/*
 * The DI component implements this to inject dependencies into a CreateGroupDialog.
 */
package com.norsatia.ui.dialogs;

public interface CreateGroupDialog_GeneratedInjector {
  void injectCreateGroupDialog(CreateGroupDialog createGroupDialog);
}
