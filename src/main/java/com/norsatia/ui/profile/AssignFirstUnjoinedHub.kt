/*
 * Replaces the delegate's hub with the given first unjoined hub.
 */
package com.norsatia.ui.profile

import com.norsatia.models.Hub
import com.norsatia.ui.profile.UserProfileOnboardingHintsDelegate.Base

fun Base.assignFirstUnjoinedHub(firstUnjoinedHub: Hub) {
    hub = firstUnjoinedHub
}
