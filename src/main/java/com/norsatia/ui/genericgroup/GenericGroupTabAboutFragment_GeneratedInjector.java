/*
 * Declares the one method through which a component injects a GenericGroupTabAboutFragment.
 */
package com.norsatia.ui.genericgroup;

public interface GenericGroupTabAboutFragment_GeneratedInjector {
  void injectGenericGroupTabAboutFragment(GenericGroupTabAboutFragment genericGroupTabAboutFragment);
}
