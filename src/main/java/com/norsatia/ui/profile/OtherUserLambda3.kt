/*
 * Shared String-taking function object whose invoke ignores the argument and returns Unit.
 */
package com.norsatia.ui.profile

internal object OtherUserLambda3 : (String) -> Unit {
    override fun invoke(it: String) {}
}
