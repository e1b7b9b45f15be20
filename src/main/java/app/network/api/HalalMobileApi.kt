package app.network.api

import app.auth.session.AuthRepository
import app.auth.session.TokenProvider
import com.elvemex.halal.halal_component.halal_api.service.AuthenticatedApiService
import com.elvemex.halal.halal_component.halal_api.service.NoAuthApiService
import errors.ErrorHandler
import theme.ThemeRepository

/**
 * The app's API holder, one per process: the two Retrofit services, built on first use, and what
 * ApiRepository reads beside them.
 */
class HalalMobileApi(
    val tokenProvider: TokenProvider,
    override val errorHandler: ErrorHandler,
    val userDefaults: ThemeRepository,
) : ApiServiceDependencies {
    override val authRepository: AuthRepository
        get() = tokenProvider as AuthRepository

    val authenticatedApi: Lazy<AuthenticatedApiService> = lazy { ApiServiceProvider(this, 0)() as AuthenticatedApiService }

    val noAuthApi: Lazy<NoAuthApiService> = lazy { ApiServiceProvider(this, 1)() as NoAuthApiService }
}
