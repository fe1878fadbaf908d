package com.norsatia.ui.genericgroup

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One-argument callback that casts its receiver to GenericGroupTabAboutFragment and passes the
 * String straight to goToUser.
 */
internal class GenericGroupTabAboutFragmentInitMembersAdapter4(o: Any?) : FunctionReferenceImpl(1, o, GenericGroupTabAboutFragment::class.java, "goToUser", "goToUser(Ljava/lang/String;)V", 0), (String) -> Any? {
    override fun invoke(p0: String) {
        (this.receiver as GenericGroupTabAboutFragment).goToUser(p0)
    }
}
