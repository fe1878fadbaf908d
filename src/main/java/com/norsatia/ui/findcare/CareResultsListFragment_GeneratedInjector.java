package com.norsatia.ui.findcare;

/** Generated entry point to inject members within a given Android class hierarchy. */
public interface CareResultsListFragment_GeneratedInjector {
  /** Injects given instance. */
  void injectCareResultsListFragment(CareResultsListFragment careResultsListFragment);
}
