/*
 * Declares the hook through which the dependency container injects SignupNameEmail's fields.
 */
package com.norsatia.ui.signing;

public interface SignupNameEmail_GeneratedInjector {
  void injectSignupNameEmail(SignupNameEmail signupNameEmail);
}
