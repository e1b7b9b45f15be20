package app.network.api

import app.auth.session.AuthHeaderInterceptor
import app.auth.session.TokenAuthenticator
import com.elvemex.halal.halal_component.halal_api.result.retrofit.ResultAdapterFactory
import com.elvemex.halal.halal_component.halal_api.service.authenticatedApiService
import com.elvemex.halal.halal_component.halal_api.service.noAuthApiService

/**
 * Each call builds a new service; both branches wrap the same errorHandler in their own
 * ResultAdapterFactory.
 */
class ApiServiceProvider(
    private val services: ApiServiceDependencies,
    private val serviceKind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // 0 builds the authenticated service, any other value the service without auth
        return when (serviceKind) {
            // The header interceptor and the token authenticator both read from the same
            // authRepository.
            0 -> authenticatedApiService(
                interceptor = AuthHeaderInterceptor(services.authRepository),
                authenticator = TokenAuthenticator(services.authRepository),
                resultAdapterFactory = ResultAdapterFactory(services.errorHandler),
            )
            else -> noAuthApiService(
                resultAdapterFactory = ResultAdapterFactory(services.errorHandler),
            )
        }
    }
}
