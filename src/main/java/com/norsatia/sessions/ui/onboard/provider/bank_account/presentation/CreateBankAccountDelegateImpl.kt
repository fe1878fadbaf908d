/*
 * Holds the bank account form's four text fields, each in a shared flow that replays one value and
 * is fed by its change handler. Holder name and account type accept any string. Account and
 * routing numbers must pass a digit and length check first. A rejected input emits nothing, so
 * collectors keep the last accepted value, and a collector that starts late gets that value at
 * once.
 */
package com.norsatia.sessions.ui.onboard.provider.bank_account.presentation

import javax.inject.Inject
import kotlin.text.Regex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge

class CreateBankAccountDelegateImpl @Inject constructor() : CreateBankAccountDelegate {

    companion object {
        /**
         * An account number may hold up to 17 digits and a routing number up to 9.
         */
        private const val MAX_ACCOUNT_NUMBER_LENGTH = 17
        private const val MAX_ROUTING_NUMBER_LENGTH = 9
    }

    private var _accountHolderName: String? = null
    private val _accountHolderNameFlow = MutableSharedFlow<String>(replay = 1)
    /**
     * This flow is built once and stored, while the flows below are wrapped anew by their getters
     * on each read.
     */
    override val accountHolderName: Flow<String> = merge(_accountHolderNameFlow)

    override fun onAccountHolderNameChanged(accountHolderName: String) {
        _accountHolderName = accountHolderName
        _accountHolderNameFlow.tryEmit(accountHolderName)
    }


    private var _accountType: String? = null
    private val _accountTypeFlow = MutableSharedFlow<String>(replay = 1)
    override val accountType: Flow<String>
        get() = merge(_accountTypeFlow)
    override fun onAccountTypeChanged(accountType: String) {
        _accountType = accountType
        _accountTypeFlow.tryEmit(accountType)
    }

    private var _accountNumber: String? =  null
    /**
     * Both number handlers share this pattern, which matches one or more ASCII digits and nothing
     * else.
     */
    private val expression = Regex("^[0-9]+$")
    private val _accountNumberFlow = MutableSharedFlow<String>(replay = 1)
    override val accountNumber: Flow<String>
        get() = merge(_accountNumberFlow)
    override fun onAccountNumberChanged(accountNumber: String) {
        // Empty input passes so the field can be cleared; any other input must be all digits and
        // at most 17 characters long, so "12a" or an 18-digit string is dropped.
        if((accountNumber.isEmpty() || expression.matches(accountNumber)) && accountNumber.length <= MAX_ACCOUNT_NUMBER_LENGTH) {
            _accountNumber = accountNumber
            _accountNumberFlow.tryEmit(accountNumber)
        }
    }

    private var _routingNumber: String? = null
    private val _routingNumberFlow = MutableSharedFlow<String>(replay = 1)
    override val routingNumber: Flow<String>
        get() = merge(_routingNumberFlow)

    override fun onRoutingNumberChanged(routingNumber: String) {
        // The same rule applies with a cap of 9: "021000021" passes and a 10-digit string does
        // not.
        if((routingNumber.isEmpty() || expression.matches(routingNumber)) && routingNumber.length <= MAX_ROUTING_NUMBER_LENGTH) {
            _routingNumber = routingNumber
            _routingNumberFlow.tryEmit(routingNumber)
        }
    }
}
