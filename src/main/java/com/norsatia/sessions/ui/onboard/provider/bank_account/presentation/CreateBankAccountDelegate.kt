/*
 * Marker type that narrows the bank account delegate contract to account creation.
 */
package com.norsatia.sessions.ui.onboard.provider.bank_account.presentation

interface CreateBankAccountDelegate: BankAccountDelegate
