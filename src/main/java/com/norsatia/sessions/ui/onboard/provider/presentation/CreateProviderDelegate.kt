/*
 * Provider-creation delegate contract; it adds nothing beyond the personal-details members.
 */
package com.norsatia.sessions.ui.onboard.provider.presentation

interface CreateProviderDelegate : PersonalDetailsDelegate
