/*
 * Declares the one method through which a component injects a GenericGroupTabRequestsFragment.
 */
package com.norsatia.ui.genericgroup;

public interface GenericGroupTabRequestsFragment_GeneratedInjector {
  void injectGenericGroupTabRequestsFragment(
      GenericGroupTabRequestsFragment genericGroupTabRequestsFragment);
}
