package com.norsatia.sessions.ui.onboard.provider.bank_account.presentation

import com.norsatia.viewmodels.ViewModelDelegate
import kotlinx.coroutines.flow.Flow

/**
 * Shared by the bank-account screens. Each field is exposed as a stream of its latest value,
 * paired with a change handler that the UI calls on edits.
 */
interface BankAccountDelegate: ViewModelDelegate {
    val accountHolderName: Flow<String>

    /**
     * Updates the name of the bank account holder
     */
    fun onAccountHolderNameChanged(accountHolderName: String)
    val accountType: Flow<String>
    /**
     * Updates the bank account type
     */
    fun onAccountTypeChanged(accountType: String)
    val accountNumber: Flow<String>
    /**
     * Updates whenever the number changes
     */
    fun onAccountNumberChanged(accountNumber: String)
    val routingNumber: Flow<String>
    /**
     * Updates whenever the routing number changes
     */
    fun onRoutingNumberChanged(routingNumber: String)
}
