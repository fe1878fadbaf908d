/*
 * View model for the bank account creation screen that forwards every delegate member to the
 * injected delegate.
 */
package com.norsatia.sessions.ui.onboard.provider.bank_account.presentation

import com.norsatia.viewmodels.AbsViewModel
import javax.inject.Inject

class CreateBankAccountViewModel @Inject constructor(
    private val createBankAccountDelegate: CreateBankAccountDelegate
) : AbsViewModel(), CreateBankAccountDelegate by createBankAccountDelegate
