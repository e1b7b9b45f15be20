/*
 * Packs many unrelated one-argument callbacks into one class. A constructor stores four untyped
 * slots plus a case number, and invoke casts the slots and its argument to the types that case
 * expects. Cases 0 and 2 pass animation frames to runFrame, which either clamps a value for
 * AnimateStateCoroutine or feeds a per-frame delta to a consumer. Case 1 steps a list of child
 * animations. The other cases place layout children, start a text input session, navigate, add
 * bottom-sheet accessibility actions, launch a facility selection, configure an osmdroid MapView,
 * build the navigation graph, or react to a message effect. Each instance keeps only what its
 * caller put in its slots, and some cases write results back into the Ref objects they were given.
 */
package animation

import android.content.Context
import android.os.Bundle

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import app.router.routeArgPattern
import app.router.routeArgument
import com.elvemex.halal.halal_component.halal_theme.theme.UserDefaultsViewModel
import com.elvemex.halal.map_screen.MapScreenViewModel

import effects.MessageEffect
import effects.UiEffect

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import location.MapLocation

import mapscreen.MapCenterListener
import map.screen.MapSheetState
import mapscreen.SelectFacilityJob
import mapscreen.SheetPosition
import mapscreen.SheetSemanticsAction

import navgraph.FavoriteGraphContent
import navgraph.HomeGraphBuilder
import navgraph.NavGraphLambdas
import navgraph.ProfileGraphContent
import navgraph.ProfileGraphLambdas

import navhost.NavHostAction

import navigation.AppNavController
import navigation.FavoriteDependencies
import navigation.HomeDependencies
import navigation.MapDependencies
import navigation.NavControllerAction
import navigation.ProfileDependencies

import org.osmdroid.views.MapView
import preferences.UserPreferences

import animation.d_2
import animation.e_2
import animation.j0
import animation.m_2
import animation.o0_2
import animation.o_2

import r0.o3_2

import runtime.internal.ComposableLambdaImpl
import s.x2_2

import screens.ScreenDependencies
import screens.ScreenKey

import ui.EffectHandlers
import ui.ThemeSelectContent

import z1.u2_2
import org.osmdroid.api.IMapController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import androidx.navigation.NavDestination

// Single-argument lambda shared by several call sites; caseIndex selects the body.
class DispatchLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Chooses the branch of invoke; 0 to 9 have their own branches and any other value reaches the
     * UiEffect branch. In runFrame, 0 selects the clamping path and any other value the delta
     * path.
     */
    val caseIndex: Int
    /**
     * The four slots carry no fixed type: each branch casts them to what its caller passed. A
     * mismatch between caseIndex and the stored objects therefore surfaces as a ClassCastException
     * only when invoke runs.
     */
    val target: Any?
    val state: Any?
    val callback: Any?
    val owner: Any?

    constructor(
        target: Any?,
        state: Any?,
        callback: Any?,
        owner: Any?,
        caseIndex: Int,
    ) : super(1) {
        // Stores the slots as given, so the caller decides which object goes where. For example,
        // AnimateStateCoroutine passes the holder, the copied state, onFrame and the end-reason
        // flag with case 0.
        this.caseIndex = caseIndex
        this.target = target
        this.state = state
        this.callback = callback
        this.owner = owner
    }

    /**
     * Typed entry point for the navigation case. It fixes caseIndex to 5 and moves its parameters
     * into the shared slots: the flag into owner, the controller into target, the destination into
     * state and the Bundle into callback.
     */
    constructor(
        owner: Ref.BooleanRef,
        target: NavController,
        state: NavDestination,
        callback: Bundle?,
    ) : super(1) {
        this.caseIndex = 5
        this.owner = owner
        this.target = target
        this.state = state
        this.callback = callback
    }

    /**
     * Shared by invoke cases 0 and 2. With caseIndex 0, after e_2.v(frame, holder.c), the frame
     * value goes through d_2.a. If that changes it, the new value is written to both holder.c and
     * the working copy, onFrame sees the holder, frame.a() is called, and the owner flag is raised
     * so AnimateStateCoroutine reports code 1. onFrame runs on every frame either way, and before
     * frame.a() on the clamped path.
     */
    fun runFrame(frame: m_2) {
        when (caseIndex) {
            0 -> {
                val holder: d_2 = this.target as d_2
                e_2.v(frame, holder.c)
                val valueState = frame.e
                val clamped = d_2.a(holder, valueState.value)
                if (clamped != valueState.value) {
                    holder.c.b.value = clamped
                    val workingState = this.state as o_2
                    workingState.b.value = clamped
                    val fn = this.callback as ((d_2) -> Unit)?
                    fn?.invoke(holder)
                    frame.a()
                    val owner = this.owner as Ref.BooleanRef
                    owner.element = true
                } else {
                    val fn = this.callback as ((d_2) -> Unit)?
                    fn?.invoke(holder)
                }
            }
            else -> {
                // The consumer is offered only the change since the last frame. Example: previous
                // 40 and frame value 55 give delta 15. If x2_2.a returns 15 nothing stops; if it
                // returns 6, the gap of 9 exceeds 0.5 and frame.a() is called.
                val floatValue = (frame.e.value as Number).toFloat()
                val previous = this.target as Ref.FloatRef
                val delta = floatValue - previous.element
                val consumed = (this.state as x2_2).a(delta)
                // previous takes the full frame value even when part of the delta was not
                // consumed, so the unconsumed remainder is not offered again on the next frame.
                previous.element = (frame.e.value as Number).toFloat()
                (this.callback as Ref.FloatRef).element = (frame.a.b.invoke(frame.f) as Number).toFloat()
                // Stop when less than the whole delta was consumed.
                if (Math.abs(delta - consumed) > 0.5f) {
                    frame.a()
                }
            }
        }
    }

    /**
     * Dispatches on caseIndex and casts p1 to the type each case needs. The return value is Unit
     * except for case 4, which returns a new d0.p_2, and case 8, which returns the configured
     * MapView.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                runFrame(p1 as m_2)
                return Unit
            }
            1 -> {
                // Advances every child animation to the current frame time.
                val frameTime = (p1 as Number).toLong()
                // When the MutableState in target holds a non-null o3_2, its value replaces the
                // frame time as the play time. A restart below still sets transition.c from
                // frameTime, not from this play time.
                val overrideState = (this.target as androidx.compose.runtime.MutableState).value as o3_2?
                val playTime = if (overrideState != null) (overrideState.value as Number).toLong() else frameTime
                val transition = this.state as o0_2
                val startTime = transition.c
                val animations = transition.a
                val durationScale = this.callback as Ref.FloatRef
                val scope = this.owner as CoroutineScope
                // Restarts timing when transition.c is still Long.MIN_VALUE or when the scale read
                // from the scope's context differs from the cached one. Every child then gets g =
                // true so it rebases its own start on the next stepping pass.
                if (startTime == Long.MIN_VALUE || durationScale.element != e_2.p(scope.coroutineContext)) {
                    transition.c = frameTime
                    val count = animations.c
                    val content = animations.a
                    for (index in 0 until count) {
                        (content[index] as j0).g = true
                    }
                    durationScale.element = e_2.p(scope.coroutineContext)
                }
                val scale = durationScale.element
                // Dividing by a zero scale below is avoided here. Each child takes e.d directly
                // and keeps g set, and transition.d is left unchanged on this path.
                if (scale == 0.0f) {
                    // Animations are disabled: jump straight to the target values.
                    val count = animations.c
                    val content = animations.a
                    for (index in 0 until count) {
                        val animation = content[index] as j0
                        val targetValue = animation.e.d
                        animation.d.value = targetValue
                        animation.g = true
                    }
                } else {
                    // Play time since the start is divided by the scale. Example: start 1000, play
                    // time 1600 and scale 2.0 give 300; scale 0.5 gives 1200.
                    val scaledPlayTime = ((playTime - transition.c) / scale).toLong()
                    val count = animations.c
                    val content = animations.a
                    var finished = true
                    for (index in 0 until count) {
                        val animation = content[index] as j0
                        // Children whose f is already true are not stepped again and do not hold
                        // finished false.
                        if (!animation.f) {
                            animation.i.b.value = false
                            // A child flagged g rebases h to the current scaled time, so its
                            // elapsed time starts at 0 on this frame.
                            if (animation.g) {
                                animation.g = false
                                animation.h = scaledPlayTime
                            }
                            val elapsed = scaledPlayTime - animation.h
                            val frameValue = animation.e.b(elapsed)
                            animation.d.value = frameValue
                            animation.f = animation.e.g(elapsed)
                        }
                        if (!animation.f) {
                            finished = false
                        }
                    }
                    // transition.d stays true while any child still has f false. For example, one
                    // unfinished child out of three keeps it true.
                    transition.d.value = !finished
                }
                return Unit
            }
            2 -> {
                runFrame(p1 as m_2)
                return Unit
            }
            3 -> {
                // Places every measured child at its computed position.
                val placeable = p1 as w1.z0_2
                val container = (this.target as v.l0).c
                val callback = this.state as v.h1_2
                // positions must hold at least container.c entries, one per child in the same
                // order, or the indexing below throws.
                val positions = this.callback as IntArray
                val alignment: w1.r_2 = this.owner as w1.o0_2
                val count = container.c
                val content = container.a
                for (index in 0 until count) {
                    callback.c(placeable, content[index] as v.f1_2, positions[index], alignment.layoutDirection)
                }
                return Unit
            }
            4 -> {
                // With a null target nothing is started, but a new d0.p_2 is still returned.
                val fieldValue = this.target as l2.b0_2?
                if (fieldValue != null) {
                    val fieldState = this.state as androidx.compose.foundation.text.LegacyTextFieldState
                    // The session is replaced only when fieldState.b() is true. The result of
                    // d0.c1_2.f then overwrites any previous inputSession.
                    if (fieldState.b()) {
                        fieldState.inputSession = d0.c1_2.f(
                            fieldValue,
                            this.callback as TextFieldValue,
                            fieldState.processor,
                            this.owner as l2.p_2,
                            fieldState.onValueChange,
                            fieldState.u,
                        )
                    }
                }
                return d0.p_2()
            }
            5 -> {
                val entry = p1 as NavBackStackEntry
                val owner: Ref.BooleanRef = this.owner as Ref.BooleanRef
                // The flag is raised before c.a is called, so it is set even if that call throws.
                // The entry is the only value taken from p1, and an empty list fills the last
                // argument.
                owner.element = true
                val c: NavController = this.target as NavController
                val state: NavDestination = this.state as NavDestination
                c.a(state, callback as Bundle?, entry, emptyList())
                return Unit
            }
            6 -> {
                // Accessibility actions for the map bottom sheet.
                val receiver = p1 as SemanticsPropertyReceiver
                val sheetState = this.target as MapSheetState
                val expandLabel = this.state as String
                val dismissLabel = this.callback as String
                val scope = this.owner as CoroutineScope
                // Actions are added only when draggableState.d().a has more than one entry. With
                // one or none the receiver is left untouched, including no dismiss action.
                if (sheetState.draggableState.d().a.size > 1) {
                    val position = sheetState.currentPosition()
                    val part = SheetPosition.PART
                    val draggable = sheetState.draggableState
                    // The pair of current position and draggable.h picks at most one extra action.
                    // PART with FULL adds the q action with expandLabel and SheetSemanticsAction
                    // case 0. Any other position with PART adds the r action with case 1, and
                    // other pairs add neither.
                    if (position == part) {
                        if (draggable.h.value == SheetPosition.FULL) {
                            val action = SheetSemanticsAction(scope, sheetState, 0)
                            (receiver as d2.j_2).f(d2.i_2.q, d2.a_2(expandLabel, action))
                        }
                    } else if (draggable.h.value == part) {
                        val action = SheetSemanticsAction(scope, sheetState, 1)
                        (receiver as d2.j_2).f(d2.i_2.r, d2.a_2("partialExpandActionLabel", action))
                    }
                    // The dismiss action with case 2 is added whenever the entry-count check
                    // passed, whatever the branch above did.
                    d2.t_2.c(receiver, dismissLabel, SheetSemanticsAction(scope, sheetState, 2))
                }
                return Unit
            }
            7 -> {
                // The coroutine is launched in the scope from target, and invoke returns without
                // waiting for it. SelectFacilityJob captures the id, view model, sheet state and
                // o3_2, with null in its last parameter.
                val id = p1 as String
                (this.target as CoroutineScope).launch(
                    block = SelectFacilityJob(
                        id,
                        this.state as MapScreenViewModel,
                        this.callback as MapSheetState,
                        this.owner as o3_2,
                        null,
                    ),
                )
                return Unit
            }
            8 -> {
                // Creates and configures the map view.
                val mapView = this.target as MapView
                mapView.setTileSource(mc.e_2.a)
                mapView.setFlingEnabled(false)
                val centerState = this.state as androidx.compose.runtime.MutableState
                val onMove = this.callback as ((Any?) -> Unit)?
                mapView.U.add(MapCenterListener(centerState, mapView, onMove, 0))
                mapView.setTilesScaledToDpi(true)
                mapView.setMinZoomLevel(11.0)
                mapView.getZoomController().c(2)
                mapView.setMultiTouchControls(true)
                val controller = mapView.getController()
                // The start center comes from the MapLocation held by owner. Its value is read
                // twice, once for latitude and once for longitude.
                val locationState = this.owner as o3_2
                val center = oc.c_2(
                    (locationState.value as MapLocation).latitude,
                    (locationState.value as MapLocation).longitude,
                )
                (controller as IMapController).c(center)
                // centerState is seeded from the view's center as read after the controller call,
                // not from the MapLocation directly.
                centerState.value = mapView.getMapCenter()
                mapView.U.add(MapCenterListener(centerState, mapView, onMove, 1))
                // Returns the same MapView that was passed in as target.
                return mapView
            }
            9 -> {
                // Builds the navigation graph of the app.
                val builder = p1 as NavGraphBuilder
                val navController = this.target as AppNavController
                val homeAction = NavHostAction(0, navController)
                val screens = this.state as ScreenDependencies
                val homeDependencies = screens.dependenciesFor(ScreenKey.HOME_MAIN) as HomeDependencies
                val homeNavigate = NavControllerAction(navController, 1)
                val homeGraph = HomeGraphBuilder(homeAction, homeNavigate, homeDependencies, 0)
                val provider = builder.g
                // Each section is a nested NavGraphBuilder whose second argument is its start
                // destination and third its route, for example route home starting at home/main.
                // Each is built with a() and added to builder.i.
                val homeBuilder = NavGraphBuilder(provider, "home/main", "home")
                homeGraph.invoke(homeBuilder)
                val homeDestination = homeBuilder.a()
                // The o, p, q and r fields are cleared only when the built home destination is a
                // z4.f_2.
                if (homeDestination is z4.f_2) {
                    homeDestination.o = null
                    homeDestination.p = null
                    homeDestination.q = null
                    homeDestination.r = null
                }
                val destinations = builder.i
                destinations.add(homeDestination)

                val supportAction = NavHostAction(1, navController)
                val supportBuilder = NavGraphBuilder(provider, "support/main", "support")
                lc.v_2.D(
                    supportBuilder, "support/main", null, null, null, null,
                    ComposableLambdaImpl(332243329, n2.c_2(4, supportAction), true), 126,
                )
                destinations.add(supportBuilder.a())

                val favoriteAction = NavHostAction(2, navController)
                val favoriteDependencies = screens.dependenciesFor(ScreenKey.FAVORITE_MAIN) as FavoriteDependencies
                val favoriteBuilder = NavGraphBuilder(provider, "favorite/main", "favorite")
                lc.v_2.D(
                    favoriteBuilder, "favorite/main", null,
                    NavGraphLambdas.FAVORITE_MAIN_ENTER, NavGraphLambdas.FAVORITE_MAIN_EXIT, null,
                    ComposableLambdaImpl(2128775798, n2.c_2(3, favoriteDependencies), true), 102,
                )
                destinations.add(favoriteBuilder.a())
                // The facility, feedback and create-feedback destinations go on the outer builder,
                // not favoriteBuilder, and are added after the favorite graph is built. Each route
                // takes a facility_id argument through routeArgPattern.
                val facilityRoute = "favorite/facility" + routeArgPattern("facility_id")
                val facilityArguments = listOf(navArgument("facility_id", NavGraphLambdas.FACILITY_ARGUMENT))
                lc.v_2.D(
                    builder, facilityRoute, facilityArguments,
                    NavGraphLambdas.FACILITY_ENTER, NavGraphLambdas.FACILITY_EXIT, null,
                    ComposableLambdaImpl(-1660475589, FavoriteGraphContent(favoriteAction, favoriteDependencies, 1), true), 100,
                )
                val feedbackRoute = "favorite/feedback" + routeArgPattern("facility_id")
                val feedbackArguments = listOf(navArgument("facility_id", NavGraphLambdas.FEEDBACK_ARGUMENT))
                lc.v_2.D(
                    builder, feedbackRoute, feedbackArguments,
                    NavGraphLambdas.FEEDBACK_ENTER, NavGraphLambdas.FEEDBACK_EXIT, null,
                    ComposableLambdaImpl(138022308, FavoriteGraphContent(favoriteAction, favoriteDependencies, 2), true), 100,
                )
                val createFeedbackRoute = "favorite/create_feedback" + routeArgPattern("facility_id")
                val createFeedbackArguments = listOf(navArgument("facility_id", NavGraphLambdas.CREATE_FEEDBACK_ARGUMENT))
                lc.v_2.D(
                    builder, createFeedbackRoute, createFeedbackArguments,
                    NavGraphLambdas.CREATE_FEEDBACK_ENTER, NavGraphLambdas.CREATE_FEEDBACK_EXIT, null,
                    ComposableLambdaImpl(-1800516989, FavoriteGraphContent(favoriteAction, favoriteDependencies, 0), true), 100,
                )

                // The preferences are read from owner once, while the graph is built, and
                // ThemeSelectContent captures that value.
                val preferences = (this.owner as o3_2).value as UserPreferences
                // NavHostAction case 3 wraps the UserDefaultsViewModel from callback, while the
                // other NavHostAction instances wrap navController.
                val themeAction = NavHostAction(3, this.callback as UserDefaultsViewModel)
                val profileAction = NavHostAction(4, navController)
                val profileDependencies = screens.dependenciesFor(ScreenKey.PROFILE_MAIN) as ProfileDependencies
                val profileBuilder = NavGraphBuilder(provider, "profile/main", "profile")
                lc.v_2.D(
                    profileBuilder, "profile/main", null, null, ProfileGraphLambdas.PROFILE_MAIN_EXIT, null,
                    ComposableLambdaImpl(2059765411, ProfileGraphContent(profileAction, profileDependencies, 2), true), 110,
                )
                lc.v_2.D(
                    profileBuilder, "city-select", null,
                    ProfileGraphLambdas.CITY_SELECT_ENTER, ProfileGraphLambdas.CITY_SELECT_EXIT, null,
                    ComposableLambdaImpl(1269737754, ProfileGraphContent(profileAction, profileDependencies, 3), true), 102,
                )
                lc.v_2.D(
                    profileBuilder, "about-page", null,
                    ProfileGraphLambdas.ABOUT_PAGE_ENTER, ProfileGraphLambdas.ABOUT_PAGE_EXIT, null,
                    ComposableLambdaImpl(-878663077, ProfileGraphContent(profileAction, profileDependencies, 4), true), 102,
                )
                // The settings route appends a data argument made by routeArgument with the
                // placeholder {data}. It is declared in the next line through
                // SETTINGS_DATA_ARGUMENT.
                val settingsRoute = "profile-settings" + routeArgument("data", "{data}")
                val settingsArguments = listOf(navArgument("data", ProfileGraphLambdas.SETTINGS_DATA_ARGUMENT))
                lc.v_2.D(
                    profileBuilder, settingsRoute, settingsArguments,
                    ProfileGraphLambdas.PROFILE_SETTINGS_ENTER, ProfileGraphLambdas.PROFILE_SETTINGS_EXIT, null,
                    ComposableLambdaImpl(1267903388, ProfileGraphContent(profileAction, profileDependencies, 0), true), 100,
                )
                lc.v_2.D(
                    profileBuilder, "theme-select", null,
                    ProfileGraphLambdas.THEME_SELECT_ENTER, ProfileGraphLambdas.THEME_SELECT_EXIT, null,
                    ComposableLambdaImpl(
                        -880497443,
                        ThemeSelectContent(profileAction, preferences, themeAction, profileDependencies, 1),
                        true,
                    ),
                    102,
                )
                lc.v_2.D(
                    profileBuilder, "locale-select", null,
                    ProfileGraphLambdas.LOCALE_SELECT_ENTER, ProfileGraphLambdas.LOCALE_SELECT_EXIT, null,
                    ComposableLambdaImpl(1266069022, ProfileGraphContent(profileAction, profileDependencies, 1), true), 102,
                )
                destinations.add(profileBuilder.a())

                val mapAction = NavHostAction(5, navController)
                // The map graph gets its content from MapDependencies looked up under
                // ScreenKey.MAP_MAIN, wrapped with a case-5 NavHostAction.
                val mapDependencies = screens.dependenciesFor(ScreenKey.MAP_MAIN) as MapDependencies
                val mapBuilder = NavGraphBuilder(provider, "map/main", "map")
                lc.v_2.D(
                    mapBuilder, "map/main", null, null, null, null,
                    ComposableLambdaImpl(783836536, z4.t_2(mapAction, 3, mapDependencies), true), 126,
                )
                destinations.add(mapBuilder.a())

                // The auth graph takes no dependencies from screens; its content is built from
                // navController alone.
                val authBuilder = NavGraphBuilder(provider, "auth/main", "auth")
                lc.v_2.D(
                    authBuilder, "auth/main", null, NavGraphLambdas.AUTH_ENTER, NavGraphLambdas.AUTH_EXIT, null,
                    ComposableLambdaImpl(-1975980485, n2.c_2(2, navController), true), 102,
                )
                destinations.add(authBuilder.a())
                return Unit
            }
            else -> {
                // Any caseIndex outside 0 to 9 lands here. p1 must be a UiEffect, and every effect
                // other than MessageEffect is ignored.
                val effect = p1 as UiEffect
                if (effect == MessageEffect) {
                    EffectHandlers.handleMessageEffect(
                        this.target as CoroutineScope,
                        this.state as o3_2,
                        this.callback as u2_2,
                        z4.q_2(this.owner as Context, 3),
                    )
                }
                return Unit
            }
        }
    }
}
