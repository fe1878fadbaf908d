/*
 * Declares the one method a component uses to fill a CommunityFinderPromptFragment's injected
 * fields.
 */
package com.norsatia.ui.commfinder;

public interface CommunityFinderPromptFragment_GeneratedInjector {
  void injectCommunityFinderPromptFragment(CommunityFinderPromptFragment communityFinderPromptFragment);
}
