package com.norsatia.usecase

import com.norsatia.core.Model

/**
 * Bundles users and hubs from one search; hubsIdToTitle maps hub ids to titles for display.
 */
data class SearchForPrivateCareResponse(
    val users: List<SearchResultForPrivateCare.Users>,
    val hubs: List<SearchResultForPrivateCare.Hub>,
    val hubsIdToTitle: Map<String, String>,
) : Model.Domain
