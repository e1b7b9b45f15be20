/*
 * Declares the suspending client contract for the backend: phone-code login and token refresh,
 * banners, city hints, saved facilities, support chat, paged feedback and finance, categories,
 * facility search and details, map markers, bank data and prayer times. Login takes two calls in
 * order: first sendCode for a phone, then authRequest with that phone and the code it received.
 * Later, refreshToken yields a fresh AuthenticationResponse. Every method wraps its payload in
 * Result. Paged calls take a page number from the caller, which must track it itself.
 */
package com.elvemex.halal.halal_component.halal_api.service

import com.elvemex.halal.halal_component.halal_api.result.Result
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
import com.elvemex.halal.halal_component.shared_model.network.FacilityClientShortListResponse
import com.elvemex.halal.halal_component.shared_model.network.FacilityGeoMarker
import com.elvemex.halal.halal_component.shared_model.network.FacilityType
import com.elvemex.halal.halal_component.shared_model.network.FeedbackPagingDto
import com.elvemex.halal.halal_component.shared_model.network.FinancePagingDto
import com.elvemex.halal.halal_component.shared_model.network.RefreshTokenRequest
import com.elvemex.halal.halal_component.shared_model.network.SendPhoneRequest
import com.elvemex.halal.halal_component.shared_model.network.SortDirection
import com.elvemex.halal.halal_component.shared_model.network.SortParameter
import com.elvemex.halal.halal_component.shared_model.network.SubCategoryFull
import com.elvemex.halal.halal_component.shared_model.network.SupportMessageDto

/**
 * Default arguments declared here, such as sortDirection ASC and size 10 in getFacilities, apply
 * to calls made through this interface type, and implementations cannot redeclare them. In
 * getFacilities, facilityType is nullable but has no default, so every caller must pass it, even
 * as null, along with page and locale.
 */
interface Api {

    /**
     * Отсылка кода на телефон
     */
    suspend fun sendCode(
        sendPhoneRequest: SendPhoneRequest
    ): Result<Unit>

    /**
     * Идентификация клиента по номеру телефона и коду подтверждения
     */
    suspend fun authRequest(
        authenticationPhoneRequest: AuthenticationPhoneRequest
    ): Result<AuthenticationResponse>

    /**
     * Обновление токена
     */
    suspend fun refreshToken(
        refreshTokenRequest: RefreshTokenRequest
    ): Result<AuthenticationResponse>

    /**
     * Баннеры указанного типа
     */
    suspend fun getBanners(
        bannerType: BannerTypes,
    ): Result<List<BannerResponse>>

    /*
    Подсказки для списка городов
     */
    suspend fun getCity(
        query: String,
    ): Result<List<CitySuggestResponse>>

    /**
     * Сохраненные заведения клиента
     */
    suspend fun getFavoriteFacilities(
        type: FacilityType,
        page: Int,
        locale: String,
    ): Result<FacilityClientShortListResponse>

    /**
     * Отправить сообщение в чат поддержки
     */
    suspend fun sendSupportMessage(message: SupportMessageDto): Result<Unit>

    /**
     * Запрос для получения обратной связи для пагинации
     */
    suspend fun getFeedback(id: String, page: Int): Result<FeedbackPagingDto>

    /**
     * Запрос для получения списка операций для пагинации
     */
    suspend fun getFinance(
        pageSize: Int,
        page: Int,
        locale: String,
    ): Result<FinancePagingDto>

    /**
     * Получить все категории
     */
    suspend fun getCategories(city: String): Result<List<CategoryResponse>>

    /**
     * Список всех фасилити выбранной категории
     */
    suspend fun getFacilities(
        keyword: String? = null,
        categoryId: String? = null,
        subcategoryId: String? = null,
        cityId: String? = null,
        page: Int,
        cafeType: CafeType? = null,
        facilityType: FacilityType?,
        longitude: Double? = null,
        latitude: Double? = null,
        sortDirection: SortDirection? = SortDirection.ASC,
        sortParameter: SortParameter? = null,
        size: Int = 10,
        locale: String,
    ): Result<FacilityClientShortListResponse>

    /**
     * Unlike getFacilities, which names longitude and latitude, this takes bare x and y plus an
     * integer distance and a filter string. isOpen and type are nullable but have no defaults, so
     * callers must still pass them, null included.
     */
    suspend fun getGeoMarkers(
        x: Double,
        y: Double,
        distance: Int,
        filter: String,
        isOpen: Boolean?,
        type: CafeType?,
    ): Result<List<FacilityGeoMarker>>

    /**
     * Returns one SubCategoryFull for the category rather than a list, and needs the city
     * alongside the category id.
     */
    suspend fun getSubCategories(categoryId: String, city: String): Result<SubCategoryFull>

    /**
     * Both parameters are Strings with city first, so swapped arguments still compile; named
     * arguments avoid that.
     */
    suspend fun getFacility(city: String, facilityId: String): Result<Facility>

    suspend fun getBank(id: String): Result<BankDto>
    /**
     * Yields a plain string-to-string map instead of a typed DTO, so reading its entries is left
     * to the caller.
     */
    suspend fun getPrayers(city: String, coordinate: Coordinate): Result<Map<String, String>>
}
