package aa

import app.viewmodel.UiState

/**
 * The phone sign-in screen: the resend timer and count, the loading flag, the phone typed (ten
 * digits, without +7), the code typed (errorText, cleared on a failed sign-in) and the error flag.
 */
data class AuthState(
    @JvmField val resendTimer: Long,
    @JvmField val resendCount: Int,
    @JvmField val isLoading: Boolean,
    @JvmField val phone: String,
    @JvmField val errorText: String,
    @JvmField val hasError: Boolean,
) : UiState
