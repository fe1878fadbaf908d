/*
 * Declares the one method through which a component injects a GenericGroupTabEventsFragment.
 */
package com.norsatia.ui.genericgroup;

public interface GenericGroupTabEventsFragment_GeneratedInjector {
  void injectGenericGroupTabEventsFragment(
      GenericGroupTabEventsFragment genericGroupTabEventsFragment);
}
