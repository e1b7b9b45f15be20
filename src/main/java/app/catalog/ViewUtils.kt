/*
 * Gathers static helpers behind an abstract class: Compose screens, theme and resource lookups,
 * API-level shims for edge effects, fonts and drawables, Kotlin runtime checks, text trimming,
 * channel creation and Parcel writers. The screens get their view models through hiltViewModelOf
 * unless one is passed in. They collect each model's effects in a LaunchedEffect keyed on that
 * model, and most reuse UpNavigationBar as their top bar. The Parcel writers share one layout:
 * beginVariableData writes a marked header and a size placeholder, the payload follows, and
 * finishVariableData seeks back to fill in the size, so each begin needs a matching finish on the
 * same parcel before the next field. The one shared mutable field is favoriteIcon, the cache
 * behind favoriteFilledIcon.
 */
package app.catalog

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.EdgeEffect
import app.about.AboutContent
import app.compose.lambdas.CreateFeedbackContent
import feedback.FeedbackEffectHandler
import com.elvemex.halal.facility_card_screen.create_feedback.CreateFeedbackScreenViewModel
import com.elvemex.halal.halal_component.halal_api.internal.CategoriesGroup
import com.elvemex.halal.halal_component.halal_theme.theme.UserDefaultsViewModel
import com.elvemex.halal.main_screen.MainScreenViewModel
import com.elvemex.halal.mobile.R
import com.elvemex.halal.services_screen.ServicesScreenViewModel
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Arrays
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableMap
import android.app.Activity
import android.content.ContextWrapper
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.core.widget.EdgeEffectCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import app.services.screen.ServicesScreenContent
import app.services.screen.State as ServicesState
import app.services.screen.onHeaderClick
import app.theme.ExtendedColorScheme
import app.ui.shimmerBrush
import coil.size.Dimension
import coil.size.Scale
import countdown.CountdownLoop
import countdown.GetCodeButton
import countdown.PhonePrefixText
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import main_screen.CitySelectionCoroutine
import main_screen.MainScreenContent
import main_screen.NoSavedCity
import mainscreen.MainScreenEvents
import theme.ThemeConfig

/**
 * Subclasses must supply all six abstract members; nothing in the companion calls them, so the
 * static helpers work without any instance.
 */
abstract class ViewUtils {

    abstract fun resolve(node: Any?): Any?

    abstract fun accept(value: Any?)

    abstract fun onError(error: Throwable)

    abstract fun handle(value: Any?)

    abstract fun run()

    abstract fun test(node: Any?): Boolean

    companion object {
        /**
         * Filled by favoriteFilledIcon on its first call and returned by every later call; it
         * stays null until then, and setting it back to null makes the next call build a fresh
         * icon.
         */
        @JvmField
        var favoriteIcon: ImageVector? = null

        /**
         * The same reference, including two nulls, gives true; a null first with a non-null second
         * gives false; otherwise the first value's equals decides. Example: areEqual(null, null)
         * is true, areEqual(null, "a") is false, and two distinct lists with equal elements reach
         * equals and give true.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            var equal = true
            if (first !== second) {
                if (first != null) {
                    if (first != second) {
                        return false
                    }
                } else {
                    // Reached only when first is null and second is not, so equals is never called
                    // on null.
                    equal = false
                }
            }
            return equal
        }

        /**
         * Plain Int comparison, used as the test in every branch of keyboardTypeToString.
         */
        @JvmStatic
        fun equalInts(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Returns the owner set on this view or on the nearest ancestor, found through the
         * androidx view-tree lookup; null when none of them has one.
         */
        @JvmStatic
        fun getSavedStateOwner(view: View): SavedStateRegistryOwner? {
            return view.findViewTreeSavedStateRegistryOwner()
        }

        /**
         * A ColorDrawable yields a one-colour list of its colour, and from API 29 a
         * ColorStateListDrawable yields its own list; any other drawable, and null, gives null.
         */
        @JvmStatic
        fun toColorStateList(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        /**
         * Below API 31 no stretch distance is read, so the result is 0.
         */
        @JvmStatic
        fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.getDistance(edgeEffect) else 0.0f
        }

        /**
         * The path uses a 24 by 24 viewport matching the 24 dp size, so one viewport unit is one
         * dp. It starts and ends at the same point before close and is filled solid black at full
         * alpha.
         */
        @JvmStatic
        fun favoriteFilledIcon(): ImageVector {
            val cached = favoriteIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Filled.Favorite", 24.0.dp, 24.0.dp, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(12.0f, 21.35f)
            path.lineToRelative(-1.45f, -1.32f)
            path.curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
            path.curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
            path.curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
            path.curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
            path.curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
            path.curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
            path.lineTo(12.0f, 21.35f)
            path.close()
            builder.addPath(path.nodes, fill = fill, fillAlpha = 1.0f, strokeAlpha = 1.0f)
            val icon = builder.build()
            // Storing the icon before returning is what sends later calls down the cached branch.
            favoriteIcon = icon
            return icon
        }

        /**
         * A continuation of a suspend function goes through its dispatcher's intercepted(); any
         * other continuation is returned unchanged.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            // Pairs with createCoroutineUnintercepted below: an unstarted continuation passed
            // through here resumes through the interceptor in its own context.
            return continuation.intercepted()
        }

        /**
         * A value that is not a Function never matches. A FunctionBase reports its own arity
         * before the FunctionN checks, so its declared arity wins. A Function5 reaching the when
         * counts as 5, Function6 and Function7 as 6 and 7, and anything else as -1, which matches
         * no non-negative arity.
         */
        @JvmStatic
        fun isFunctionOfArity(arity: Int, value: Any?): Boolean {
            // Example: a value that is only a Function2 reaches the Function2 check and gets 2, so
            // arity 2 returns true and arity 3 returns false.
            var matches = false
            if (value is Function<*>) {
                val actualArity: Int
                if (value is kotlin.jvm.internal.FunctionBase<*>) {
                    actualArity = value.arity
                } else if (value is Function0<*>) {
                    actualArity = 0
                } else if (value is Function1<*, *>) {
                    actualArity = 1
                } else if (value is Function2<*, *, *>) {
                    actualArity = 2
                } else if (value is Function3<*, *, *, *>) {
                    actualArity = 3
                } else if (value is Function4<*, *, *, *, *>) {
                    actualArity = 4
                } else {
                    val composableLambda = value is Function5<*, *, *, *, *, *>
                    actualArity = when {
                        composableLambda -> 5
                        value is Function6<*, *, *, *, *, *, *> -> 6
                        value is Function7<*, *, *, *, *, *, *, *> -> 7
                        composableLambda -> 8
                        composableLambda -> 9
                        composableLambda -> 10
                        composableLambda -> 11
                        composableLambda -> 13
                        composableLambda -> 14
                        composableLambda -> 15
                        composableLambda -> 16
                        composableLambda -> 17
                        composableLambda -> 18
                        composableLambda -> 19
                        composableLambda -> 20
                        composableLambda -> 21
                        else -> -1
                    }
                }
                if (actualArity == arity) {
                    matches = true
                }
            }
            return matches
        }

        /**
         * The list is a view over the array with no copy, so later writes to the array show
         * through it.
         */
        @JvmStatic
        fun wrapArray(array: Array<Any?>) = array.asList()

        // Remembers whether the IME currently has a non-zero bottom inset.
        @JvmStatic
        @Composable
        fun rememberImeVisible(): State<Boolean> {
            // The bottom inset is read in pixels for the current density on each recomposition,
            // and rememberUpdatedState writes it into the same State object, so readers see the
            // change without a new object.
            val insets = WindowInsets.ime
            val visible = rememberUpdatedState(insets.getBottom(LocalDensity.current) > 0)
            return visible
        }

        /**
         * Log a message at the [Log.VERBOSE] level, if that level is loggable.
         *
         * @param msg the message
         */
        @JvmStatic
        fun logVerbose(msg: String) {
            // Log.isLoggable checks the level set for this fixed tag. By default only INFO and
            // above pass, so verbose lines are dropped unless that tag's level is lowered.
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", msg)
            }
        }

        /**
         * Log a message at the [Log.WARN] level, if enabled.
         *
         * @param msg the message
         */
        @JvmStatic
        fun logWarning(msg: String) {
            // Same tag as logVerbose; WARN is above the default INFO level, so these lines pass
            // unless the tag's level is raised.
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", msg)
            }
        }

        // Capacity for the expected size with the default load factor of 0.75.
        @JvmStatic
        fun getHashMapCapacity(expectedSize: Int): Int {
            // Example: expectedSize 10 gives 10 / 0.75 + 1 = 14.33, truncated to 14; 2 gives 3; a
            // negative size is returned unchanged; from 2^30 upward the result is capped at
            // Int.MAX_VALUE.
            var capacity = expectedSize
            if (capacity >= 0) {
                if (capacity < 3) {
                    capacity++
                } else if (capacity < 1073741824) {
                    capacity = (capacity / 0.75f + 1.0f).toInt()
                } else {
                    capacity = Int.MAX_VALUE
                }
            }
            return capacity
        }

        @JvmStatic
        fun singletonMapOf(pair: Pair<*, *>): Map<*, *> {
            // The map is immutable and holds exactly one entry; Collections.singletonMap accepts a
            // null key or value, so a pair holding nulls works.
            return Collections.singletonMap(pair.first, pair.second)
        }

        @JvmStatic
        fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
            // A new typeface is made only from API 31, with a real adjustment (neither
            // Int.MAX_VALUE nor 0) and a non-null typeface; every other case returns null.
            // Example: weight 400 with adjustment 300 gives 700, and weight 900 with adjustment
            // 300 is clamped to 1000. The italic flag carries over.
            if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null
            ) {
                val weight = typeface.weight
                return Typeface.create(
                    typeface,
                    (configuration.fontWeightAdjustment + weight).coerceIn(1, 1000),
                    typeface.isItalic
                )
            }
            return null
        }

        /**
         * Both branches pass 0 as the second argument. From API 31 the pull goes through EdgeEffectCompat;
         * older versions call onPull directly.
         */
        @JvmStatic
        fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float) {
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, 0.0f)
                return
            }
            edgeEffect.onPull(deltaDistance, 0.0f)
        }

        /**
         * Each element of inputs becomes a key, so when any of them changes init runs again and
         * its value replaces the saved one. Both casts are unchecked, so a saver that does not
         * match the value's type fails only with a ClassCastException when saving or restoring.
         */
        @JvmStatic
        @Composable
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: Saver<*, *>?,
            init: () -> Any?,
        ): Any? {
            // A null saver is replaced by autoSaver, which keeps what a Bundle can hold.
            @Suppress("UNCHECKED_CAST")
            val typedSaver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>
            @Suppress("UNCHECKED_CAST")
            return androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = typedSaver, init = init as () -> Any)
        }

        @JvmStatic
        fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
            // resolveRefs is true, so a reference attribute is followed to its final value. When
            // resolveAttribute returns false, because the theme has no value, the result is null.
            val outValue = TypedValue()
            return if (context.theme.resolveAttribute(attrRes, outValue, true)) {
                outValue
            } else null
        }

        /**
         * Example: a theme boolean set to true has type TYPE_INT_BOOLEAN and non-zero data, so the
         * result is true. An unset attribute, or one of another type such as a dimension, gives
         * fallback.
         */
        @JvmStatic
        fun resolveBooleanAttribute(context: Context, attrId: Int, fallback: Boolean): Boolean {
            val value = resolveThemeAttribute(context, attrId)
            return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) value.data != 0 else fallback
        }

        /**
         * name, given by the caller, comes first in the message, and the attribute is shown by its
         * resource name. Only the unresolved case throws; a resolved value of any type is
         * returned.
         */
        @JvmStatic
        fun requireThemeAttribute(context: Context, name: String, attrId: Int): TypedValue {
            return resolveThemeAttribute(context, attrId) ?: throw IllegalArgumentException(
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    name,
                    context.resources.getResourceName(attrId)
                )
            )
        }

        @JvmStatic
        @Composable
        fun UpNavigationScaffold(onNavigateUp: () -> Unit) {
                // Zero content insets mean the Scaffold adds no system-bar padding around
                // AboutContent; the top bar pads itself for the status bar.
                val fillSize = Modifier.fillMaxSize()
                val insets = WindowInsets(0, 0, 0, 0)
                Scaffold(fillSize, topBar = { UpNavigationBar(onNavigateUp) }, contentWindowInsets = insets, content = AboutContent)
        }

        /** A top bar with the back arrow only. */
        @Composable
        private fun UpNavigationBar(onNavigateUp: () -> Unit) {
            // statusBarsPadding keeps the arrow below the status bar. The row holds no title, so
            // its height is the icon button's.
            Row(Modifier.fillMaxWidth().statusBarsPadding(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onNavigateUp) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        }

        /**
         * The view model of the nearest ViewModelStoreOwner, made by the app's Hilt factory as
         * hiltViewModel() does. Throws IllegalStateException when no owner is provided.
         */
        @Composable
        fun <T : ViewModel> hiltViewModelOf(modelClass: Class<T>): T {
            val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // The context chain is walked through ContextWrapper.baseContext until a context is
            // not a wrapper; the first Activity met is used, or null when there is none.
            val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }
                .filterIsInstance<Activity>().firstOrNull()
            // Only a navigation back-stack entry with an Activity gets the Hilt factory; any other
            // owner gets null, so viewModel falls back to that owner's default factory.
            val factory = if (owner is NavBackStackEntry && activity != null) {
                HiltViewModelFactory.createInternal(activity, owner.defaultViewModelProviderFactory)
            } else null
            // The key is null, so each owner keeps one instance per model class.
            return viewModel(modelClass, owner, null, factory)
        }

        @JvmStatic
        fun setViewTreeSavedStateOwner(view: View, owner: SavedStateRegistryOwner?) {
            // Stores the owner under this view's tag; passing null clears it.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        @Composable
        fun AuthNotificationContent(onAccept: () -> Unit) {
                // The title, a 32 dp gap and a full-width button sit inside 16 dp padding;
                // onAccept goes straight to the button, so each tap calls it.
                val base = Modifier
                val padded = base.padding(16.dp)
                Column(padded) {
                    Text(stringResource(R.string.auth_notification), style = MaterialTheme.typography.displayMedium)
                    Spacer(base.height(32.dp))
                    Button(onAccept, base.fillMaxWidth(), shape = MaterialTheme.shapes.medium) {
                        Text(stringResource(R.string.auth))
                    }
                }
        }

        @JvmStatic
        fun stackTraceToString(throwable: Throwable): String {
            // printStackTrace writes the trace with its causes and suppressed exceptions; the
            // flush makes sure all printed text has reached the StringWriter before it is read.
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            throwable.printStackTrace(printWriter)
            printWriter.flush()
            return writer.toString()
        }

        @JvmStatic
        @Composable
        fun TitledTextScreen(text: String, title: String, onNavigateBack: () -> Unit) {
                // The Scaffold padding comes first so the text starts below the top bar, then 16
                // dp on each side; the column scrolls, so long text is never cut.
                Scaffold(Modifier.fillMaxSize(), topBar = { UpNavigationBar(onNavigateBack) }) { padding ->
                    Column(Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
                        Text(title, style = MaterialTheme.typography.headlineMedium)
                        Spacer(Modifier.height(16.dp))
                        Text(text, style = MaterialTheme.typography.bodyLarge)
                    }
                }
        }

        /**
         * The message uses the runtime class name, or "null" for a null value, e.g.
         * "java.lang.String cannot be cast to kotlin.collections.MutableMap". The exception is
         * thrown as is.
         */
        @JvmStatic
        fun throwCce(value: Any?, className: String) {
            val message = (if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + className
            val exception = ClassCastException(message)
            throw exception
        }

        @JvmStatic
        fun createChannel(capacity: Int, onBufferOverflow: Int, defaults: Int): Channel<Any?> {
            // Bit 1 of defaults resets the capacity to 0 and bit 2 resets overflow to 1, whatever
            // values were passed. Overflow 1, 2 and 3 are the BufferOverflow entries SUSPEND,
            // DROP_OLDEST and DROP_LATEST; any other overflow that reaches an entries lookup
            // throws IndexOutOfBoundsException.
            var bufferCapacity = capacity
            var overflow = onBufferOverflow
            if (defaults and 1 != 0) {
                bufferCapacity = 0
            }
            if (defaults and 2 != 0) {
                overflow = 1
            }
            val channel: Channel<Any?>
            // Capacity -2 gives the default buffer for overflow 1 and a one-slot channel with that
            // overflow otherwise. -1 is CONFLATED: it accepts only overflow 1. 0 gives a rendezvous
            // channel for overflow 1 and a one-slot channel otherwise. Int.MAX_VALUE is always
            // unlimited. Any other capacity is that buffer, with the overflow unless it is 1.
            if (bufferCapacity != -2) {
                if (bufferCapacity != -1) {
                    channel = if (bufferCapacity != 0) {
                        if (bufferCapacity != Int.MAX_VALUE) {
                            // Example: createChannel(5, 3, 0) gives Channel(5, DROP_LATEST);
                            // createChannel(5, 2, 1) drops to capacity 0 and gives Channel(1,
                            // DROP_OLDEST); createChannel(5, 2, 3) gives a rendezvous Channel(0).
                            if (overflow == 1) Channel(bufferCapacity) else Channel(bufferCapacity, BufferOverflow.entries[overflow - 1])
                        } else {
                            Channel(Int.MAX_VALUE)
                        }
                    } else {
                        if (overflow == 1) Channel(0) else Channel(1, BufferOverflow.entries[overflow - 1])
                    }
                } else {
                    if (overflow != 1) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    channel = Channel(Channel.CONFLATED)
                }
            } else if (overflow == 1) {
                channel = Channel(Channel.BUFFERED)
            } else {
                channel = Channel(1, BufferOverflow.entries[overflow - 1])
            }
            return channel
        }

        /**
         * A Dimension.Pixels yields its own px. Otherwise ordinal 0 returns Float.MIN_VALUE, the smallest
         * positive float and not a negative one, and ordinal 1 returns Float.MAX_VALUE. Any
         * further ordinal throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun dimensionToFloat(dimension: Dimension, scale: Scale): Float {
            // Example: a Pixels dimension of 300 gives 300f whatever the scale.
            if (dimension is Dimension.Pixels) {
                return dimension.px.toFloat()
            }
            val ordinal = scale.ordinal
            val bound: Float
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw NoWhenBranchMatchedException()
                }
                bound = Float.MAX_VALUE
            } else {
                bound = Float.MIN_VALUE
            }
            return bound
        }

        @JvmStatic
        @Composable
        fun CreateFeedbackScreen(
            navigateUp: () -> Unit,
            facilityId: String,
            model: CreateFeedbackScreenViewModel? = null,
        ) {
                // A defaulted model is fetched from the ViewModelStoreOwner, which throws
                // IllegalStateException when none is provided.
                val screenModel = model ?: hiltViewModelOf(CreateFeedbackScreenViewModel::class.java)
                val coroutineScope = rememberCoroutineScope()
                // Both states are kept with remember, not saved, so they survive recomposition but
                // start over at 0 and "" when the screen leaves composition and comes back.
                val intState = remember { mutableIntStateOf(0) }
                val textState = remember { mutableStateOf("") }
                val keyboard = LocalSoftwareKeyboardController.current
                val imeVisible = rememberImeVisible()
                // Once the feedback is sent, the keyboard goes and the screen closes.
                LaunchedEffect(screenModel) {
                    val handler = FeedbackEffectHandler(coroutineScope, imeVisible, keyboard, navigateUp, 0)
                    // collect runs for as long as the effect does, and every effect passes through
                    // one handler, built once per model from the scope, the IME state, the
                    // keyboard and navigateUp.
                    screenModel.effects.collect { handler(it) }
                }
                Scaffold(Modifier.fillMaxSize(), topBar = { UpNavigationBar(navigateUp) }) { padding ->
                    CreateFeedbackContent(padding, intState, textState, screenModel, facilityId)
                }
        }

        @JvmStatic
        fun firstEntryMap(map: Map<*, *>): Map<*, *> {
            // Copies the first entry in the map's iteration order into an immutable one-entry map;
            // an empty map makes next() throw NoSuchElementException.
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        @JvmStatic
        @Composable
        fun SkeletonBlock(paddingValues: PaddingValues? = null) {
                // spacing also serves as the height of the last two bars, so the result is four
                // bars of 210, 30, 20 and 20 dp, 20 dp apart. The padding comes before clip and
                // background, so each shimmer is inset 16 dp on both sides while the bar keeps its
                // full height.
                val padding = paddingValues ?: PaddingValues(0.dp)
                val columnModifier = Modifier.padding(padding)
                val spacing = 20f
                val arrangement = Arrangement.spacedBy(spacing.dp)
                Column(columnModifier, verticalArrangement = arrangement) {
                    val horizontal = 16f
                    for (height in listOf(210f, 30f, spacing, spacing)) {
                        Box(
                            Modifier.fillMaxWidth().height(height.dp).padding(horizontal = horizontal.dp)
                                .clip(MaterialTheme.shapes.large).background(shimmerBrush())
                        )
                    }
                }
        }

        @JvmStatic
        fun keyboardTypeToString(type: Int): String {
            // Example: 8 gives "NumberPassword"; 0, negatives and anything from 10 up give
            // "Invalid".
            return if (equalInts(type, 1)) "Text"
            else if (equalInts(type, 2)) "Ascii"
            else if (equalInts(type, 3)) "Number"
            else if (equalInts(type, 4)) "Phone"
            else if (equalInts(type, 5)) "Uri"
            else if (equalInts(type, 6)) "Email"
            else if (equalInts(type, 7)) "Password"
            else if (equalInts(type, 8)) "NumberPassword"
            else if (equalInts(type, 9)) "Decimal"
            else "Invalid"
        }

        @JvmStatic
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        fun SelectableItem(
            modifier: Modifier = Modifier,
            value: String? = "",
            title: String,
            selected: Boolean,
            onClick: (String?) -> Unit,
        ) {
                // A defaulted value is "" rather than null.
                val shape = MaterialTheme.shapes.small
                val colorScheme = MaterialTheme.colorScheme
                val colors = ChipDefaults.filterChipColors(
                    backgroundColor = colorScheme.surfaceVariant, contentColor = colorScheme.primary,
                    disabledContentColor = colorScheme.primary, selectedBackgroundColor = colorScheme.primary,
                    selectedContentColor = colorScheme.onPrimary
                )
                // The click lambda is rebuilt only when onClick or value changes, so FilterChip
                // keeps one instance across other recompositions. A tap hands value back, which is
                // null only when a caller passes null.
                val onItemClick = remember(onClick, value) { { onClick(value) } }
                FilterChip(selected, onItemClick, modifier, shape = shape, colors = colors) {
                    Text(title)
                }
        }

        @JvmStatic
        fun trimIndent(text: String): String {
            // Behaves like Kotlin's String.trimIndent. Example: "\n    a\n      b\n" splits into
            // "", "    a", "      b" and "". The two non-blank lines have indents 4 and 6, so 4 is
            // dropped from each, the blank first and last lines go, and the result is "a\n  b".
            val lines: List<*> = text.lines()
            val nonBlank = ArrayList<Any?>()
            val iterator = lines.iterator()
            while (iterator.hasNext()) {
                val line = iterator.next()
                if (!(line as String).isBlank()) {
                    nonBlank.add(line)
                }
            }
            // Only non-blank lines count toward the smallest indent, so a blank line never pulls
            // it down to 0.
            val indents = ArrayList<Int>(nonBlank.size)
            val nonBlankIterator = nonBlank.iterator()
            var index: Int
            while (true) {
                val hasNext = nonBlankIterator.hasNext()
                index = 0
                if (!hasNext) {
                    break
                }
                val line = nonBlankIterator.next() as String
                val length = line.length
                // A line's indent is the count of leading characters that are whitespace. A line
                // made only of such characters would count its full length.
                while (true) {
                    if (index >= length) {
                        index = -1
                        break
                    }
                    if (!line[index].isWhitespace()) {
                        break
                    }
                    index++
                }
                if (index == -1) {
                    index = line.length
                }
                indents.add(index)
            }
            val indentIterator = indents.iterator()
            var minIndent: Int? = null
            if (indentIterator.hasNext()) {
                var smallest = indentIterator.next()
                while (indentIterator.hasNext()) {
                    val candidate = indentIterator.next()
                    if (smallest.compareTo(candidate) > 0) {
                        smallest = candidate
                    }
                }
                minIndent = smallest
            }
            // Text with no non-blank line gives an indent of 0.
            val indent = minIndent ?: 0
            val resultLength = text.length
            lines.size
            val lastIndex = lines.lastIndex
            val kept = ArrayList<String>()
            // index is 0 here because the scanning loop sets it to 0 before its final break. The
            // first and last lines are dropped when blank. Every other line is kept and passed
            // with the indent dropped from its start.
            for (item in lines) {
                val next = index + 1
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                }
                val line = item as String
                // A blank middle line shorter than the indent becomes "", since dropping past the
                // end leaves an empty string. A one-line input is both first and last, so a blank
                // one yields "".
                val reindented: String? = if (index != 0 && index != lastIndex || !line.isBlank()) {
                    line.drop(indent)
                } else {
                    null
                }
                if (reindented != null) {
                    kept.add(reindented)
                }
                index = next
            }
            // The original length serves only as a capacity hint; joining with "\n" puts no
            // newline after the last kept line.
            val builder = StringBuilder(resultLength)
            kept.joinTo(builder, "\n")
            return builder.toString()
        }

        @JvmStatic
        @Composable
        fun UserThemeProvider(model: UserDefaultsViewModel? = null, content: @Composable (app.navigation.ScaffoldNavigator) -> Unit) {
                val viewModel = model ?: hiltViewModelOf(UserDefaultsViewModel::class.java)
                val themeState = viewModel.themeFlow.collectAsState()
                // A null theme value falls back to ThemeConfig.SYSTEM.
                val theme = themeState.value ?: ThemeConfig.SYSTEM
                app.theme.AppTheme.ThemedContent(theme, false, content)
        }

        @JvmStatic
        fun trimMargin(text: String): String {
            if ("|".isBlank()) {
                throw IllegalArgumentException("marginPrefix must be non-blank string.")
            }
            val lines: List<*> = text.lines()
            val resultLength = text.length
            lines.size
            val lastIndex = lines.lastIndex
            val kept = ArrayList<String>()
            val iterator = lines.iterator()
            var index = 0
            while (true) {
                val hasNext = iterator.hasNext()
                var stripped: String? = null
                if (!hasNext) {
                    break
                }
                val item = iterator.next()
                val next = index + 1
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                }
                val line = item as String
                if (index != 0 && index != lastIndex || !line.isBlank()) {
                    val length = line.length
                    var firstNonWhitespace = 0
                    while (true) {
                        if (firstNonWhitespace >= length) {
                            firstNonWhitespace = -1
                            break
                        }
                        if (!line[firstNonWhitespace].isWhitespace()) {
                            break
                        }
                        firstNonWhitespace++
                    }
                    // A line with no "|" after its leading whitespace, and a middle line made only
                    // of whitespace, are kept unchanged rather than emptied.
                    if (firstNonWhitespace != -1 && line.startsWith("|", firstNonWhitespace)) {
                        stripped = line.substring(firstNonWhitespace + 1)
                    }
                    if (stripped == null) {
                        stripped = line
                    }
                }
                if (stripped != null) {
                    kept.add(stripped)
                }
                index = next
            }
            val builder = StringBuilder(resultLength)
            kept.joinTo(builder, "\n")
            return builder.toString()
        }

        @JvmStatic
        @Composable
        fun MainScreen(
            navigateToServices: () -> Unit,
            navigateToServicesCategory: (Any?, Any?) -> Unit,
            navigateToSearchResults: (Any?, Any?) -> Unit,
            navigateToMap: (Any?) -> Unit,
            navigateToFinance: () -> Unit,
            model: MainScreenViewModel? = null,
        ) {
                // A null model is fetched from the ViewModelStoreOwner by the app's Hilt factory.
                val screenModel = model ?: hiltViewModelOf(MainScreenViewModel::class.java)
                val uiState = screenModel.state
                val background = painterResource(R.drawable.background_surface_image2)
                val coroutineScope = rememberCoroutineScope()
                val hostState = remember { SnackbarHostState() }
                val configuration = LocalConfiguration.current
                val listState = rememberLazyGridState()
                // Example: a 360 by 800 dp screen gives 360 / 2 = 180, minus 16, so 164 dp per
                // card. The division is on Ints, so an odd 361 also gives 180.
                val cardSize = (Math.min(configuration.screenWidthDp, configuration.screenHeightDp) / 2).toFloat() - 16
                val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
                // The theme's colours (AppTheme.LocalThemeStateHolder once the app theme is in the
                // build), here from the Material scheme.
                val colors = MaterialTheme.colorScheme
                val themeConfig = ExtendedColorScheme(colors, colors.surfaceVariant.value.toLong(), colors.onPrimary.value.toLong(), colors.onSurface.value.toLong())
                // The effect sits inside the condition, so it leaves composition when the
                // lifecycle drops below RESUMED and starts again on return: every resume sends one
                // load event, not only the first.
                if (lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
                    LaunchedEffect(Unit) { screenModel.sendEvent(MainScreenEvents.load) }
                }
                // Without a saved city the snackbar asks whether the default city is the user's.
                LaunchedEffect(screenModel) {
                    // Collection lasts as long as the model key stays the same. Each NoSavedCity
                    // effect launches the prompt in the composition scope, so the collector is not
                    // held up while the snackbar waits; other effects are ignored here.
                    screenModel.effects.collect { effect ->
                        if (effect == NoSavedCity) coroutineScope.launch { CitySelectionCoroutine(hostState, screenModel)() }
                    }
                }
                MainScreenContent(
                    onItemClick = { query, type -> navigateToSearchResults(query, type) },
                    viewModel = screenModel,
                    snackbarHostState = hostState,
                    background = background,
                    itemWidth = cardSize.dp,
                    gridState = listState,
                    uiState = uiState,
                    screenData = themeConfig,
                    onFilter = navigateToServices,
                    onServiceClick = { id, type -> navigateToServicesCategory(id, type) },
                    onCategory = { group -> navigateToMap(group) },
                    // The finance card (ServiceGroup ordinal 2) calls this one.
                    onOpenMap = navigateToFinance
                )
        }

        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // Reads the 64 bits as unsigned. The upper 53 bits convert to a Double exactly,
            // multiplying by 2048 shifts them back, and the low 11 bits are added, so only the
            // final add rounds. Example: -1L gives 2^64 - 1, which rounds to
            // 1.8446744073709552E19; 5L gives 5.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        @Composable
        fun PhoneInputScreen(
            seconds: Long,
            onTick: (Long) -> Unit,
            phone: String,
            isError: Boolean,
            isLoading: Boolean,
            onPhone: (String) -> Unit,
            onPhoneComplete: () -> Unit,
        ) {
                // The tick effect is rebuilt when seconds or onTick changes. seconds is also the
                // key passed with it to LaunchedEffect.
                val tickEffect: suspend CoroutineScope.() -> Unit = remember(seconds, onTick) { { CountdownLoop(seconds, onTick) } }
                // The key is seconds alone, so a new onTick with the same seconds rebuilds the
                // block without restarting the effect that is already running.
                LaunchedEffect(seconds, block = tickEffect)
                Column(Modifier.fillMaxSize()) {
                    val horizontal = 16f
                    Column(
                        Modifier.padding(top = 40.dp).padding(horizontal = horizontal.dp).fillMaxSize()
                            .verticalScroll(rememberScrollState()).imePadding(),
                        verticalArrangement = Arrangement.spacedBy(horizontal.dp)
                    ) {
                        Text(stringResource(R.string.write_phone_number), style = MaterialTheme.typography.displayLarge)
                        Text(
                            stringResource(R.string.call_requested),
                            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight(400))
                        )
                        // Input is locked while the countdown is between 1 and 59 seconds.
                        val fieldEnabled = !(1L <= seconds && seconds < 60L)
                        // NumberPassword asks for a digit keyboard, and maxLines 1 keeps the
                        // number on one line.
                        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                        TextField(
                            phone, onPhone, Modifier.fillMaxWidth(), enabled = fieldEnabled, prefix = PhonePrefixText,
                            isError = isError, keyboardOptions = keyboardOptions, maxLines = 1
                        )
                        val shape = MaterialTheme.shapes.medium
                        // Example: at 30 seconds both the field and the button are locked; at 0,
                        // or at 60 and above, both are enabled.
                        val buttonEnabled = !(1L <= seconds && seconds < 60L)
                        Button(onPhoneComplete, Modifier.fillMaxWidth(), enabled = buttonEnabled, shape = shape) {
                            GetCodeButton(seconds)
                        }
                    }
                }
        }

        @JvmStatic
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        fun PullRefreshBox(
            modifier: Modifier = Modifier,
            paddingValues: PaddingValues,
            refreshCallback: (Boolean) -> Unit = {},
            onRefresh: (() -> Unit)? = null,
            scope: CoroutineScope = rememberCoroutineScope(),
            hostState: SnackbarHostState = remember { SnackbarHostState() },
            content: @Composable BoxScope.(Boolean) -> Unit,
        ) {
                // A defaulted callback does nothing and a defaulted onRefresh is null. Null
                // onRefresh later turns off pull handling.
                val refreshing = remember { mutableStateOf(false) }
                // The same refreshing state goes to RefreshFlashJob and LoadingIndicatorJob, and
                // every read of it below recomposes when it changes.
                val isRefreshing = refreshing.value as Boolean
                val refreshLambda: () -> Unit = { scope.launch { RefreshFlashJob(onRefresh, refreshCallback, refreshing) } }
                val refreshThreshold = 120f
                // A pull of 120 dp counts as full progress, 1.0.
                val pullState = rememberPullRefreshState(isRefreshing, refreshLambda, refreshThreshold = refreshThreshold.dp)
                // derivedStateOf signals only when the boolean flips, not on every change of
                // progress.
                val pulledPastThreshold = remember { derivedStateOf { pullState.progress >= 1f } }
                // Indicator height follows the pull progress and grows slowly past the threshold.
                var indicatorHeight = 0f
                // Example: progress 0.5 gives 35; progress 1.5 gives 0.5 × 0.1 × 70 + 70 = 73.5;
                // while refreshing it is 70; a negative progress leaves 0.
                if (refreshing.value as Boolean) {
                    indicatorHeight = 70f
                } else {
                    val progress = pullState.progress
                    if (0.0f <= progress && progress <= 1.0f) {
                        indicatorHeight = pullState.progress * 70
                    } else if (pullState.progress > 1.0f) {
                        val fullHeight = 70f
                        indicatorHeight = (pullState.progress - 1.0f) * 0.1f * fullHeight + fullHeight
                    }
                }
                val animatedHeight = animateDpAsState(indicatorHeight.dp, label = "")
                val haptics = LocalHapticFeedback.current
                // Keyed on the boolean, so the job restarts each time the pull crosses the
                // threshold in either direction.
                LaunchedEffect(pulledPastThreshold.value as Boolean) {
                    LoadingIndicatorJob(haptics, pullState, pulledPastThreshold, refreshing)
                }
                val rectangle = RectangleShape
                val transparent = Color.Transparent
                // Without onRefresh there is no nested-scroll pull handling. The box only gets the
                // padding, the transparent background and full size.
                val resolvedModifier = if (onRefresh != null) {
                    Modifier.padding(paddingValues).fillMaxSize().background(transparent, rectangle).pullRefresh(pullState)
                } else {
                    Modifier.padding(paddingValues).background(transparent, rectangle).fillMaxSize()
                }
                Box(resolvedModifier) {
                    Row(
                        Modifier.fillMaxWidth().background(transparent, rectangle).height(70.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 22-sized indicator is composed only while refreshing is true.
                        if (refreshing.value as Boolean) {
                            CircularProgressIndicator(Modifier.size(22.dp))
                        }
                    }
                    // The animated height pads the content at top and bottom, pushing it down
                    // beneath the 70 dp indicator row.
                    Box(Modifier.fillMaxSize().background(transparent, rectangle).padding(vertical = animatedHeight.value)) {
                        content(refreshing.value as Boolean)
                    }
                    // SnackbarHost is the last child of the Box, so it draws over the row and the
                    // content.
                    SnackbarHost(hostState)
                }
        }

        @JvmStatic
        fun transformedBounds(coordinates: LayoutCoordinates): Rect {
            // Only the top-left and bottom-right corners are mapped into window coordinates.
            // Example: a 100 by 50 layout placed at window offset (10, 20) with no transforms
            // gives Rect(10, 20, 110, 70).
            val bounds = Rect(Offset.Zero, coordinates.size.toSize())
            val topLeft = coordinates.localToWindow(Offset(bounds.left, bounds.top))
            val bottomRight = coordinates.localToWindow(Offset(bounds.right, bounds.bottom))
            return Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
        }

        @JvmStatic
        @Composable
        fun ServicesScreen(
            navigateToSearchResults: (Any?, Any?) -> Unit,
            navigateToServicesCategory: (Any?, Any?) -> Unit,
            navigateUp: () -> Unit,
            model: ServicesScreenViewModel? = null,
        ) {
                val screenModel = model ?: hiltViewModelOf(ServicesScreenViewModel::class.java)
                @Suppress("UNCHECKED_CAST")
                val uiState = screenModel.state as MutableState<ServicesState>
                val listState = rememberLazyGridState()
                val configuration = LocalConfiguration.current
                val context = LocalContext.current
                // Example: a 360 dp short side gives 180 - 32 = 148 dp cards.
                val cardSize = (Math.min(configuration.screenWidthDp, configuration.screenHeightDp) / 2).toFloat() - 32
                // Composed only when the current group is not MAIN: back then steps back one group,
                // SHOPS to ANOTHER and ANOTHER to MAIN.
                if (uiState.value.selectedGroup != CategoriesGroup.MAIN) {
                    BackHandler { screenModel.onHeaderClick(if (uiState.value.selectedGroup == CategoriesGroup.SHOPS) 1 else 0) }
                }
                // The content call returns a composable, and the trailing parentheses invoke it at
                // once.
                ServicesScreenContent(
                    navigateUp, { query, type -> navigateToSearchResults(query, type) }, screenModel, cardSize, listState,
                    uiState, context, { id, type -> navigateToServicesCategory(id, type) }
                )()
        }

        @JvmStatic
        fun hideKeyboardThenComplete(scope: CoroutineScope, keyBoardState: State<Boolean>, keyboard: SoftwareKeyboardController?, onComplete: () -> Unit) {
            // The keyboard is hidden; once the IME is gone, onComplete runs.
            scope.launch {
                // A null controller skips the hide request, but the wait below still runs.
                keyboard?.hide()
                // snapshotFlow emits the current value first, so an IME that is already hidden
                // completes at once. invokeOnCompletion also calls onComplete when the job is
                // cancelled, for instance when scope is cancelled before the IME hides.
                snapshotFlow { keyBoardState.value }.first { !it }
            }.invokeOnCompletion { onComplete() }
        }

        @JvmStatic
        @Composable
        fun ExpandableText(text: String, maxLines: Int = 4) {
                val expanded = remember { mutableStateOf(false) }
                // overflowing is set only by the collapsed Text's layout, so it stays true after
                // expanding and the toggle stays visible; it is false when the text fits in
                // maxLines, and then no toggle shows. Neither state is keyed on text, so both
                // carry over when the text changes.
                val overflowing = remember { mutableStateOf(false) }
                val bodyStyle = MaterialTheme.typography.titleSmall
                Column {
                    if (expanded.value as Boolean) {
                        Text(text, style = bodyStyle)
                    } else {
                        // The line limit and the ellipsis apply only to the collapsed text.
                        Text(
                            text, maxLines = maxLines, overflow = TextOverflow.Ellipsis,
                            onTextLayout = { overflowing.value = it.hasVisualOverflow }, style = bodyStyle
                        )
                    }
                    if (overflowing.value as Boolean) {
                        // With a null indication, taps show no ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        Row(
                            Modifier.padding(top = 8.dp)
                                .clickable(interactionSource, indication = null) { expanded.value = !expanded.value }
                        ) {
                            val labelRes: Int
                            if (expanded.value as Boolean) {
                                labelRes = R.string.hide
                            } else {
                                labelRes = R.string.expand
                            }
                            Text(stringResource(labelRes), color = MaterialTheme.colorScheme.primary, style = bodyStyle)
                        }
                    }
                }
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            // A null value writes nothing, so the field is absent rather than written as null.
            // Otherwise the value's bytes sit between beginVariableData and finishVariableData,
            // which records their length.
            if (parcelable == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            finishVariableData(parcel, start)
        }

        /**
         * Self-suppression is skipped, since Throwable.addSuppressed throws
         * IllegalArgumentException for it.
         */
        @JvmStatic
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            if (throwable !== exception) {
                    throwable.addSuppressed(exception)
            }
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            // Follows the same null and size rules as writeParcelable, with the string as payload.
            if (value == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            parcel.writeString(value)
            finishVariableData(parcel, start)
        }

        @JvmStatic
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            // Example: 'x' appends the character x, 42 appends "42", and null appends "null", as
            // StringBuilder does for a null CharSequence. When a transform is given, it is used
            // for every element, null included.
            if (transform != null) {
                builder.append(transform.invoke(element))
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString() as CharSequence)
            }
        }

        @JvmStatic
        fun writeTypedArray(parcel: Parcel, id: Int, parcelables: Array<Parcelable?>?, flags: Int) {
            // Layout: the field header, the element count, then for each slot either 0 for null or
            // a byte length followed by the element's bytes.
            if (parcelables == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            val length = parcelables.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = parcelables[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePosition = parcel.dataPosition()
                    // The 1 is a placeholder that is overwritten with the element's byte length
                    // once it is written, so an element that writes no bytes leaves 0, the same as
                    // a null slot.
                    parcel.writeInt(1)
                    val dataStart = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val dataEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(dataEnd - dataStart)
                    parcel.setDataPosition(dataEnd)
                }
            }
            finishVariableData(parcel, start)
        }

        @JvmStatic
        fun asMutableCollection(collection: Collection<*>?): Collection<*>? {
            // A Kotlin class implementing only a read-only collection interface carries
            // KMappedMarker without KMutableCollection and is rejected through throwCce. Java
            // collections, which lack the marker, and null pass through unchanged.
            if (collection is KMappedMarker && collection !is KMutableCollection) {
                throwCce(collection, "kotlin.collections.MutableCollection")
            }
            return collection
        }

        @JvmStatic
        fun writeTypedList(parcel: Parcel, id: Int, list: List<*>?) {
            if (list == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            val size = list.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val parcelable = list[index] as Parcelable?
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataStart = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, 0)
                    val dataEnd = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(dataEnd - dataStart)
                    parcel.setDataPosition(dataEnd)
                }
            }
            finishVariableData(parcel, start)
        }

        @JvmStatic
        fun asMutableMap(map: java.util.AbstractMap<*, *>?): Map<*, *>? {
            // Applies the same marker check as asMutableCollection, to maps.
            if (map is KMappedMarker && map !is KMutableMap) {
                throwCce(map, "kotlin.collections.MutableMap")
            }
            return map
        }

        // Writes a field header with a size placeholder; returns the position after it.
        @JvmStatic
        fun beginVariableData(parcel: Parcel, id: Int): Int {
            // Setting the upper 16 bits to all ones marks the size as the following Int, and only
            // the low 16 bits of id survive. Example: id 2 writes 0xFFFF0002, then a 0
            // placeholder, and the position after it is returned as start.
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun checkFunctionArity(arity: Int, value: Any?) {
            // null passes. Example: a String checked against arity 2 throws with "java.lang.String
            // cannot be cast to kotlin.jvm.functions.Function2".
            if (value != null && !isFunctionOfArity(arity, value)) {
                throwCce(value, "kotlin.jvm.functions.Function$arity")
            }
        }

        // Fills in the size placeholder written by beginVariableData.
        @JvmStatic
        fun finishVariableData(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            // start - 4 is the placeholder, one Int before start. Example: with start 108 and end
            // 140, 32 is written at 104 and the position moves back to 140 so that later writes
            // append.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indexes run from 0 to size - 1: with size 3, index 3 throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            // Packs the size into the upper 16 bits and the id into the lower ones. Example: id 3
            // with size 8 gives 0x00080003. Sizes must stay below 0xFFFF, since that upper half is
            // the marker written by beginVariableData.
            parcel.writeInt(id or (size shl 16))
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, size itself is allowed: with size 3, index 3 passes and 4
            // throws.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order. Example with size 3: (0, 4) throws
            // IndexOutOfBoundsException; (2, 1) passes the bounds and throws
            // IllegalArgumentException; (3, 3) is an empty range and passes.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun convertDurationUnit(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            // convert(1, source) counts the target units in one source unit. Seconds to
            // milliseconds gives 1000, so 1.5 becomes 1500.0. Milliseconds to seconds gives 0, so
            // the value is divided by 1000 instead and 1500 becomes 1.5. The same unit gives 1 and
            // returns the value unchanged.
            val target = targetUnit.toTimeUnit()
            val source = sourceUnit.toTimeUnit()
            val convert = target.convert(1L, source)
            if (convert > 0L) {
                return value * convert
            }
            return value / source.convert(1L, target)
        }

        /**
         * Same API 31 split as getEdgeDistance and onPullDistance: from 31 EdgeEffectCompat creates
         * the effect, below it a plain EdgeEffect.
         */
        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            return if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.create(context, null) else EdgeEffect(context)
        }

        /**
         * A suspend lambda builds its own continuation through create; any other block is
         * wrapped in one that runs it with the receiver.
         */
        @JvmStatic
        fun createCoroutineUnintercepted(
            receiver: Any?,
            completion: Continuation<Any?>,
            block: suspend Any?.() -> Any?
        ): Continuation<Unit> {
            // The continuation is not started: resuming it with Unit runs block with receiver on
            // the resuming thread, and its result or exception goes to completion. Passing it
            // through intercepted first moves that start onto the interceptor in completion's
            // context.
            val continuation = block.createCoroutineUnintercepted(receiver, completion)
            return continuation
        }

        @JvmStatic
        fun enumEntries(entries: Array<Enum<*>>) = entries.asList()
    }
}
