/*
 * Registers SessionCreateViewModel with Hilt under its fully qualified class name. KeyModule adds
 * that name to a string set, and BindsModule puts SessionCreateViewModel.Factory into a map of
 * Object values keyed by the same name.
 */
package com.norsatia.sessions.ui.create.presentation;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SessionCreateViewModel_HiltModules {

    private SessionCreateViewModel_HiltModules() {
    }

    @dagger.Module
    public final static class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {
        }

        /**
         * The map key must match KeyModule's string exactly, so the key set and the factory map
         * stay paired.
         */
        @Binds
        @IntoMap
        @StringKey("com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel")
        public abstract Object bind(SessionCreateViewModel.Factory assistedFactory);
    }
}
