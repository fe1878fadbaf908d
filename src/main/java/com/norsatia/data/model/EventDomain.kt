package com.norsatia.data.model

fun EventDomain.isAccepted() : Boolean {
    return acceptanceStatus == EventAcceptanceStatusDomain.ACCEPTED
}

fun EventDomain.isDeclined() : Boolean {
    return acceptanceStatus == EventAcceptanceStatusDomain.DECLINED
}

fun EventDomain.isUndecided() : Boolean {
    return acceptanceStatus == EventAcceptanceStatusDomain.UNDECIDED
}

/**
 * Online means a non-blank link and not also a full physical location. For example, a link with an
 * address but no coordinates counts as online, while a link with an address, longitude and
 * latitude counts as a hybrid and is not online.
 */
fun EventDomain.isOnlineEvent() : Boolean {

    val eventLinkIsNotBlank = link.isNotBlank()
    val eventAddressNotBlank = locationInfo?.address?.isNotBlank() ?: false
    val eventLongitudeNotNull = locationInfo?.coordinates?.longitude != null
    val eventLatitudeNotNull = locationInfo?.coordinates?.latitude != null

    //an event without a link is not online; neither is a hybrid, which also has an address and coordinates
    val eventIsNotOnline = !eventLinkIsNotBlank || (eventAddressNotBlank && eventLongitudeNotNull && eventLatitudeNotNull)
    return !eventIsNotOnline
}

/**
 * Every event that is not online counts as in person, including hybrids and events with neither a
 * link nor an address.
 */
fun EventDomain.isInPersonEvent() : Boolean {

    return !this.isOnlineEvent()
}
