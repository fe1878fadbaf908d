/*
 * Declares the one hook a component uses to fill a LocationSearchWithSuggestionsDialogFragment's
 * injected fields.
 */
package com.norsatia.ui.locationsuggestion;

public interface LocationSearchWithSuggestionsDialogFragment_GeneratedInjector {
  void injectLocationSearchWithSuggestionsDialogFragment(
      LocationSearchWithSuggestionsDialogFragment locationSearchWithSuggestionsDialogFragment);
}
