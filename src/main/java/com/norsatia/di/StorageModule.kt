/*
 * Declares a Dagger module that contributes no bindings.
 */
package com.norsatia.di

import dagger.Module

@Module
interface StorageModule {
}
