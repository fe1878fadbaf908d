/*
 * Declares the component method that fills an OrganisationUploadCSVFragment's fields.
 */
package com.norsatia.ui.organisation;

public interface OrganisationUploadCSVFragment_GeneratedInjector {
  void injectOrganisationUploadCSVFragment(
      OrganisationUploadCSVFragment organisationUploadCSVFragment);
}
