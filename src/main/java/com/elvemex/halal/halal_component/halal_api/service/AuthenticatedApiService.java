/*
 * Declares the Retrofit endpoints used on behalf of a signed-in client: account deletion, reading
 * and saving the profile, token refresh, favorites, feedback, and the client-side facility search
 * and favorites list. Each method is a Kotlin suspend function seen from Java: Retrofit builds the
 * HTTP call from the annotations and resumes the passed Continuation with the response body
 * wrapped in Result. Path strings are interface constants repeated on the Companion singleton, and
 * the two sets are kept in step by hand. Methods marked @Override redeclare members of Api and
 * bind them to the routes here.
 */
package com.elvemex.halal.halal_component.halal_api.service;

import com.elvemex.halal.halal_component.halal_api.result.Result;
import com.elvemex.halal.halal_component.shared_model.network.AuthenticationResponse;
import com.elvemex.halal.halal_component.shared_model.network.CafeType;
import com.elvemex.halal.halal_component.shared_model.network.FacilityClientShortListResponse;
import com.elvemex.halal.halal_component.shared_model.network.FacilityType;
import com.elvemex.halal.halal_component.shared_model.network.FavoriteDto;
import com.elvemex.halal.halal_component.shared_model.network.FeedbackExists;
import com.elvemex.halal.halal_component.shared_model.network.FeedbackToPost;
import com.elvemex.halal.halal_component.shared_model.network.IsFavoriteDto;
import com.elvemex.halal.halal_component.shared_model.network.RefreshTokenRequest;
import com.elvemex.halal.halal_component.shared_model.network.SortDirection;
import com.elvemex.halal.halal_component.shared_model.network.SortParameter;
import com.elvemex.halal.halal_component.shared_model.network.UserInfo;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
public interface AuthenticatedApiService extends Api {
    String API_PATH_FACILITY_ID = "facilityId";
    String API_FAVORITE = "/api/v2/client/facilities/favorites/{facilityId}";
    String API_GET_FACILITY_FAVORITE = "/api/v2/client/facilities/favorites";
    String API_IS_FAVORITE = "/api/v2/client/facilities/favorites/exist/{facilityId}";
    /**
     * Same path as API_POST_FEEDBACK; the two are told apart only by the verb, GET to check and
     * POST to submit.
     */
    String API_HAS_FEEDBACK = "/api/v2/client/facilities/{facilityId}/feedback";
    String API_POST_FEEDBACK = "/api/v2/client/facilities/{facilityId}/feedback";
    String API_DELETE_USER = "/api/v1/client/users";
    String API_USER_INFO = "/api/v1/client/users/data";
    String API_REFRESH_TOKEN = "/api/v2/client/auth/refreshTokens";
    /**
     * Differs from NoAuthApiService's constant of the same name by the /client segment, so search
     * through this interface goes to the client route.
     */
    String API_FACILITIES_SEARCH = "/api/v2/client/facilities/search";
    /**
     * Exposes the Companion singleton so callers can read the path constants through it.
     */
    Companion Companion = AuthenticatedApiService.Companion.$$INSTANCE;

    /**
     * The response body is mapped to Unit, so callers get no payload, only the Result.
     */
    @DELETE(API_DELETE_USER)
    Object deleteUser(Continuation<? super Result<kotlin.Unit>> continuation);

    /**
     * The RefreshTokenRequest is sent as the request body, serialized by whatever converter the
     * Retrofit instance is built with.
     */
    @Override
    @POST(API_REFRESH_TOKEN)
    Object refreshToken(@Body RefreshTokenRequest refreshToken,
            Continuation<? super Result<AuthenticationResponse>> continuation);

    /**
     * PUT and GET share API_USER_INFO, so the verb alone separates saving the profile from reading
     * it.
     */
    @PUT(API_USER_INFO)
    Object saveUser(@Body UserInfo user, Continuation<? super Result<UserInfo>> continuation);

    @GET(API_USER_INFO)
    Object getUserInfo(Continuation<? super Result<UserInfo>> continuation);

    /**
     * The id is URL-encoded into {facilityId}; on this path DELETE removes a favorite and POST
     * adds one with a FavoriteDto body.
     */
    @DELETE(API_FAVORITE)
    Object deleteFavorite(
        @Path(API_PATH_FACILITY_ID) String id,
        Continuation<? super Result<kotlin.Unit>> continuation
    );

    @POST(API_FAVORITE)
    Object setFavorite(
        @Path(API_PATH_FACILITY_ID) String id,
        @Body FavoriteDto favoriteDto,
        Continuation<? super Result<kotlin.Unit>> continuation
    );

    /**
     * Reads from the /exist/ sub-path, which is separate from API_FAVORITE; that path is used only
     * with DELETE and POST here.
     */
    @GET(API_IS_FAVORITE)
    Object isFavorite(
        @Path(API_PATH_FACILITY_ID) String id,
        Continuation<? super Result<IsFavoriteDto>> continuation
    );

    @GET(API_HAS_FEEDBACK)
    Object isFeedbackExists(
        @Path(API_PATH_FACILITY_ID) String id,
        Continuation<? super Result<FeedbackExists>> continuation
    );

    @POST(API_POST_FEEDBACK)
    Object postFeedback(
        @Path(API_PATH_FACILITY_ID) String id,
        @Body FeedbackToPost feedbackToPost,
        Continuation<? super Result<kotlin.Unit>> continuation
    );

        /**
         * Boxed or reference arguments that are null are left out of the query string, while page
         * and perPage are primitives and always sent; enums go out as their toString() text, and a
         * null language header is dropped. Example: keyword "cafe", page 0, perPage 20, all else
         * null gives search?keyword=cafe&page=0&elementPerPage=20.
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
         * A null type omits the filter; page is always sent.
         */
        @Override
        @GET(API_GET_FACILITY_FAVORITE)
        Object getFavoriteFacilities(
            @Query("type") FacilityType type,
            @Query("page") int page,
            @Header("language") String language,
            Continuation<? super Result<FacilityClientShortListResponse>> continuation
        );

        /**
         * Repeats the path strings as public static fields on a single instance with a private
         * constructor; the annotations above read the interface fields, so an edit to one set must
         * be copied to the other.
         */
        final class Companion {
            public static final String API_PATH_FACILITY_ID = "facilityId";
            public static final String API_FAVORITE = "/api/v2/client/facilities/favorites/{facilityId}";
            public static final String API_GET_FACILITY_FAVORITE = "/api/v2/client/facilities/favorites";
            public static final String API_IS_FAVORITE = "/api/v2/client/facilities/favorites/exist/{facilityId}";
            public static final String API_HAS_FEEDBACK = "/api/v2/client/facilities/{facilityId}/feedback";
            public static final String API_POST_FEEDBACK = "/api/v2/client/facilities/{facilityId}/feedback";
            public static final String API_DELETE_USER = "/api/v1/client/users";
            public static final String API_USER_INFO = "/api/v1/client/users/data";
            public static final String API_REFRESH_TOKEN = "/api/v2/client/auth/refreshTokens";
            public static final String API_FACILITIES_SEARCH = "/api/v2/client/facilities/search";
            /**
             * Sole instance, created on class initialization and reached through the interface's
             * Companion field.
             */
            static final Companion $$INSTANCE = new Companion();

            private Companion() {}
        }
}
