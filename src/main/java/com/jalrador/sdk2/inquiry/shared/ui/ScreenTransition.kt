package com.jalrador.sdk2.inquiry.shared.ui

/**
 * A transition played when switching between screens.
 */
enum class ScreenTransition {
  SLIDE_IN,

  SLIDE_OUT,

  /**
   * Switches screens without any animation.
   */
  NONE
}
