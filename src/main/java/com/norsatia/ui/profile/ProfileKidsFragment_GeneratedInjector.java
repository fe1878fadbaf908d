/*
 * Contract a component implements to fill a ProfileKidsFragment's injected members.
 */
package com.norsatia.ui.profile;

public interface ProfileKidsFragment_GeneratedInjector {
    void injectProfileKidsFragment(ProfileKidsFragment profileKidsFragment);
}
