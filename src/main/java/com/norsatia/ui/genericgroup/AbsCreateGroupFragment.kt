/*
 * Injects CreateGroupFragment's fields once through the object's own component; both casts are
 * checked, so a subclass other than CreateGroupFragment, or one not implementing
 * GeneratedComponentManagerHolder, fails with ClassCastException.
 */
package com.norsatia.ui.genericgroup

import com.norsatia.ui.base.AbsFragment
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the create-group form: injects CreateGroupFragment once the fragment base attaches it.
 */
abstract class AbsCreateGroupFragment : AbsFragment() {
    private var injected = false

    override fun inject() {
        if (!injected) {
            injected = true
            ((this as GeneratedComponentManagerHolder).generatedComponent() as CreateGroupFragment_GeneratedInjector)
                .injectCreateGroupFragment(this as CreateGroupFragment)
        }
    }
}
