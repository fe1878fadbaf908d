/*
 * Declares the one method a component uses to fill a CommunityFinderUserFragment's injected
 * fields.
 */
package com.norsatia.ui.commfinder;

public interface CommunityFinderUserFragment_GeneratedInjector {
  void injectCommunityFinderUserFragment(CommunityFinderUserFragment communityFinderUserFragment);
}
