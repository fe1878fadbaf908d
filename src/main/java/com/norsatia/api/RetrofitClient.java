/*
 * Builds Retrofit service proxies whose HTTP calls all pass through one interceptor and whose
 * callbacks run on the main thread. getInstance lazily creates and caches the client for the app's
 * own API, whose Gson adds the address and children type factories. The public constructor makes a
 * separate client for any other base URL with a plain Gson. getApi then turns an annotated
 * interface into a proxy.
 */
package com.norsatia.api;

import com.norsatia.App;
import com.norsatia.data.type_adapter.AddressAdapterFactory;
import com.norsatia.data.type_adapter.ChildrenAdapterFactory;
import com.norsatia.helpers.StorageHelper;
import com.norsatia.usecase.auth.LogoutUseCaseKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static final String BASE_URL = "https://api.babysit-hub.example/api/";

    private static RetrofitClient mInstance;

    /**
     * The callbacks update views, so they run on the main thread, as Retrofit runs them on Android
     * (on another Java VM it would run them on OkHttp's threads).
     */
    private static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;

    private final Retrofit retrofit;

    private RetrofitClient() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AddressAdapterFactory())
                .registerTypeAdapterFactory(new ChildrenAdapterFactory())
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(ServerAddress.of(BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getOkHttpClient())
                .callbackExecutor(MAIN_THREAD)
                .build();
    }

    /**
     * The parameter shadows the static BASE_URL constant, so the given address is used.
     */
    public RetrofitClient(String BASE_URL) {
        retrofit = new Retrofit.Builder()
                .baseUrl(ServerAddress.of(BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient())
                .callbackExecutor(MAIN_THREAD)
                .build();
    }

    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient
                .Builder()
                .addInterceptor(getInterceptor())
                .build();
    }

    private Interceptor getInterceptor() {
        // The token is read from preferences on each request rather than once, so a token stored
        // after the client was built is still sent. The lambda hands AppInterceptorKt a logout
        // action and returns Unit.INSTANCE because a Kotlin function type must return a value.
        return chain -> {
            StorageHelper storageHelper = new StorageHelper(App.context);
            final String token = storageHelper.getStringFromPreferences("CR_AUTHORIZATION_TOKEN");
            return AppInterceptorKt.defaultInterceptor(chain, App.context, token, () -> {
                LogoutUseCaseKt.logout(App.context);
                return Unit.INSTANCE;
            });
        };
    }

    /**
     * Synchronized so that threads racing on first use still share a single default client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    public <S> S getApi(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
