package com.norsatia

import android.content.Context
import com.norsatia.api.ServerAddress
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.defaultInterceptor
import com.norsatia.data.storage.SharedPrefsImpl
import com.norsatia.di.NetworkModule
import com.norsatia.repositories.UserRepoImpl
import java.util.Base64
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import retrofit2.Retrofit

/**
 * The app's REST client as NetworkModule builds it, against the stub servers (StubServerListener), for a user
 * signed in through firebase-login with the sign-in stand-in's kind of ID token.
 */
object TestBackend {
    fun signedIn(context: Context, email: String): Retrofit {
        val claims = JSONObject(mapOf("uid" to email, "email" to email, "name" to "Test Parent", "provider" to "password"))
        val idToken = "stubauth." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toString().toByteArray())
        val login = Request.Builder().url(ServerAddress.of("https://api.babysit-hub.example/api/") + "firebase-login")
            .post(FormBody.Builder().add("token", idToken).build()).build()
        val token = OkHttpClient().newCall(login).execute().use { JSONObject(it.body!!.string()).getString("token") }
        val client = NetworkModule.okHttpBuilder(NetworkModule.networkLoggingInterceptor())
            .addInterceptor { chain -> chain.defaultInterceptor(context, token, onLogout = {}) }
            .build()
        return NetworkModule.rootRetrofitInstance(NetworkModule.gson(), client)
    }

    /** The user repository as the component builds it, for a user signed in as above. */
    fun userRepo(context: Context, email: String) = UserRepoImpl(
        NetworkModule.userApiNew(signedIn(context, email)),
        SharedPrefsImpl(context.getSharedPreferences("test", Context.MODE_PRIVATE), NetworkModule.gson()),
        AppAnalytics(emptyList()),
    )
}
