package aa

import com.elvemex.halala.auth_screen.AuthScreenViewModel

/**
 * Тел/код енгізілгенде немесе таймер өзгергенде view model-ге
 * тиісті [AuthEvent]-ты жібереді. Әр жағдайға бөлек экземпляр.
 */
internal class AuthInputHandler(
    private val viewModel: AuthScreenViewModel,
    private val kind: Kind,
) : (Any?) -> Unit {
    /**
     * [Kind.PHONE] — таймерді нөлдеп, нөмірді жібереді;
     * [Kind.CODE] — кодты жібереді; қалғандары таймер мәнін жібереді.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // A null or non-String value throws ClassCastException here, as it does for CODE.
            Kind.PHONE -> phone(value as String)
            // Any Number is accepted, and toLong truncates fractions, so 2.9 becomes 2.
            Kind.TICK_MILLIS, Kind.AFTER_RESEND -> viewModel.sendEvent(TimerTick((value as Number).toLong()))
            Kind.CODE -> viewModel.sendEvent(CodeSubmitted(value as String))
        }
    }

    private fun phone(value: Any?) {
        // The zero tick goes out before the phone, so the timer is reset first.
        viewModel.sendEvent(TimerTick(0L))
        viewModel.sendEvent(PhoneSubmitted(value as String))
    }

    /**
     * Handler түрлері.
     */
    enum class Kind { CODE, PHONE, TICK_MILLIS, AFTER_RESEND }
}
