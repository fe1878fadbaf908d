/*
 * Entry point a Hilt component implements to inject the compose wrapper activity.
 */
package com.norsatia.ui.inbox;

public interface GenericEventActivityComposeWrapper_GeneratedInjector {
  void injectGenericEventActivityComposeWrapper(GenericEventActivityComposeWrapper genericEventActivityComposeWrapper);
}
