/*
 * Gives the app one entry point to the halal backend. Each method forwards to either the
 * authenticated service (favorites, posting feedback, user data) or the no-auth service (catalog,
 * search, banners, login), and most return the service's Result unchanged. Paged lists are exposed
 * as Paging flows, whose sources are built by a factory with the locale current at that moment. A
 * few calls unwrap the Result themselves and turn a failure into null, an empty list or a default
 * UserInfo.
 */
package com.elvemex.halal.halal_component.halal_api.repository

import androidx.compose.ui.text.intl.Locale
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.auth.session.TokenProvider
import app.network.api.HalalMobileApi as DevToApi
import theme.ThemeRepository
import com.elvemex.halal.halal_component.halal_api.internal.FavoritePagingSource
import com.elvemex.halal.halal_component.halal_api.internal.FeedbackPagingSource
import com.elvemex.halal.halal_component.halal_api.internal.FinancePagingSource
import com.elvemex.halal.halal_component.halal_api.internal.ItemPagingSource
import com.elvemex.halal.halal_component.halal_api.internal.Prayers
import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.halal_api.result.isSuccess
import com.elvemex.halal.halal_component.halal_api.service.AuthenticatedApiService
import com.elvemex.halal.halal_component.halal_api.service.NoAuthApiService
import com.elvemex.halal.halal_component.shared_model.mapper.PrayersResponseToPrayersMapKt.toPrayersMap
import com.elvemex.halal.halal_component.shared_model.mapper.SearchItem
import com.elvemex.halal.halal_component.shared_model.network.AuthenticationPhoneRequest
import com.elvemex.halal.halal_component.shared_model.network.AuthenticationResponse
import com.elvemex.halal.halal_component.shared_model.network.BankDto
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse
import com.elvemex.halal.halal_component.shared_model.network.BannerTypes
import com.elvemex.halal.halal_component.shared_model.network.CafeType
import com.elvemex.halal.halal_component.shared_model.network.CategoryResponse
import com.elvemex.halal.halal_component.shared_model.network.CitySuggestResponse
import com.elvemex.halal.halal_component.shared_model.network.Coordinate
import com.elvemex.halal.halal_component.shared_model.network.Facility
import com.elvemex.halal.halal_component.shared_model.network.FacilityGeoMarker
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.FavoriteDto
import com.elvemex.halal.halal_component.shared_model.network.Feedback
import com.elvemex.halal.halal_component.shared_model.network.FeedbackExists
import com.elvemex.halal.halal_component.shared_model.network.FinanceItem
import com.elvemex.halal.halal_component.shared_model.network.FeedbackToPost
import com.elvemex.halal.halal_component.shared_model.network.IsFavoriteDto
import com.elvemex.halal.halal_component.shared_model.network.SendPhoneRequest
import com.elvemex.halal.halal_component.shared_model.network.SubCategoryFull
import com.elvemex.halal.halal_component.shared_model.network.SupportMessageDto
import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import search.SearchModel
import location.LatLng
import javax.inject.Inject

/**
 * Takes the two services directly. The injected constructor below derives all four values from a
 * single DevToApi.
 */
class ApiRepository(
    internal val authenticatedApiService: AuthenticatedApiService,
    internal val nonAuthenticatedApiService: NoAuthApiService,
    private val tokenProvider: TokenProvider,
    private val userDefaults: ThemeRepository,
){

    /**
     * Reads value from each service holder of devToApi when the repository is built, so both
     * services are fixed from then on.
     */
    @Inject constructor(devToApi: DevToApi) : this(
        devToApi.authenticatedApi.value,
        devToApi.noAuthApi.value,
        devToApi.tokenProvider,
        devToApi.userDefaults,
    )

    /**
     * Language code of the current Compose locale, upper-cased, so en becomes EN. It is read anew
     * on each call, so a locale change affects later requests.
     */
    internal fun getLocale() = Locale.current.language.uppercase()

    /**
     * The facility id is sent twice: as the path argument and inside the FavoriteDto body.
     */
    suspend fun addToFavorite(facilityId: String): Result<Unit>{
        return authenticatedApiService.setFavorite(facilityId, FavoriteDto(facilityId))
    }

    /**
     * Runs through the no-auth service because this call is what obtains the
     * AuthenticationResponse. Named arguments keep code and phone in their right fields.
     */
    suspend fun auth(code: String, phone: String): Result<AuthenticationResponse>{
        return nonAuthenticatedApiService.authRequest(AuthenticationPhoneRequest(
            phone = phone,
            code = code,
        ))
    }

    suspend fun deleteFavorite(facilityId: String): Result<Unit>{
        return authenticatedApiService.deleteFavorite(facilityId)
    }

    suspend fun deleteUser(): Result<Unit>{
        return authenticatedApiService.deleteUser()
    }

    suspend fun getBank(bankId: String): Result<BankDto>{
        return nonAuthenticatedApiService.getBank(bankId)
    }

    suspend fun getBanners(types: BannerTypes): Result<List<BannerResponse>>{
        return nonAuthenticatedApiService.getBanners(bannerType = types)
    }

    suspend fun getCategories(): Result<List<CategoryResponse>>{
        return nonAuthenticatedApiService.getCategories(getLocale())
    }

    suspend fun getCity(query: String): Result<List<CitySuggestResponse>>{
        return nonAuthenticatedApiService.getCity(query)
    }

    /**
     * Unlike most neighbouring calls, this drops the error, and any non-success Result becomes
     * null. Latitude is passed before longitude here, the reverse of getGeoMarkers.
     */
    suspend fun getCityByLocation(location: LatLng): CitySuggestResponse? {
        val response = nonAuthenticatedApiService.getCityByLocation(location.latitude, location.longitude)
        return if (response.isSuccess) {
            (response as Result.Success).value
        }
        else null
    }

    suspend fun getFacility(facilityId: String, ): Result<Facility>{
        return nonAuthenticatedApiService.getFacility(facilityId, getLocale())
    }

    fun getFavorite(type: FacilityType,): Flow<PagingData<SearchItem>> {
        // The Pager calls this factory for a fresh FavoritePagingSource on each refresh, and the
        // locale is taken when that source is created. Pages hold 62 items, and with the Paging
        // default initial load of three pages the first request asks for 186.
        return Pager(PagingConfig(pageSize = 62)){
            FavoritePagingSource(type, authenticatedApiService, getLocale())
        }.flow
    }

    fun getFeedback(facilityId: String,): Flow<PagingData<Feedback>> {
        // Feedback pages use the no-auth service, so reviews load without a session. No locale is
        // passed here.
        return Pager(PagingConfig(pageSize = 62)){
            FeedbackPagingSource(facilityId, nonAuthenticatedApiService)
        }.flow
    }

    fun getFinance(): Flow<PagingData<FinanceItem>> {
        // Finance pages also use the no-auth service, with the same 62-item page size as
        // favorites.
        return Pager(PagingConfig(pageSize = 62)){
            FinancePagingSource(nonAuthenticatedApiService, getLocale())
        }.flow
    }

    /**
     * A failed request yields an empty list rather than an error, so callers cannot tell a failure
     * from an area with no markers.
     */
    suspend fun getGeoMarkers(
        location: LatLng,
        facilityIds: List<String>,
        distance: Int = 100000,
        halalType: CafeType? = null,
        isOpen : Boolean? = null,
    ): List<FacilityGeoMarker> {
        val result = mutableListOf<FacilityGeoMarker>()
        // The service takes x as longitude and y as latitude. Ids are comma-joined, so listOf("1",
        // "2") becomes "1,2". A null halalType or isOpen is passed through as is.
        val response = nonAuthenticatedApiService.getGeoMarkers(
            x = location.longitude,
            y = location.latitude,
            distance = distance,
            filter = facilityIds.joinToString(","),
            type = halalType,
            isOpen = isOpen,
            )
        if (response.isSuccess){
            result.addAll((response as Result.Success).value)
        }
        return result
    }

    /**
     * A successful response is converted to Prayers by toPrayersMap, and any failure yields null.
     */
    suspend fun getPrayers(city: String, coordinate: Coordinate): Prayers?{
        return nonAuthenticatedApiService.getPrayers(city, coordinate)
            .let{
                if (it.isSuccess){
                    toPrayersMap((it as Result.Success).value)
                }
                else null
            }
    }

    fun getSearchResults(searchModel: SearchModel,): Flow<PagingData<SearchItem>>{
        // Search pages hold 58 items, so a first load at the default initial size of three pages
        // requests 174.
        return Pager(PagingConfig(pageSize = 58)){
            ItemPagingSource(searchModel, nonAuthenticatedApiService, getLocale())
        }.flow
    }

    /**
     * The first page set of a facility search, for a state that holds the results as PagingData.
     */
    suspend fun getFacilities(filter: SearchModel): PagingData<SearchItem> = getSearchResults(filter).first()

    /**
     * A search for the query within the filter.
     */
    suspend fun searchFacilities(query: String, filter: SearchModel): PagingData<SearchItem> =
        getFacilities(filter.copy(keyword = query))

    suspend fun getSubCategories(categoryId: String): Result<SubCategoryFull> {
        return nonAuthenticatedApiService.getSubCategories(categoryId, getLocale())
    }

    /**
     * This call never fails outward. A failed request returns a default-constructed UserInfo,
     * which callers cannot tell apart from an empty profile.
     */
    suspend fun getUserInfo(): UserInfo {
        return authenticatedApiService.getUserInfo()
            .let{
                if (it.isSuccess){
                    (it as Result.Success).value
                }
                else {
                    UserInfo()
                }
            }
    }

    /**
     * Favorite status is asked through the authenticated service, since it depends on the
     * signed-in user.
     */
    suspend fun isFacilityFavorite(facilityId: String): Result<IsFavoriteDto>{
        return authenticatedApiService.isFavorite(facilityId)
    }

    suspend fun isFeedbackExists(facilityId: String): Result<FeedbackExists>{
        return authenticatedApiService.isFeedbackExists(facilityId)
    }

    suspend fun postFeedBack(facilityId: String, post: FeedbackToPost): Result<Unit>{
        return authenticatedApiService.postFeedback(facilityId, post)
    }

    suspend fun saveUser(info: UserInfo): Result<UserInfo> {
        return authenticatedApiService.saveUser(info)
    }

    /**
     * Requests a code for the phone without a session. auth later takes that same phone together
     * with the received code.
     */
    suspend fun sendCode(phone: String): Result<Unit>{
        return nonAuthenticatedApiService.sendCode(SendPhoneRequest(phone))
    }

    /**
     * Support messages go through the no-auth service, so they can be sent without signing in.
     */
    suspend fun sendSupportMessage(dto: SupportMessageDto): Result<Unit>{
        return nonAuthenticatedApiService.sendSupportMessage(dto)
    }
}
