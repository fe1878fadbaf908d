/*
 * Boots the app as a device would from its launcher. It finds the launcher activity in the
 * manifest, starts the init providers by hand, runs the activity for about five seconds, and
 * follows one further activity start if there is one. It then prints every visible text, reading
 * Compose content through its semantics tree, and writes the root view as a PNG whose path comes
 * from the start.screenshot property.
 */
package com.norsatia.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Run by Start (not by the test suite): Robolectric creates the manifest's application, then this starts the
 * launcher activity of the manifest, lets the app work for a few seconds, prints the texts the screen shows
 * and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchScreen {

    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The !! fails at once if the manifest has no launcher entry.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The launcher is known only by the class name in the intent, so it is loaded by that
        // name.
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        println("Application: ${context.javaClass.name}; launcher: ${launcher.name}")
        // Android starts the manifest's content providers with the application; Robolectric leaves them to the caller.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.norsatia.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.norsatia.FacebookInitProvider")
        val controller = Robolectric.buildActivity(launcher, intent).setup()
        // Fifty rounds, each a 100 ms real sleep followed by the main looper's due tasks, give
        // about five seconds for background work to post back. idle runs only what is due now and
        // does not move the clock.
        repeat(50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Only the first activity the app started is followed. It replaces the launcher for the
        // printout and gets three more seconds to run.
        val activity = shadowOf(context).nextStartedActivity?.let { next ->
            println("It went on to ${next.component?.className}")
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                .also { repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        } ?: controller.get()
        val root = activity.window.decorView
        println("Texts on ${activity.javaClass.simpleName}:")
        texts(root).forEach { println("  $it") }
        // The default path is target/start-screen.png unless start.screenshot is set.
        val file = File(System.getProperty(SCREENSHOT, "target/start-screen.png"))
        file.absoluteFile.parentFile.mkdirs()
        // coerceAtLeast(1) keeps a root that has not been laid out, with 0 width or height, from
        // failing createBitmap, which rejects zero sizes.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The quality of 100 has no effect for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * The order of the checks matters. A hidden view hides its whole subtree, and a Compose root
     * is read through its semantics before the ViewGroup case, because its texts are not
     * TextViews.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> semanticTexts(view.semanticsOwner.rootSemanticsNode)
        // Null or blank texts are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth first: each node's own texts come before its children's.
     */
    private fun semanticTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { semanticTexts(it) }

    companion object {
        const val SCREENSHOT = "start.screenshot"
    }
}
