package com.norsatia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.work.impl.WorkManagerImpl
import com.facebook.CustomTabMainActivity
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norsatia.data.Data
import com.norsatia.helpers.StorageHelper
import com.norsatia.models.Responses.FirebaseLoginResponse
import com.norsatia.models.User
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.norsatia.api.RetrofitClient
import com.norsatia.api.ServerAddress
import com.norsatia.api.impls.UserApi
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.defaultInterceptor
import com.norsatia.data.storage.SharedPrefsImpl
import com.norsatia.di.NetworkModule
import com.norsatia.repositories.GroupRepoImpl
import com.norsatia.repositories.UserRepository
import com.norsatia.repositories.UserRepoImpl
import com.norsatia.stubs.OAuthAuthorizeActivity
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Retrofit

/**
 * The app's REST client as NetworkModule builds it, against the stub servers (StubServerListener), for a user
 * signed in through firebase-login with the sign-in stand-in's kind of ID token.
 */
object TestBackend {
    fun signedIn(context: Context, email: String): Retrofit {
        val token = firebaseLogin(email).getString("token")
        val client = NetworkModule.okHttpBuilder(NetworkModule.networkLoggingInterceptor())
            .addInterceptor { chain -> chain.defaultInterceptor(context, token, onLogout = {}) }
            .build()
        return NetworkModule.rootRetrofitInstance(NetworkModule.gson(), client)
    }

    private fun firebaseLogin(email: String): JSONObject {
        val claims = JSONObject(mapOf("uid" to email, "email" to email, "name" to "Test Parent", "provider" to "password"))
        val idToken = "stubauth." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toString().toByteArray())
        val login = Request.Builder().url(ServerAddress.of("https://api.babysit-hub.example/api/") + "firebase-login")
            .post(FormBody.Builder().add("token", idToken).build()).build()
        return OkHttpClient().newCall(login).execute().use { JSONObject(it.body!!.string()) }
    }

    /**
     * A session stored as AuthorizationActivity stores it after sign-in (token and user in the app's
     * preferences), so the next start of the app resumes it; returns the user.
     */
    fun storeSession(context: Context, email: String): User {
        val login = Gson().fromJson(firebaseLogin(email).toString(), FirebaseLoginResponse::class.java)
        StorageHelper(context).saveStringInPreferences("CR_AUTHORIZATION_TOKEN", login.token)
        StorageHelper(context).savecurrentUserInfo(login.user)
        return login.user
    }

    /** Starts [A] (with [intent]) for [email], whose stored session the app resumes as Data.currentUser. */
    inline fun <reified A : Activity> launch(context: Context, email: String, intent: Intent? = null): A {
        Data.currentUser = storeSession(context, email)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** [email]'s home address at the given place, as the app sends it. */
    fun livesAt(context: Context, email: String, latitude: Double, longitude: Double) = runBlocking {
        val address = JsonObject().apply {
            addProperty("address", "Market Street"); addProperty("latitude", latitude); addProperty("longitude", longitude)
        }
        NetworkModule.userApiNew(signedIn(context, email)).sendUserInfo(JsonObject().apply { add("address", address) })
    }

    /** As [storeSession], with the session also in Data, where the app holds it once signed in. */
    fun signIn(context: Context, email: String): User = storeSession(context, email).also {
        Data.currentUser = it
        Data.authToken = StorageHelper(context).getStringFromPreferences("CR_AUTHORIZATION_TOKEN")
    }

    /** Android starts the manifest's content providers with the application; Robolectric leaves them to the test. */
    fun startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.norsatia.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.norsatia.FacebookInitProvider")
    }

    /**
     * One WorkManager per App, as one per process on a device (the JVM keeps an earlier test's, bound to its App),
     * running work in the app's process as Android names it; the test ends it with WorkManagerImpl.setDelegate(null).
     */
    fun startWorkManager(app: App) {
        app.applicationInfo.processName = app.packageName
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    }

    /** A device online through a network that reaches the internet (Robolectric's has no capabilities). */
    fun connect(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Lets the app's calls to the stub servers and its main looper (its clock too, for delays) run for [millis]. */
    fun settle(millis: Long = 3000) {
        repeat((millis / 100).toInt()) {
            Thread.sleep(100)
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The user repository as the component builds it, for a user signed in as above. */
    fun userRepo(context: Context, email: String) = UserRepoImpl(
        NetworkModule.userApiNew(signedIn(context, email)),
        SharedPrefsImpl(context.getSharedPreferences("test", Context.MODE_PRIVATE), NetworkModule.gson()),
        AppAnalytics(emptyList()),
    )

    /** The group repository as the component builds it, for a user signed in as above. */
    fun groupRepo(context: Context, email: String) =
        GroupRepoImpl(NetworkModule.groupsApi(signedIn(context, email)), context.getSharedPreferences("test", 0))

    /**
     * Facebook's login as its SDK runs it after [caller] started it: FacebookActivity, its custom tab, the login
     * page (stand-in) where [email] allows (null: "Deny"), the redirect back to the SDK; its result goes to [caller].
     */
    fun facebookLogin(caller: Activity, email: String?) {
        val login = Shadows.shadowOf(caller).nextStartedActivity
        val facebook = Robolectric.buildActivity(FacebookActivity::class.java, login)
            .also { Shadows.shadowOf(it.get()).setCallingActivity(caller.componentName) }.setup().get()
        val tabIntent = Shadows.shadowOf(facebook).nextStartedActivity
        val tab = Robolectric.buildActivity(CustomTabMainActivity::class.java, tabIntent).setup()
        val page = opened(Shadows.shadowOf(tab.get()).nextStartedActivity) as OAuthAuthorizeActivity
        val form = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(1) as EditText).setText(email)
        (form.getChildAt(if (email != null) 2 else 3) as Button).performClick() // "Allow" / "Deny"
        tab.newIntent(Shadows.shadowOf(opened(Shadows.shadowOf(page).nextStartedActivity)).nextStartedActivity)
        Shadows.shadowOf(facebook).receiveResult(tabIntent, Shadows.shadowOf(tab.get()).resultCode, Shadows.shadowOf(tab.get()).resultIntent)
        Shadows.shadowOf(caller).receiveResult(login, Shadows.shadowOf(facebook).resultCode, Shadows.shadowOf(facebook).resultIntent)
    }

    /**
     * Runs [block] with the app's UserRepository calls going to the stub servers, but for those [answer] takes:
     * it returns the server's JSON answer (sent with 200), throws an IOException (as offline) or returns null.
     */
    fun <T> userCallsAnswered(answer: (Request) -> String?, block: () -> T): T {
        val retrofit = RetrofitClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(RetrofitClient.getInstance()) as Retrofit
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            answer(chain.request())?.let { Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(it.toResponseBody("application/json".toMediaType())).build() } ?: chain.proceed(chain.request())
        }.build()
        val repository = UserRepository()
        UserRepository::class.java.getDeclaredField("userApi").apply { isAccessible = true }
            .set(repository, retrofit.newBuilder().client(client).build().create(UserApi::class.java))
        val shared = UserRepository::class.java.getDeclaredField("userRepository").apply { isAccessible = true }
        shared.set(null, repository)
        try { return block() } finally { shared.set(null, null) }
    }

    /** The screen the manifest opens for [intent] (as Android resolves it), started. */
    @Suppress("UNCHECKED_CAST")
    fun opened(intent: Intent): Activity {
        val screen = ApplicationProvider.getApplicationContext<Context>().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(screen) as Class<Activity>, intent).setup().get()
    }
}
