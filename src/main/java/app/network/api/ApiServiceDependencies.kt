package app.network.api

import app.auth.session.AuthRepository
import errors.ErrorHandler

/**
 * What ApiServiceProvider needs to build the two services.
 */
interface ApiServiceDependencies {
    val authRepository: AuthRepository
    val errorHandler: ErrorHandler
}
