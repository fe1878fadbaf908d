/*
 * Dagger module that binds the calendar and organisation repository interfaces to their Base
 * classes; neither binding carries a scope of its own here.
 */
package com.norsatia.di

import com.norsatia.repositories.CalendarRepository
import com.norsatia.repositories.OrganisationRepository
import dagger.Binds
import dagger.Module

/**
 * Repositories bound per retained activity: they live through configuration changes and are
 * shared by the activity's screens and view models.
 */
@Module
interface RepoModuleActivity {

    @Binds
    fun bindCalendarRepository(base: CalendarRepository.Base): CalendarRepository

    @Binds
    fun bindOrganisationRepository(base: OrganisationRepository.Base): OrganisationRepository
}
