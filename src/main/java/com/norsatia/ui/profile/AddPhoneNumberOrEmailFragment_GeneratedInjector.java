/*
 * Declares the single method a Dagger component implements to inject this fragment's fields.
 */
package com.norsatia.ui.profile;

public interface AddPhoneNumberOrEmailFragment_GeneratedInjector {
  void injectAddPhoneNumberOrEmailFragment(
      AddPhoneNumberOrEmailFragment addPhoneNumberOrEmailFragment);
}
