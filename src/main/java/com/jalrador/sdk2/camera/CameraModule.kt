package com.jalrador.sdk2.camera

import dagger.Module

/**
 * The camera's bindings: its classes are built by their @Inject constructors.
 */
@Module
class CameraModule
