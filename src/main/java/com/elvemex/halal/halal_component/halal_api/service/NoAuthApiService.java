/*
 * Declares the Retrofit endpoints reachable without signing in: categories and subcategories,
 * single facilities, search, map markers, feedback pages, city lookup, prayers, finances and
 * banks, banners, support messages, and the phone sign-in calls sendCode and authRequest. As in
 * the authenticated service, each method is a suspend function whose Continuation Retrofit resumes
 * with the parsed body inside Result. All methods but getCityByLocation carry @Override and so
 * bind Api's declarations to these routes. Path constants live on the interface and are repeated
 * on the Companion singleton.
 */
package com.elvemex.halal.halal_component.halal_api.service;

import com.elvemex.halal.halal_component.halal_api.result.Result;
import com.elvemex.halal.halal_component.shared_model.network.AuthenticationPhoneRequest;
import com.elvemex.halal.halal_component.shared_model.network.AuthenticationResponse;
import com.elvemex.halal.halal_component.shared_model.network.BankDto;
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse;
import com.elvemex.halal.halal_component.shared_model.network.BannerTypes;
import com.elvemex.halal.halal_component.shared_model.network.CafeType;
import com.elvemex.halal.halal_component.shared_model.network.CategoryResponse;
import com.elvemex.halal.halal_component.shared_model.network.CitySuggestResponse;
import com.elvemex.halal.halal_component.shared_model.network.Coordinate;
import com.elvemex.halal.halal_component.shared_model.network.Facility;
import com.elvemex.halal.halal_component.shared_model.network.FacilityClientShortListResponse;
import com.elvemex.halal.halal_component.shared_model.network.FacilityGeoMarker;
import com.elvemex.halal.halal_component.shared_model.network.FacilityType;
import com.elvemex.halal.halal_component.shared_model.network.FeedbackPagingDto;
import com.elvemex.halal.halal_component.shared_model.network.FinancePagingDto;
import com.elvemex.halal.halal_component.shared_model.network.SendPhoneRequest;
import com.elvemex.halal.halal_component.shared_model.network.SortDirection;
import com.elvemex.halal.halal_component.shared_model.network.SortParameter;
import com.elvemex.halal.halal_component.shared_model.network.SubCategoryFull;
import com.elvemex.halal.halal_component.shared_model.network.SupportMessageDto;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The version segment (v1, v2, v3) differs per route, so it lives in each constant rather than in
 * the base URL.
 */
public interface NoAuthApiService extends Api {
    String API_GET_CATEGORIES = "/api/v2/facilities/categories/full";
    /**
     * The {id} placeholder must match PATH_SUB_CATEGORY; renaming one alone makes Retrofit fail
     * when it parses getSubCategories.
     */
    String API_GET_CATEGORIES_SUB = "/api/v2/facilities/categories/{id}/full";
    String PATH_SUB_CATEGORY = "id";
    String API_GET_FINANCE = "/api/v1/finances";
    /**
     * getBank binds the literal "id" rather than a constant, so that literal must keep matching
     * this placeholder.
     */
    String API_GET_BANK = "/api/v1/finances/{id}";
    String API_GET_FACILITY = "/api/v2/facilities/{facilityId}";
    /**
     * Placeholder name for {facilityId}, shared by getFacility and getFeedback.
     */
    String API_PATH_GET_FACILITY = "facilityId";
    String API_AUTH = "/api/v2/client/auth";
    String API_GET_CITY = "/api/v3/cities";
    String API_GET_CITY_LOCATION = "/api/v3/cities/coordinates";
    String API_PRAYERS = "/api/v2/prayers";
    /**
     * Query parameter name under which getPrayers sends the city id.
     */
    String CITY_ID = "regionFiasId";
    String API_SEND_CODE = "/api/v2/client/auth/sendSmsCode";
    /**
     * Public search route; AuthenticatedApiService keeps a /client variant under the same constant
     * name.
     */
    String API_FACILITIES_SEARCH = "/api/v2/facilities/search";
    String API_SUPPORT_MESSAGE = "/api/v1/appeal";
    /**
     * Same path shape as the authenticated feedback routes but without /client; here it is only
     * read, page by page.
     */
    String API_FEEDBACK = "/api/v2/facilities/{facilityId}/feedback";
    String API_GEO = "/api/v3/facilities/geo";
    String API_GET_BANNERS = "/api/v1/banners";
    Companion Companion = NoAuthApiService.Companion.$$INSTANCE;

    /**
     * A null language drops the header; the category list comes back wrapped in Result.
     */
    @Override
    @GET(API_GET_CATEGORIES)
    Object getCategories(
        @Header("language") String language,
        Continuation<? super Result<? extends List<CategoryResponse>>> continuation
    );

    @Override
    @GET(API_GET_CATEGORIES_SUB)
    Object getSubCategories(
        @Path(PATH_SUB_CATEGORY) String id,
        @Header("language") String language,
        Continuation<? super Result<SubCategoryFull>> continuation
    );

        /**
         * The id is URL-encoded into {facilityId}, and the language header selects the response
         * language when present.
         */
        @Override
        @GET(API_GET_FACILITY)
        Object getFacility(
            @Path(API_PATH_GET_FACILITY) String id,
            @Header("language") String language,
            Continuation<? super Result<Facility>> continuation
        );

        /**
         * Returns the same AuthenticationResponse type that refreshToken returns in the
         * authenticated service.
         */
        @Override
        @POST(API_AUTH)
        Object authRequest(
            @Body AuthenticationPhoneRequest authenticationPhoneRequest,
            Continuation<? super Result<AuthenticationResponse>> continuation
        );

        /**
         * A null keyword omits the parameter, sending a bare cities request.
         */
        @Override
        @GET(API_GET_CITY)
        Object getCity(
            @Query("keyword") String keyword,
            Continuation<? super Result<? extends List<CitySuggestResponse>>> continuation
        );

        @Override
        @POST(API_SEND_CODE)
        Object sendCode(
            @Body SendPhoneRequest sendPhoneRequest,
            Continuation<? super Result<kotlin.Unit>> continuation
        );


        /**
         * Takes the same query set as the authenticated search, so the two should change together;
         * null values drop their parameter, while page and perPage are always sent.
         */
        @Override
        @GET(API_FACILITIES_SEARCH)
        Object getFacilities(
            @Query("keyword") String keyword,
            @Query("categoryId") String categoryId,
            @Query("subcategoryId") String subcategoryId,
            @Query("cityId") String cityId,
            @Query("page") int page,
            @Query("cafeType") CafeType cafeType,
            @Query("type") FacilityType type,
            @Query("longitude") Double longitude,
            @Query("latitude") Double latitude,
            @Query("direction") SortDirection direction,
            @Query("sortParameter") SortParameter sortParameter,
            @Query("elementPerPage") int perPage,
            @Header("language") String language,
            Continuation<? super Result<FacilityClientShortListResponse>> continuation
        );

    /**
     * Latitude comes before longitude here, the reverse of getGeoMarkers, and both are primitives
     * so they are always sent. Example: (55.75, 37.62) gives
     * coordinates?latitude=55.75&longitude=37.62.
     */
    @GET(API_GET_CITY_LOCATION)
    Object getCityByLocation(
        @Query("latitude") double latitude,
        @Query("longitude") double longitude,
        Continuation<? super Result<CitySuggestResponse>> continuation
    );


        /**
         * Both counts are primitives and always appear in the query; only language can be omitted.
         */
        @Override
        @GET(API_GET_FINANCE)
        Object getFinance(
            @Query("elementPerPage") int elementPerPage,
            @Query("page") int page,
            @Header("language") String language,
            Continuation<? super Result<FinancePagingDto>> continuation
    );

    /**
     * Unlike getFinance, no language header is sent.
     */
    @Override
    @GET(API_GET_BANK)
    Object getBank(
        @Path("id") String id,
        Continuation<? super Result<BankDto>> continuation
    );

        /**
         * The enum goes out through toString(), and a null type omits placeType entirely.
         */
        @Override
        @GET(API_GET_BANNERS)
        Object getBanners(
            @Query("placeType") BannerTypes bannerType,
            Continuation<? super Result<? extends List<BannerResponse>>> continuation
        );

    @Override
    @POST(API_SUPPORT_MESSAGE)
    Object sendSupportMessage(
        @Body SupportMessageDto supportMessage,
        Continuation<? super Result<kotlin.Unit>> continuation
    );

    /**
     * No language header; page is a primitive and always sent.
     */
    @Override
    @GET(API_FEEDBACK)
    Object getFeedback(
        @Path(API_PATH_GET_FACILITY) String facilityId,
        @Query("page") int page,
        Continuation<? super Result<FeedbackPagingDto>> continuation
    );

    /**
     * Sent as POST: the city id travels in the query as regionFiasId, while the Coordinate goes in
     * the body; the reply is a map from string keys to string values.
     */
    @Override
    @POST(API_PRAYERS)
    Object getPrayers(
        @Query(CITY_ID) String cityId,
        @Body Coordinate coordinate,
        Continuation<? super Result<? extends Map<String, String>>> continuation
    );

    /**
     * Longitude comes first here. types is a single string that Retrofit percent-encodes because
     * encoded is false, so reserved characters inside it are escaped rather than passed raw;
     * hasRoom and cafeType are omitted when null.
     */
    @Override
    @GET(API_GEO)
    Object getGeoMarkers(
        @Query("longitude") double longitude,
        @Query("latitude") double latitude,
        @Query("radiusMeters") int radiusMeters,
        @Query(value = "types", encoded = false) String types,
        @Query("hasRoom") Boolean hasRoom,
        @Query("cafeType") CafeType cafeType,
        Continuation<? super Result<? extends List<FacilityGeoMarker>>> continuation
    );

    /**
     * Repeats the interface constants as public static fields; the annotations read the interface
     * fields, so both sets must be edited together.
     */
    final class Companion {
        public static final String API_GET_CATEGORIES = "/api/v2/facilities/categories/full";
        public static final String API_GET_CATEGORIES_SUB = "/api/v2/facilities/categories/{id}/full";
        public static final String PATH_SUB_CATEGORY = "id";
        public static final String API_GET_FINANCE = "/api/v1/finances";
        public static final String API_GET_BANK = "/api/v1/finances/{id}";
        public static final String API_GET_FACILITY = "/api/v2/facilities/{facilityId}";
        public static final String API_PATH_GET_FACILITY = "facilityId";
        public static final String API_AUTH = "/api/v2/client/auth";
        public static final String API_GET_CITY = "/api/v3/cities";
        public static final String API_GET_CITY_LOCATION = "/api/v3/cities/coordinates";
        public static final String API_PRAYERS = "/api/v2/prayers";
        public static final String CITY_ID = "regionFiasId";
        public static final String API_SEND_CODE = "/api/v2/client/auth/sendSmsCode";
        public static final String API_FACILITIES_SEARCH = "/api/v2/facilities/search";
        public static final String API_SUPPORT_MESSAGE = "/api/v1/appeal";
        public static final String API_FEEDBACK = "/api/v2/facilities/{facilityId}/feedback";
        public static final String API_GEO = "/api/v3/facilities/geo";
        public static final String API_GET_BANNERS = "/api/v1/banners";
        /**
         * Sole instance, reached through the interface's Companion field.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
