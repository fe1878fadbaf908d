/*
 * Looks up a time zone through the Google Maps timezone endpoint and hands the result to two
 * methods a subclass supplies. Each call builds a fresh RetrofitClient for the Maps base URL, so
 * it uses plain Gson and the same interceptor as the app's client. Its callbacks run on the main
 * thread.
 */
package com.norsatia.api.impls;

import android.content.Context;

import com.norsatia.R;
import com.norsatia.api.RetrofitClient;
import com.norsatia.models.GoogleTimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

@kotlin.Deprecated(message = "")
public abstract class GoogleMapsApi {

    private static final String MAPS_API = "https://maps.googleapis.com/maps/api/";

    public void getGoogleTimeZone(Context context, double latitude, double longitude, double epoch_sec) {
        RetrofitClient retrofitClient = new RetrofitClient(MAPS_API);
        Api api = retrofitClient.getApi(Api.class);
        // Latitude 40.7 and longitude -74.0 concatenate to the location 40.7,-74.0, and the key
        // comes from string resources.
        Call<GoogleTimeZone> call = api.getGoogleTimeZone(
                latitude + "," + longitude,
                epoch_sec + "",
                context.getString(R.string.google_maps_key));

        call.enqueue(new Callback<GoogleTimeZone>() {
            @Override
            public void onResponse(Call<GoogleTimeZone> call, Response<GoogleTimeZone> response) {
                // A response with a non-2xx status reaches neither handler; only transport
                // failures go to onFailureResponse.
                if (response.isSuccessful()) {
                    onSuccessResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<GoogleTimeZone> call, Throwable t) {
                onFailureResponse(t);
            }
        });
    }

    public abstract void onFailureResponse(Throwable t);

    public abstract void onSuccessResponse(GoogleTimeZone body);

    private interface Api {
        @GET("timezone/json")
        Call<GoogleTimeZone> getGoogleTimeZone(
                @Query("location") String location,
                @Query("timestamp") String timestamp,
                @Query("key") String key
        );
    }
}
