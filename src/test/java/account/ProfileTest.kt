package account

import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import com.elvemex.halal.profile_feature.ProfileScreenViewModel
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.settings.ProfileSettingsScreen
import app.settings.SettingsScreen
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val f = AccountFixture()
    val compose = createComposeRule()
    @get:Rule
    val rules = onPlainActivity(compose)
    private val phone = "+79001234567"

    @After
    fun stop() = f.server.stop()

    private fun showTab(): ProfileScreenViewModel {
        val vm = f.models.profileScreenViewModelProvider.get() as ProfileScreenViewModel
        compose.setContent { SettingsScreen(vm, {}, {}, {}, {}, {}) }
        return vm
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun profileTabShowsTheSignedInUser() {
        f.signIn(phone)
        runBlocking { f.api.saveUser(UserInfo(firstName = "Amir")) }

        showTab()

        f.await { shown("Amir") && shown(phone) }
    }

    @Test
    fun editedProfileIsSavedToTheServer() {
        f.signIn(phone)
        val settings = f.models.profileSettingsViewModelProvider.get() as ProfileSettingsViewModel
        var back = false
        compose.setContent { ProfileSettingsScreen(UserInfo(phone = phone, firstName = "Amina"), { back = true }, settings) }

        compose.onNode(hasSetTextAction() and hasText("Amina")).performTextReplacement("Amir")
        compose.onNodeWithText("Save").performScrollTo().performClick()

        f.await { back }
        assertEquals(false, settings.errorState.value)
        assertEquals("Amir", runBlocking { f.api.getUserInfo() }.firstName)
    }

    @Test
    fun logOutReturnsTheTabToSignedOut() {
        f.signIn(phone)
        val settings = f.models.profileSettingsViewModelProvider.get() as ProfileSettingsViewModel

        showTab()
        f.await { shown(phone) }

        settings.logout()

        f.await { shown("Sign up") && !shown(phone) }
    }

    @Test
    fun deleteConfirmedRemovesTheUserAndSignsOut() {
        f.signIn(phone)
        runBlocking { f.api.saveUser(UserInfo(firstName = "Amir")) }
        val settings = f.models.profileSettingsViewModelProvider.get() as ProfileSettingsViewModel
        var back = false
        compose.setContent { ProfileSettingsScreen(UserInfo(phone = phone, firstName = "Amir"), { back = true }, settings) }

        compose.onNodeWithText("Delete profile").performScrollTo().performClick()
        compose.onNodeWithText("Delete").performClick()

        f.await { compose.waitForIdle(); back }
        assertFalse(runBlocking { f.auth.dataFlow().first() })
        f.signIn(phone)
        assertNull(runBlocking { f.api.getUserInfo() }.firstName)
    }
}
