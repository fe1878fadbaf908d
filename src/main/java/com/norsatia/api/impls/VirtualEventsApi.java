/*
 * Declares the virtual-event endpoints as a Retrofit interface: listing events filtered by
 * acceptance, start and promos, listing visitors, and accepting or declining an event by GET.
 */
package com.norsatia.api.impls;

import com.norsatia.models.User;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

@kotlin.Deprecated(message = "")
public interface VirtualEventsApi {

    /**
     * Takes no Authorization header, and Gson turns the body straight into a list of User.
     */
    @GET("virtual-events/{id}/visitors")
    Call<List<User>> getAttendees(@Path("id") String id);

    /**
     * startAt is sent exactly as the caller formats it, and the booleans go out as true or false.
     */
    @GET("virtual-events")
    Call<ResponseBody> getVirtualEvents(@Header("Authorization") String contextToken,
                                        @Query("isAccepted") boolean isAccepted,
                                        @Query("startAt") String startAt,
                                        @Query("includePromos") boolean includePromos);

    @GET("virtual-events/{id}/accept")
    Call<ResponseBody> acceptVirtualEvent(@Header("Authorization") String contextToken,
                                          @Path("id") String id);

    @GET("virtual-events/{id}/decline")
    Call<ResponseBody> declineVirtualEvent(@Header("Authorization") String contextToken,
                                        @Path("id") String id);

}
