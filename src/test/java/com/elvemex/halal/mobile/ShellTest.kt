package com.elvemex.halal.mobile

import android.app.Application
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)

class ShellTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val tabs = listOf("Main", "Support", "Favourites", "Profile", "Map")

    /** Starts the app as the launcher does and lets the splash timer open MainActivity. */
    private fun launch() {
        val splash = Robolectric.buildActivity(CustomActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    private fun labelColor(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        compose.onAllNodesWithText(text).onLast().fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.color
    }

    @Test
    fun splashOpensMainActivityWithTheBottomBar() {
        launch()
        tabs.forEach { compose.onAllNodesWithText(it).onLast().assertExists() }
        // The home route is current: its tab is the highlighted one.
        assertEquals(Color(115, 184, 75), labelColor("Main"))
    }

    @Test
    fun tabTapOpensItsGraph() {
        launch()
        compose.onAllNodesWithText("Favourites").onLast().assertExists()
        // The home screen animates (banner carousel), so the clock is advanced by hand.
        compose.mainClock.autoAdvance = false
        compose.onAllNodesWithText("Favourites").onLast().performClick()
        compose.mainClock.advanceTimeBy(2000)
        assertEquals(Color(115, 184, 75), labelColor("Favourites"))
        assertNotEquals(Color(115, 184, 75), labelColor("Main"))
    }
}
