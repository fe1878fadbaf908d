/*
 * Contract through which Hilt_SettingsActivity.inject() has a component fill a SettingsActivity.
 */
package com.norsatia.ui.profile;

public interface SettingsActivity_GeneratedInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
