package ui

import aa.AuthState

/**
 * Stores the code typed on the sign-in screen; kind is the shared reducer's case, 6 for the code.
 */
class SetPhoneInput(private val value: String, private val kind: Int) : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = state.copy(errorText = value)
}
