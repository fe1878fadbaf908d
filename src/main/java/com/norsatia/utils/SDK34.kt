package com.norsatia.utils

/**
 * Kept at runtime so the annotation can be read through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SDK34(
    /**
     * Indicates which underlying library has to be included to be used on API <= [android.os.Build.VERSION_CODES.TIRAMISU].
     */
    val libraryVersionToBeUsed: String = ""
)
