package auth

import aa.AuthEvent

/** Sends a code to the phone (ten digits, without +7). */
data class PhoneInput(@JvmField val phone: String) : AuthEvent

/** Events without data: read the stored resend timer; send the code again. */
enum class AuthEventTypes : AuthEvent {
    LOAD_TIMER,
    SEND_AGAIN,
}
