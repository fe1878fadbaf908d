/*
 * Choices for the session payment frequency, used by the prices delegate.
 */
package com.norsatia.sessions.ui.create.presentation

enum class PaymentFrequency {
    WEEKLY,
    MONTHLY
}
