package com.norsatia.utils.idverify

import com.jalrador.sdk2.inquiry.Inquiry

/**
 * The inquiry the app's ID verification (Trust+) runs.
 */
fun Inquiry.Companion.get(): Inquiry = Inquiry()
