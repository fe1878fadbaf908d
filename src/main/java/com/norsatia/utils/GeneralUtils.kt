package com.norsatia.utils

import android.content.Context
import android.content.Context.TELEPHONY_SERVICE
import android.telephony.TelephonyManager
import timber.log.Timber

object GeneralUtils {

    /**
     * Joins the char codes as decimal digits: "AB" gives "6566", so 6566. For longer strings only
     * the low 32 bits of that number are kept.
     */
    fun generateIdFromString(string: String): Int {
        return string.toCharArray().map {
            it.toInt()
        }.joinToString("") {
            "$it"
        }.toBigInteger().toInt()
    }

    /**
     * Tries the SIM, then the network, then the device locale. A null or empty code moves to the
     * next source.
     */
    fun getDetectedCountry(context: Context): String? {
        var countryId: String? = null
        countryId = detectSIMCountry(context)
        if (countryId.isNullOrEmpty()) {
            countryId = detectNetworkCountry(context)
            if (countryId.isNullOrEmpty()) {
                countryId = detectLocaleCountry(context)
            }
        }
        return countryId
    }

    /*
       Country code from the SIM card.
   */
    private fun detectSIMCountry(context: Context): String? {
        var countryId: String? = null
        try {
            // Any failure here, such as a missing service, is caught and gives null.
            val tm = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            countryId = tm.simCountryIso
            Timber.d("detectSIMCountry: ${tm.simCountryIso}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return countryId
    }

    /*
        Country code of the network operator the device is connected to.
     */
    private fun detectNetworkCountry(context: Context): String? {
        var countryId: String? = null
        try {
            val tm = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager?
            countryId = tm!!.networkCountryIso
            Timber.d("detectNetworkCountry: ${tm.networkCountryIso}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return countryId
    }

    /*
       Locale country
          Finds country code from the locale configured for the device
     */
    private fun detectLocaleCountry(context: Context): String? {
        var countryId: String? = null
        try {
            // Uses the first configured locale; its country may be empty.
            countryId = context.resources.configuration.locales.get(0).country
            Timber.d("detectLocaleCountry: $countryId")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return countryId
    }

}
