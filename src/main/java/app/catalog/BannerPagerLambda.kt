/*
 * Renders either one page of a wrapping banner carousel or a settings destination with its bottom
 * bar, chosen by switchId, from four constructor values whose types differ per branch. In the
 * banner branch, the page index picks a banner and the screen configuration sets both the width
 * and the image variant. The code then opens a row node holding a box node and asks an image
 * loader to draw the chosen URL. In the other branch, the bottom bar destination is composed first
 * and then SettingsScreen, with a navigation action built from the host and the back-stack entry.
 */
package app.catalog

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.navigation.NavBackStackEntry
import app.lambdas.ClickCallback
import app.navigation.BottomBar
import app.navigation.RouteNavigationAction
import app.settings.SettingsScreen
import app.settings.ThemeConfig
import com.elvemex.halal.halal_component.shared_model.network.BannerResponse
import kotlin.jvm.internal.Lambda
import coil.request.ImageRequest
import app.router.NavigationHost

/**
 * The four untyped values are cast per branch. For switchId 0 they must be a list of
 * BannerResponse, a Configuration, a z1.x2_2 and a Context; for any other switchId they must be a
 * ya.f_2, a ThemeConfig or null, a one-argument function and a NavigationHost. A mismatch throws
 * ClassCastException inside invoke.
 */
class BannerPagerLambda(
    val banners: Any?,
    val config: Comparable<*>?,
    val state: Any?,
    val contextOrTheme: Any?,
    val switchId: Int,
) : Lambda(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * p1 is never read; p2 carries the page index or the back-stack entry, p3 the composer, and p4
     * is only checked to be a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (switchId) {
            0 -> {
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // The list must not be empty, because the modulo below divides by its size; with
                // three banners, page 7 shows index 1.
                val bannerList = banners as List<*>
                // Pages wrap around the banner list
                val banner = bannerList.get(page % bannerList.size) as BannerResponse
                // Width is the screen width minus 32 dp, so a 360 dp screen gives a 328 dp banner;
                // the image further down uses the same width.
                val configObj = config as Configuration
                val mod = androidx.compose.foundation.layout.d_2.m(
                    androidx.compose.foundation.layout.a_2.m(Modifier, 16f, 0.0f, 2),
                    configObj.screenWidthDp - 32f,
                )
                val composer1 = composer as ComposerImpl
                // The clickable modifier wraps the clipped one and hands this page's banner plus
                // state to ClickCallback, so a tap refers to the banner shown.
                val mod1 = androidx.compose.foundation.a_2.j(
                    androidx.compose.foundation.a_2.d(
                        mod.clip((composer1.consume(p0.i6_2.a) as p0.h6_2).d),
                        z8.e_2.U0(false, composer, 0, 3),
                        null,
                        6,
                    ),
                    ClickCallback(banner, 26, state as z1.x2_2),
                )
                val arrangement = v.k_2.e
                val ctx = contextOrTheme as Context
                composer1.startReplaceableGroup(693286680)
                val rowMeasurePolicy = v.j1_2.a(arrangement, d1.a_2.i, composer1)
                composer1.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer1.compoundKeyHash
                val rowLocals = composer1.currentCompositionLocalMap
                val nodeFactory = y1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.j(mod1)
                // The applier check is done once and reused for the inner box node as well.
                val validApplier = composer1.applier is Applier<*>
                if (!validApplier) {
                    d7.a_2.F()
                }
                composer1.startNode()
                // A new node is created only while inserting, on first composition; on
                // recomposition the existing node is reused so it keeps its state.
                if (composer1.inserting) {
                    composer1.createNode(nodeFactory)
                } else {
                    composer1.useNode()
                }
                val setMeasurePolicy = y1.k_2.f
                r0.u_2.i1(composer1, rowMeasurePolicy, setMeasurePolicy)
                val setLocals = y1.k_2.e
                r0.u_2.i1(composer1, rowLocals, setLocals)
                val setKeyHash = y1.k_2.h
                // The key hash is written only when the node is new or the remembered value
                // differs, so unchanged recompositions skip the write.
                if (composer1.inserting || composer1.rememberedValue() != rowKeyHash) {
                    k6.e_2.s(rowKeyHash, composer1, rowKeyHash, setKeyHash)
                }
                k6.e_2.x(composer1, rowContent, composer1, 0, 2058660585)
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                composer1.startReplaceableGroup(733328855)
                // The inner box is set up the same way as the row, with its own measure policy and
                // locals but the shared node factory and setters.
                val boxMeasurePolicy = v.p_2.c(d1.a_2.a, false, composer1)
                composer1.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer1.compoundKeyHash
                val boxLocals = composer1.currentCompositionLocalMap
                val boxContent = androidx.compose.ui.layout.a_2.j(fillModifier)
                if (!validApplier) {
                    d7.a_2.F()
                }
                composer1.startNode()
                if (composer1.inserting) {
                    composer1.createNode(nodeFactory)
                } else {
                    composer1.useNode()
                }
                r0.u_2.i1(composer1, boxMeasurePolicy, setMeasurePolicy)
                r0.u_2.i1(composer1, boxLocals, setLocals)
                if (composer1.inserting || composer1.rememberedValue() != boxKeyHash) {
                    k6.e_2.s(boxKeyHash, composer1, boxKeyHash, setKeyHash)
                }
                boxContent.d(r0.o2_2(composer1), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val imageReq = ImageRequest.Builder(ctx)
                // Wide screens get the desktop image
                imageReq.c = if (configObj.screenWidthDp > 600) {
                    // Exactly 600 dp still takes the mobile image, since the comparison is
                    // strictly greater.
                    banner.imageDesktop.url
                } else {
                    banner.imageMobile.url
                }
                val dispatcher = cb.i0.b
                imageReq.y = dispatcher
                imageReq.z = dispatcher
                imageReq.A = dispatcher
                val imageRequest = imageReq.a()
                val scale = w1.k_2.a
                n5.p_2.e(
                    imageRequest,
                    androidx.compose.foundation.layout.d_2.m(Modifier, configObj.screenWidthDp - 32f),
                    null,
                    null,
                    scale,
                    0,
                    composer1,
                    56,
                    15352,
                )
                k6.e_2.y(composer1, false, true, false, false)
                k6.e_2.y(composer1, false, true, false, false)
            }
            else -> {
                // Any switchId other than 0 reaches this branch, so the settings destination is
                // the default.
                val from = p2 as NavBackStackEntry
                val composer2 = p3 as Composer
                (p4 as Number).toInt()
                BottomBar.ComposeDestination(
                    banners as ya.f_2,
                    composer2,
                    0,
                )
                // A null config falls back to ThemeConfig.SYSTEM before SettingsScreen sees it.
                val modality = config as ThemeConfig?
                SettingsScreen(
                    modality ?: ThemeConfig.SYSTEM,
                    state as (Any?) -> Any?,
                    RouteNavigationAction(contextOrTheme as NavigationHost, from, 1),
                    composer2,
                    0,
                )
            }
        }
    }
}
