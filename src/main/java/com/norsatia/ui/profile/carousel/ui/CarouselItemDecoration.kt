/*
 * Declares one file-private integer constant, offset, with the value 16.
 */
package com.norsatia.ui.profile.carousel.ui

private const val offset = 16
