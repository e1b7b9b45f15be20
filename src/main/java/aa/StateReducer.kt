package aa

/**
 * Күйді белгілі бір түрде өзгертетін [AuthState] редукторлары —
 * тиісті [AuthEvent]-ке дайын жауаптар.
 */
internal class StateReducer(private val kind: Kind) : (AuthState) -> AuthState
{
    companion object
    {
        val resetState = StateReducer(Kind.RESET)
        // Clears only hasError, and isLoading keeps its value.
        val clearError = StateReducer(Kind.CLEAR_ERROR)
        val showSignInFailure = StateReducer(Kind.SIGN_IN_FAILURE)
        val markError = StateReducer(Kind.ERROR)
        val markLoading = StateReducer(Kind.LOADING)
        val showCodeSent = StateReducer(Kind.CODE_SENT)
        val showSendFailure = StateReducer(Kind.SEND_FAILURE)
    }

    /**
     * Күйді [kind]-ке сәйкес жаңартады.
     */
    override fun invoke(state: AuthState): AuthState = when (kind)
    {
        // Each branch returns a copy and leaves the passed state as it was. Fields not named keep
        // their values.
        Kind.RESET -> state.copy(errorText = "", hasError = false)
        // isLoading is not touched here, unlike SEND_FAILURE.
        Kind.SIGN_IN_FAILURE -> state.copy(errorText = "", hasError = true)
        // errorText is kept, so an earlier message stays.
        Kind.SEND_FAILURE -> state.copy(isLoading = false, hasError = true)
        Kind.ERROR -> state.copy(hasError = true)
        Kind.CLEAR_ERROR -> state.copy(hasError = false)
        Kind.LOADING -> state.copy(isLoading = true, hasError = false)
        // hasError is not touched, so an earlier error flag stays set.
        Kind.CODE_SENT -> state.copy(isLoading = false, resendTimer = 1L, resendCount = 1)
    }

    /**
     * Қолданылатын өзгеріс түрі.
     */
    enum class Kind
    {
        /** Қате мәтінін де, белгісін де тазартады.  */
        RESET,
        /** Қате мәтінін тазартып, қате белгісін қояды.  */
        SIGN_IN_FAILURE,
        /** Жүктеуді тоқтатып, қате белгісін қояды.  */
        SEND_FAILURE,
        /** Қате белгісін қояды.  */
        ERROR,
        /** Қате белгісін алады.  */
        CLEAR_ERROR,
        /** Жүктеу күйін қосып, қате белгісін алады.  */
        LOADING,
        /** Жүктеуді тоқтатып, таймер мен санауышты 1-ге қояды.  */
        CODE_SENT
    }
}
