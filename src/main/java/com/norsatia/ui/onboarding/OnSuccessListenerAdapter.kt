/*
 * Wraps a Kotlin function as a Play services success listener and passes each result to it
 * unchanged.
 */
package com.norsatia.ui.onboarding

import com.google.android.gms.tasks.OnSuccessListener

class OnSuccessListenerAdapter(private val function: (Any?) -> Unit) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
