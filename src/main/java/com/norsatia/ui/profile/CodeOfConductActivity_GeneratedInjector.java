/*
 * Declares the method the Hilt component implements to inject CodeOfConductActivity.
 */
package com.norsatia.ui.profile;

public interface CodeOfConductActivity_GeneratedInjector {
  void injectCodeOfConductActivity(CodeOfConductActivity codeOfConductActivity);
}
