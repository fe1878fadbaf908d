/*
 * Declares how the dependency component fills an OrganisationActivity's injectable fields.
 */
package com.norsatia.ui.organisation;

public interface OrganisationActivity_GeneratedInjector {
  void injectOrganisationActivity(OrganisationActivity organisationActivity);
}
