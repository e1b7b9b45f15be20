package aa

import com.elvemex.halala.auth_screen.AuthScreenViewModel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.first

/**
 * Сақталған таймер мәнін сеанс сақтаушысынан оқып, күйге жазады.
 */
internal class LoadTimerValue(private val viewModel: AuthScreenViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        // Reads only the first emission, and null becomes 0L.
        val stored = viewModel.sessionStore
            .timerFlow()
            .first() ?: 0L
        viewModel.reduce { it.copy(resendTimer = stored) }
    }
}
