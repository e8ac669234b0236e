/*
 * Runs the app end to end under Robolectric with native graphics. The stub server's URLs go into
 * the api.url and geo.url system properties before SplashActivity is built, the main looper is
 * advanced in small steps until the splash starts another activity, and that activity is then
 * built from the same intent. After each screen, texts walks the views and the Compose semantics
 * to print what is shown, and shot draws the decor view into a PNG. The server is stopped in
 * finally, so a failure does not leave it running.
 */
package com.welmeLor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welmeLor.ui.splash.SplashActivity
import i18n.LocaleRegistry
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.api.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README "Start"): starts the API stand-in, launches SplashActivity (FimbleApp
 * from the manifest) in Robolectric, waits until the splash has loaded the config and the
 * translations, prints the texts on screen and writes target/screenshots/splash.png, then starts
 * MainActivity from the splash's next intent, waits 30 s, prints its texts and writes main.png.
 * Run through JUnitCore outside surefire (its name keeps it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val api = StubServer.start()
        // Both properties are set before any activity is built, so app code that reads them later
        // gets the stub server's URLs.
        System.setProperty("api.url", api)
        System.setProperty("geo.url", StubServer.rootUrl())
        println("API stand-in: $api")
        try {
            val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
            val activity = controller.get()
            val deadline = System.currentTimeMillis() + 30_000
            // idleFor advances Robolectric's looper clock while sleep lets real time pass; the
            // loop ends when a started activity is recorded or after 30 s of real time, whichever
            // comes first.
            while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
            // Runs whatever is still queued before the screen is read.
            shadowOf(Looper.getMainLooper()).idle()
            println("Application: ${activity.application.javaClass.name}")
            println("Translations loaded for: ${LocaleRegistry.stringRepository.locales}")
            val decor = activity.window.decorView
            println("Texts on screen:")
            texts(decor).forEach { println("  $it") }
            val next = shadowOf(activity).peekNextStartedActivity()
            println("Next activity: ${next?.component?.className}")
            shot(decor, "splash")
            if (next != null) {
                // The splash hands on to MainActivity: start it from that intent, as Android would.
                val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
                val until = System.currentTimeMillis() + 30_000
                // This wait has no exit condition: it always runs the full 30 s.
                while (System.currentTimeMillis() < until) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(50)
                }
                println("Texts on screen (${main.javaClass.simpleName}):")
                texts(main.window.decorView).forEach { println("  $it") }
                shot(main.window.decorView, "main")
            }
        } finally {
            StubServer.stop()
        }
    }

    private fun shot(decor: View, name: String) {
        // A view that has not been laid out has a size of 0, and createBitmap refuses 0, so each
        // side is at least 1, which gives a 1x1 image in that case.
        val width = decor.width.coerceAtLeast(1)
        val height = decor.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath} (${width}x$height)")
    }

    private fun texts(view: View): List<String> {
        val found = ArrayList<String>()
        // Compose hosts implement RootForTest; their text lives in the semantics tree and not in
        // child views, so it is collected from the unmerged root.
        if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, found)
        if (view is android.widget.TextView) found += view.text.toString()
        // Children are visited in order, depth first, so the printed texts follow the view tree.
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    private fun collect(node: SemanticsNode, found: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
        // Content descriptions are wrapped in brackets so they stand apart from visible text.
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { found += "[$it]" }
        node.children.forEach { collect(it, found) }
    }
}
