/*
 * Declares the one method the dependency component uses to fill a
 * CreateOrganisationAssociatedGroupFragment's fields.
 */
package com.norsatia.ui.organisation;

public interface CreateOrganisationAssociatedGroupFragment_GeneratedInjector {
  void injectCreateOrganisationAssociatedGroupFragment(
      CreateOrganisationAssociatedGroupFragment createOrganisationAssociatedGroupFragment);
}
