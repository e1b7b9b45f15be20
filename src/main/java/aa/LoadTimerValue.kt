package aa

import com.elvemex.halala.auth_screen.AuthScreenViewModel

import b9.ThemeRepositoryImpl

import kotlinx.coroutines.flow.first

/**
 * Сақталған таймер мәнін сеанс сақтаушысынан оқып, күйге жазады.
 */
internal class LoadTimerValue(private val viewModel: AuthScreenViewModel)
{
    suspend fun run()
    {
        // Reads only the first emission, and null becomes 0L. Any other sessionStore type throws
        // ClassCastException.
        val stored = (viewModel.sessionStore as ThemeRepositoryImpl)
            .timerFlow()
            .first() ?: 0L
        viewModel.reduce { copy(resendTimer = stored) }
    }
}
