package account

import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import com.elvemex.halal.profile_feature.ProfileScreenViewModel
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel
import datastore.DataStoreFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import location.LocationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profile_screen.ProfileEventTypes

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileTest {
    private val f = AccountFixture()
    private val phone = "+79001234567"

    @After
    fun stop() = f.server.stop()

    private fun loadedProfile(): ProfileScreenViewModel {
        val vm = ProfileScreenViewModel(f.api, LocationProvider(f.context, DataStoreFactory.create(f.context)), f.auth, f.theme)
        vm.sendEvent(ProfileEventTypes.LOAD_PROFILE)
        f.await { vm.state.value.isAuthorized != null }
        return vm
    }

    @Test
    fun profileTabShowsTheSignedInUser() {
        f.signIn(phone)
        runBlocking { f.api.saveUser(UserInfo(firstName = "Amir")) }

        val state = loadedProfile().state.value

        assertEquals(true, state.isAuthorized)
        assertEquals("Amir", state.user.firstName)
        assertEquals(phone, state.user.phone)
    }

    @Test
    fun editedProfileIsSavedAndShown() {
        f.signIn(phone)
        val settings = ProfileSettingsViewModel(f.api, f.auth)
        settings.saveUserInfo(UserInfo(phone = phone, firstName = "Amir", email = "amir@example.ru"))
        f.await { settings.userInfo.value.firstName == "Amir" }

        runBlocking { settings.saveUserInfo() }

        assertEquals(false, settings.errorState.value)
        assertEquals("amir@example.ru", runBlocking { f.api.getUserInfo() }.email)
        assertEquals("Amir", loadedProfile().state.value.user.firstName)
    }

    @Test
    fun logOutReturnsTheTabToSignedOut() {
        f.signIn(phone)
        val settings = ProfileSettingsViewModel(f.api, f.auth)

        settings.logout()
        f.await { runBlocking { !f.auth.dataFlow().first() } }

        assertEquals(false, loadedProfile().state.value.isAuthorized)
    }

    @Test
    fun deletedAccountIsGoneFromTheServerAndSignedOut() {
        f.signIn(phone)
        runBlocking { f.api.saveUser(UserInfo(firstName = "Amir")) }

        runBlocking { ProfileSettingsViewModel(f.api, f.auth).deleteAccount() }

        assertFalse(runBlocking { f.auth.dataFlow().first() })
        f.signIn(phone)
        assertNull(runBlocking { f.api.getUserInfo() }.firstName)
    }
}
