/*
 * Declares the one method through which the dependency component fills the fields of a
 * CompanyEmailDomainsListComposableWrapper.
 */
package com.norsatia.ui.organisation;

public interface CompanyEmailDomainsListComposableWrapper_GeneratedInjector {
  void injectCompanyEmailDomainsListComposableWrapper(
      CompanyEmailDomainsListComposableWrapper companyEmailDomainsListComposableWrapper);
}
