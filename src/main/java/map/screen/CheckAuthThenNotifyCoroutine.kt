package map.screen

import com.elvemex.halal.map_screen.MapScreenViewModel

class CheckAuthThenNotifyCoroutine(
    val viewModel: MapScreenViewModel,
    val value: String,
) : suspend (cb.z_2) -> Unit {

    override suspend fun invoke(scope: cb.z_2) {
        // The effect carrying value is sent only to signed-in users; others go to navigation
        // target a.
        if (lc.c_2.J((viewModel.authStorage as w8.m_2).d()) as Boolean) {
            viewModel.sendEffect(p2.b_2(22, value))
        } else {
            (viewModel.navigator as y8.k_2).b(y8.a_2.a)
        }
    }
}
