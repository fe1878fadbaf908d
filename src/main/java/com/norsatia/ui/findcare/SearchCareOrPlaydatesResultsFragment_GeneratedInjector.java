package com.norsatia.ui.findcare;

/** Generated entry point to inject members within a given Android class hierarchy. */
public interface SearchCareOrPlaydatesResultsFragment_GeneratedInjector {
  /** Injects given instance. */
  void injectSearchCareOrPlaydatesResultsFragment(SearchCareOrPlaydatesResultsFragment searchCareOrPlaydatesResultsFragment);
}
