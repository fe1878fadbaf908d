/*
 * Declares the one method through which a component injects a GenericGroupActivity;
 * Hilt_GenericGroupActivity calls it.
 */
package com.norsatia.ui.genericgroup;

public interface GenericGroupActivity_GeneratedInjector {
  void injectGenericGroupActivity(GenericGroupActivity genericGroupActivity);
}
