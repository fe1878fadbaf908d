/*
 * Contract a component implements to fill a ProfileFragment's injected members.
 */
package com.norsatia.ui.profile;

public interface ProfileFragment_GeneratedInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}
