/*
 * Runs the whole app once under Robolectric with native graphics. It prints and saves what it sees
 * and asserts nothing.
 */
package com.elvemex.halal.mobile

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer

/**
 * The README's run command (mvn -B test -Dtest=RunApp; left out of the normal test run): starts
 * the stub server (its URL in the system property api.base.url), starts the app from
 * CustomActivity, lets the splash run, prints the texts MainActivity shows and saves screenshots
 * of both activities under target/run-app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class RunApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        val server = StubServer().start(0)
        System.setProperty("api.base.url", server.baseUrl)
        println("Stub server: ${server.baseUrl}")
        val out = File("target/run-app").apply { mkdirs() }
        try {
            val splash = Robolectric.buildActivity(CustomActivity::class.java).setup().get()
            println("Splash: ${splash.javaClass.simpleName}")
            shadowOf(Looper.getMainLooper()).idle()
            screenshot(splash, File(out, "splash.png"))

            // 3200 ms of main-looper time passes before the splash's started activity is read. If
            // the splash has not started one by then, nextStartedActivity is null.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200))
            // MainActivity is built from the Intent the splash itself started, so the launch path
            // is the app's own.
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            compose.waitForIdle()
            println("${main.javaClass.simpleName} shows:")
            texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  $it") }
            screenshot(main, File(out, "main.png"))
            println("Screenshots: ${File(out, "splash.png")}, ${File(out, "main.png")}")
        } finally {
            server.stop()
        }
    }

    private fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Depth-first: a node's own Text values come before its children's, so the list follows the
     * tree's order. Nodes without Text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
