/*
 * Registers CreateBankAccountViewModel with Hilt by its fully qualified class name. KeyModule
 * contributes the name to a string set, and BindsModule binds the view model itself into a map of
 * ViewModel values under the same key.
 */
package com.norsatia.sessions.ui.onboard.provider.bank_account.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateBankAccountViewModel_HiltModules {

    private CreateBankAccountViewModel_HiltModules() {
    }

    @dagger.Module
    public final static class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {
        }

        /**
         * Binds the view model type itself rather than a factory, so Dagger must be able to
         * construct CreateBankAccountViewModel. The key text must equal KeyModule's string.
         */
        @Binds
        @IntoMap
        @StringKey("com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel")
        public abstract ViewModel binds(CreateBankAccountViewModel vm);
    }
}
