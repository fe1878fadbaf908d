/*
 * Enumerates the four kinds of chat the use case layer tells apart.
 */
package com.norsatia.usecase

enum class ChatTypeDomain {
  PRIVATE, GROUP, HUB, VIRNA
}
