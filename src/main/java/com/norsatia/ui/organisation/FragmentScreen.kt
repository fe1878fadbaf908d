package com.norsatia.ui.organisation

/**
 * Marks an activity that shows, on its own, a screen the app otherwise presents as a fragment.
 */
interface FragmentScreen
