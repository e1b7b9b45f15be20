package account

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.about.aboutPage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    val compose = createComposeRule()
    @get:Rule
    val rules = onPlainActivity(compose)

    @Test
    fun aboutPageShowsItsTextAndThePhoneLinkDials() {
        compose.setContent { aboutPage {} }
        compose.onNodeWithText("About, paragraph 1").assertExists()

        compose.onNodeWithText("8-800-000-00-00").performScrollTo().performClick()

        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("tel:88000000000"), started.data)
    }
}
