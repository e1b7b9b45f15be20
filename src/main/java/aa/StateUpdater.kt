package aa

/**
 * [AuthEvent]-тің бір өрісін қолданатын идемпотентті кері шақырулар.
 * [invoke]-ке арналған шақыру кезінде жеткізілетін event-ті байлайды.
 */
internal class StateUpdater(
    private val event: AuthEvent,
    private val kind: Kind,
) : (AuthState) -> AuthState {
    /**
     * Байланған event-тің мәнін күйге жазады.
     */
    override fun invoke(state: AuthState): AuthState = when (kind) {
        // The event type must match kind. A mismatched pair is accepted at construction and throws
        // ClassCastException only when invoked.
        Kind.PHONE -> state.copy(phone = (event as PhoneSubmitted).phone)
        Kind.RESEND_COUNT -> state.copy(resendCount = (event as TimerUpdate).seconds)
        Kind.RESEND_TIMER -> state.copy(resendTimer = (event as TimerTick).millis)
    }

    /**
     * Event-тен жазылатын өріс.
     */
    enum class Kind { RESEND_COUNT, PHONE, RESEND_TIMER }
}
