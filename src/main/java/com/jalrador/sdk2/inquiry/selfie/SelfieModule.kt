/*
 * Contributes the selfie step's three view factories to a Dagger set multibinding, in a module
 * that also pulls in the camera module's bindings.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.ui.ViewFactory
import com.jalrador.sdk2.camera.CameraModule
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module(includes = [CameraModule::class])
class SelfieModule {
    @Module
    companion object {
        @ElementsIntoSet
        @Provides
        @JvmStatic
        fun provideViewBindings(
            selfieCameraScreenViewFactory: SelfieCameraScreenViewFactory
        ): Set<ViewFactory<*>> {
            return setOf(
                SelfieInstructionsRunner,
                selfieCameraScreenViewFactory,
                SelfieSubmittingRunner
            )
        }
    }
}
