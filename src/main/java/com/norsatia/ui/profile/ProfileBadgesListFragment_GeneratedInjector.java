/*
 * Contract a component implements to fill a ProfileBadgesListFragment's injected members.
 */
package com.norsatia.ui.profile;

public interface ProfileBadgesListFragment_GeneratedInjector {
    void injectProfileBadgesListFragment(ProfileBadgesListFragment profileBadgesListFragment);
}
