/*
 * Holds the editable settings of one session class: spot counts, timing, date choice, extra flags,
 * location and pricing; the companion's empty builds a fresh draft from defaults.
 */
package com.norsatia.sessions.data.model

import com.norsatia.models.Address

data class SessionClass(
    var id: String,
    var spotsInfo: SessionClassSpotInfo,
    var timing: SessionClassTiming,
    var datesSelectionInfo: SessionClassDates,
    var additionalInfo: SessionClassAdditionalInfo,
    var classLocation: SessionClassAddress?,
    var classPricing: PriceInfoDto
) {
    companion object {
        /**
         * Any part can be overridden; a null classLocation is still wrapped, so the result's
         * classLocation is never null, only its inner address may be.
         */
        fun empty(
            timing: SessionClassTiming = SessionClassTiming(null, null, null),
            datesSelectionInfo: SessionClassDates = SessionClassDates.Weekly(),
            classLocation: Address? = null,
            classPricing: PriceInfoDto = PriceInfoDto(null, null, null),
            spotsInfo: SessionClassSpotInfo = SessionClassSpotInfo.Simple()
        ): SessionClass {
            // The id is the current epoch milliseconds as text.
            return SessionClass(
                id = System.currentTimeMillis().toString(),
                spotsInfo = spotsInfo,
                timing = timing,
                datesSelectionInfo = datesSelectionInfo,
                additionalInfo = SessionClassAdditionalInfo(
                    requestClassSchoolInformation = false,
                    createClassPrivateGroup = false
                ),
                classLocation = SessionClassAddress(classLocation),
                classPricing = classPricing
            )
        }
    }

}
