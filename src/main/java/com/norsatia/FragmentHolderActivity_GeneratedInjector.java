/*
 * Hilt_FragmentHolderActivity casts its generated component to this type to inject the activity.
 */
package com.norsatia;

/**
 * Hilt entry point that injects a FragmentHolderActivity.
 */
public interface FragmentHolderActivity_GeneratedInjector {
  void injectFragmentHolderActivity(FragmentHolderActivity fragmentHolderActivity);
}
