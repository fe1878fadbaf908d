/*
 * Contract for injecting dependencies into an AuthorizationActivity instance.
 */
package com.norsatia.ui.signing;

public interface AuthorizationActivity_GeneratedInjector {
  void injectAuthorizationActivity(AuthorizationActivity authorizationActivity);
}
