/*
 * Registers CreateProviderViewModel with Hilt. KeyModule adds its fully qualified class name to a
 * string set, and BindsModule binds the view model into a ViewModel map keyed by that same name.
 */
package com.norsatia.sessions.ui.onboard.provider.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateProviderViewModel_HiltModules {

    private CreateProviderViewModel_HiltModules() {
    }

    @dagger.Module
    public final static class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {
        }

        /**
         * Both string constants must stay identical, or the key set and the view model map fall
         * out of step.
         */
        @Binds
        @IntoMap
        @StringKey("com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel")
        public abstract ViewModel binds(CreateProviderViewModel vm);
    }
}
