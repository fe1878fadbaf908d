/*
 * Contract for injecting dependencies into a SignupAddress instance.
 */
package com.norsatia.ui.signing;

public interface SignupAddress_GeneratedInjector {
  void injectSignupAddress(SignupAddress signupAddress);
}
