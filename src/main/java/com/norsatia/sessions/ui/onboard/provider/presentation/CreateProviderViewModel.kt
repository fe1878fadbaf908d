/*
 * Forwards every delegate flow and change handler to the injected delegate through Kotlin class
 * delegation.
 */
package com.norsatia.sessions.ui.onboard.provider.presentation

import com.norsatia.viewmodels.AbsViewModel
import javax.inject.Inject

class CreateProviderViewModel
@Inject
constructor(private val createProviderDelegate: CreateProviderDelegate) :
  AbsViewModel(), CreateProviderDelegate by createProviderDelegate
