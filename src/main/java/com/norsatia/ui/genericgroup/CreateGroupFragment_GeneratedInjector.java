/*
 * Declares the one method through which a component injects a CreateGroupFragment.
 */
package com.norsatia.ui.genericgroup;

public interface CreateGroupFragment_GeneratedInjector {
  void injectCreateGroupFragment(CreateGroupFragment createGroupFragment);
}
