/*
 * Returns a state reducer that copies the receiver with the banners from a successful result and
 * bannerLoader set to false. Any other Result kind fails the cast when the reducer is applied.
 */
package app.services.screen

import com.elvemex.halal.halal_component.halal_api.result.Result
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse

internal fun SetSuccessState(result: Result<List<BannerResponse>>): State.() -> State {
    return {
        copy(
            banners = (result as Result.Success).value,
            bannerLoader = false
        )
    }
}
