package com.norsatia.ui.findcare;

/** Generated entry point to inject members within a given Android class hierarchy. */
public interface HubPreviewInCareSearchDialogFragment_GeneratedInjector {
  /** Injects given instance. */
  void injectHubPreviewInCareSearchDialogFragment(HubPreviewInCareSearchDialogFragment hubPreviewInCareSearchDialogFragment);
}
