/*
 * Runs the API repository against a local stub server under Robolectric, taking it from the app's
 * own dependency graph. Each test gets a fresh server, its URL put into api.base.url before the
 * repository is created, and the server is stopped afterwards. The tests cover unauthenticated
 * reads, paged search, calls that need a saved token, and how HTTP errors, a refused refresh and
 * an unreachable server come back as Result failures.
 */
package com.elvemex.halal.halal_component.halal_api.repository

import android.app.Application
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthRepository
import app.auth.session.SaveTokensAction
import app.di.SingletonComponentImpl
import app.di.ViewModelComponentImpl
import com.elvemex.halal.halal_component.halal_api.internal.FavoritePagingSource
import com.elvemex.halal.halal_component.halal_api.internal.ItemPagingSource
import com.elvemex.halal.halal_component.halal_api.result.HttpException
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.BannerTypes
import com.elvemex.halal.halal_component.shared_model.network.Coordinate
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.FeedbackToPost
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.SearchModel
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var auth: AuthRepository
    private lateinit var repository: ApiRepository

    @Before
    fun setUp() {
        // start(0) leaves the port to the server and baseUrl reads back the real one, so the
        // property set next always matches the running server.
        server = StubServer().start(0)
        System.setProperty("api.base.url", server.baseUrl)
        // The app's own graph: the application's singleton component, and the repository as a
        // view model gets it.
        val app = ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManagerHolder
        val component = app.generatedComponent() as SingletonComponentImpl
        // The singleton graph's token provider is used as the AuthRepository, so signIn below
        // saves tokens through the same object the graph hands out.
        auth = component.tokenProvider.get() as AuthRepository
        repository = ViewModelComponentImpl.createApiRepository(ViewModelComponentImpl(component, null, null))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Signs in as a client would: asks for a code, reads that code back from the stub server,
     * trades it for tokens and saves them with the app's own save action. A failing step throws,
     * so a test fails at sign-in rather than later.
     */
    private suspend fun signIn(phone: String) {
        assertTrue(repository.sendCode(phone) is Result.Success)
        val tokens = (repository.auth(server.lastCode(phone)!!, phone) as Result.Success).value
        @Suppress("UNCHECKED_CAST")
        auth.dataStore.edit(SaveTokensAction(tokens, null) as suspend (MutablePreferences) -> Unit)
    }

    @Test
    fun readsCatalogueCityAndPrayersFromTheServer() = runBlocking {
        // Each cast to Result.Success doubles as an assertion: any other result throws
        // ClassCastException and fails the test.
        val banners = (repository.getBanners(BannerTypes.MAIN_PAGE) as Result.Success).value
        assertTrue(banners.isNotEmpty())
        assertEquals("Кафе «Бэлиш»", (repository.getFacility("f01") as Result.Success).value.title)
        // The city found for these coordinates supplies the region id that getPrayers takes along
        // with the same point.
        val kazan = repository.getCityByLocation(location.LatLng(55.79, 49.12))!!
        assertEquals("Казань", kazan.name)
        val prayers = repository.getPrayers(kazan.regionFiasId, Coordinate(55.79, 49.12))!!
        assertEquals(6, prayers.prayersList.size)
    }

    @Test
    fun searchPagesCarryTheFilter() = runBlocking {
        // The paging source is built directly on the unauthenticated service with the keyword
        // filter, then loaded once as a refresh of 10 items with no key. Only the one matching
        // facility comes back.
        val page = ItemPagingSource(SearchModel(FacilityType.CAFE, keyword = "Шаурма"), repository.nonAuthenticatedApiService, "RU")
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("f03"), page.data.map { it.id })
        assertEquals(null, page.prevKey)
    }

    @Test
    fun signedInCallsCarryTheSavedToken() = runBlocking {
        signIn("+79001112233")
        assertTrue(auth.dataFlow().first())
        assertTrue(repository.addToFavorite("f02") is Result.Success)
        val favourites = FavoritePagingSource(FacilityType.CAFE, repository.authenticatedApiService, "RU")
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("f02"), favourites.data.map { it.id })
        assertTrue(repository.postFeedBack("f02", FeedbackToPost("Очень вкусно", 5)) is Result.Success)
        // The stub refuses a second feedback for the same facility with 409.
        val second = repository.postFeedBack("f02", FeedbackToPost("Ещё раз", 4)) as Result.Failure.HttpError
        assertEquals(409, second.error.code)
    }

    @Test
    fun failedCallsComeBackAsFailures() = runBlocking {
        val missing = repository.getFacility("nope") as Result.Failure.HttpError
        assertEquals(404, (missing.error as HttpException).code)
        // No token saved: the refresh is refused and the call fails.
        assertTrue(repository.isFacilityFavorite("f01") is Result.Failure<*>)
        // With the server stopped the call cannot connect, which comes back as
        // Result.Failure.Error rather than as an HTTP error.
        server.stop()
        assertTrue(repository.getCategories() is Result.Failure.Error)
    }
}
