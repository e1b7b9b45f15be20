package com.elvemex.halal.favorite_screen

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.datastore.preferences.core.edit
import app.auth.session.AuthRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer
import testing.AppGraph
import testing.composeRule
import testing.waitForText

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rule = composeRule(compose)

    private val graph = AppGraph(StubServer().start(0))

    @After
    fun stop() = graph.server.stop()

    @Test
    fun aRefusedTokenEndsTheSessionAndShowsTheSignInPrompt() {
        runBlocking {
            graph.auth.dataStore.edit {
                it[AuthRepository.JWT_KEY] = "revoked"
                it[AuthRepository.REFRESH_KEY] = "revoked"
            }
        }
        val vm = FavoriteScreenViewModel(graph.repository, graph.auth)
        compose.setContent { FavoriteScreen({}, {}, vm) }

        // The 401 fails the refresh, which clears the tokens; the tab then asks to sign in.
        compose.waitForText("Sign in to continue")
    }
}
