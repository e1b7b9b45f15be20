package aa

import app.viewmodel.UiEffect
import app.viewmodel.UiEvent

/** What the sign-in screen sends its view model. */
interface AuthEvent : UiEvent

/** The resend timer's value. */
data class TimerTick(@JvmField val millis: Long) : AuthEvent

/** The phone as typed. */
data class PhoneSubmitted(@JvmField val phone: String) : AuthEvent

/** The code as typed. */
data class CodeSubmitted(@JvmField val code: String) : AuthEvent

/** The resend count. */
data class TimerUpdate(@JvmField val seconds: Int) : AuthEvent

/** Signed in: the tokens are saved. */
object AuthCompleted : UiEffect
