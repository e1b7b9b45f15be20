/*
 * Checks that after the splash the bottom bar shows all five tabs, and that tapping a tab moves
 * the highlight to it. The highlight is read from the colour of each label's laid-out text.
 */
package com.elvemex.halal.mobile

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

/** The shell from the launcher's splash: MainActivity with the bottom bar, whose tabs open their graphs. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * Order 0 makes the compose rule the outer one, so it is set up before AppRun, which is built
     * on it.
     */
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()
    @get:Rule(order = 1)
    val app = AppRun(compose)

    private val tabs = listOf("Main", "Support", "Favourites", "Profile", "Map")

    private fun labelColor(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        // Calling GetTextLayoutResult fills layouts with the label's text layout; single() then
        // fails unless exactly one result came back.
        compose.onAllNodesWithText(text).onLast().fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.color
    }

    @Test
    fun splashOpensMainActivityWithTheBottomBarAndATabOpensItsGraph() {
        app.start().await(*tabs.toTypedArray())
        // The home route is current: its tab is the highlighted one.
        assertEquals(Color(115, 184, 75), labelColor("Main"))
        app.tap("Favourites").await { labelColor("Favourites") == Color(115, 184, 75) }
        // The highlight colour has left Main, so only one tab is highlighted at a time.
        assertNotEquals(Color(115, 184, 75), labelColor("Main"))
    }
}
