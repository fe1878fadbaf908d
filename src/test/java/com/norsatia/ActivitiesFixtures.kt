/*
 * Test helpers that build server-side state and drive screens for the activities tests. rest signs
 * in through TestBackend and sends one raw HTTP call with that client. idOf, group and groupEvent
 * build on rest, with each step acting as the user who would really do it. tap, pickAndCrop and
 * texts work on the Robolectric side: they move the main looper's clock, hand activity results
 * back to the screen under test and walk the view tree.
 */
package com.norsatia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import androidx.core.content.FileProvider
import com.yalantis.ucrop.UCropActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** Sets up what the activity screens (inbox, events, chat, playdates) read, straight on the stub servers. */
object ActivitiesFixtures {
    /** One call to the app's backend as [email]; returns the JSON answer. */
    fun rest(context: Context, email: String, method: String, path: String, body: Any? = null): JSONObject {
        // Every call signs in again, so each helper call costs a login round trip first. Only the
        // Retrofit's base URL and its OkHttp client are used, and that client's interceptor
        // carries the user's token.
        val retrofit = TestBackend.signedIn(context, email)
        // With no body the payload is null, which OkHttp accepts for GET. A map becomes a JSON
        // object through JSONObject.wrap.
        val payload = body?.let { JSONObject.wrap(it).toString().toRequestBody("application/json".toMediaType()) }
        // The path is appended as text to the base URL, which Retrofit requires to end in a slash,
        // so paths take no leading slash, as in "users/me".
        val request = Request.Builder().url(retrofit.baseUrl().toString() + path).method(method, payload).build()
        // A blank answer body is read as {}, so calls that return nothing still yield an object.
        // The HTTP status is not looked at; only the body is parsed.
        return retrofit.callFactory().newCall(request).execute().use { JSONObject(it.body!!.string().ifBlank { "{}" }) }
    }

    fun idOf(context: Context, email: String): String = rest(context, email, "GET", "users/me").getJSONObject("user").getString("_id")

    /** A group of [host]'s that [guest] joined by its code; returns the group id. */
    fun group(context: Context, host: String, guest: String): String {
        // The nanosecond clock gives each call its own join code, so groups made earlier on the
        // same server don't clash with this one.
        val code = "G" + System.nanoTime()
        val group = rest(context, host, "POST", "groups", mapOf("title" to "Park parents", "code" to code)).getJSONObject("group")
        rest(context, guest, "POST", "groups/join", mapOf("code" to code))
        for (parent in listOf(host, guest)) { // registered parents have a home address
            rest(context, parent, "PUT", "users", mapOf("address" to "1 Park Road", "coordinates" to mapOf("latitude" to 51.5, "longitude" to -0.12)))
        }
        return group.getString("_id")
    }

    /** An event of [host]'s in such a group, tomorrow; returns the event id. */
    fun groupEvent(context: Context, host: String, guest: String, title: String): String {
        // Seconds since the epoch plus 86,400, one day. For example, a clock at 1,000,000 s gives
        // a start of 1,086,400 and an end of 1,090,000, both sent as strings.
        val start = System.currentTimeMillis() / 1000 + 86_400
        // The group is created inside the call, so every event gets a new group that both parents
        // belong to.
        return rest(context, host, "POST", "groups/${group(context, host, guest)}/virtual-events",
            mapOf("title" to title, "startAt" to "$start", "endAt" to "${start + 3600}")).getString("_id")
    }

    /** A tap on [view]; the clock first moves past the app's one-second double-tap guard, which counts from the clock's start. */
    fun tap(view: View) {
        // idleFor moves the paused main looper's clock forward two seconds and runs every task
        // that falls due in that time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    /**
     * In the media dialog [screen] opened, the user picks [photo] in the gallery and crops it on the crop screen;
     * [screen] gets each answer as Android hands it back.
     */
    fun pickAndCrop(screen: Activity, photo: File) {
        // FileProvider keeps the roots of the first data dir it saw; each test has its own (a device has one)
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // Relies on the dialog that [screen] opened being the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_openGallery).performClick()
        // Robolectric only records the gallery intent and starts nothing; the recorded intent then
        // serves as the request key when the result is handed back.
        val gallery = Shadows.shadowOf(screen).nextStartedActivityForResult
        Shadows.shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Handling the gallery result makes the screen start the crop screen for a result. That
        // recorded intent is what UCropActivity is built with.
        val crop = Shadows.shadowOf(screen).nextStartedActivityForResult
        val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        TestBackend.settle(500) // the photo loads
        (cropScreen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1).performClick() // "Crop"
        // The crop screen's own result code and data are passed back unchanged, as Android does
        // when a started activity finishes.
        Shadows.shadowOf(screen).receiveResult(crop.intent, Shadows.shadowOf(cropScreen).resultCode, Shadows.shadowOf(cropScreen).resultIntent)
        // Gives the screen time to handle the cropped image, including any server calls it makes.
        TestBackend.settle(1000)
    }

    /** Every text under [view], in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
