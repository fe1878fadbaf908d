/*
 * Posts an inquiry id body to id-verifications; the response carries only Unit.
 */
package com.norsatia.api.impls

import com.norsatia.core.ResultWrap
import retrofit2.http.Body
import retrofit2.http.POST

interface IdVerificationsApi {


    @POST("id-verifications")
    suspend fun sendInquiryId(
        @Body body: PersonaInquiryIdRequest
    ): ResultWrap<Unit>

}
