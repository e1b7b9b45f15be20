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
import p0.c5_2
import p0.f8_2
import p0.h6_2
import p0.i6_2
import p0.j8_2
import p0.k2_2
import p0.k5_2
import p0.k8_2
import p0.m2_2
import p0.v5_2
import p0.y6_2
import app.ui.n1_2
import r0.h1_2
import r0.o2_2
import r0.o3_2
import r0.r3_2
import app.ui.compose.j1_2
import z1.u2_2

abstract class ViewUtils {

    abstract fun resolve(node: x1.i_2): Any?

    abstract fun accept(value: Any?)

    abstract fun onError(error: Throwable)

    abstract fun handle(value: i.f_2)

    abstract fun run()

    abstract fun test(node: x1.c_2): Boolean

    companion object {
        /**
         * Cache for favoriteFilledIcon. It stays null until the first call builds the icon.
         */
        @JvmField
        var favoriteIcon: n1.f_2? = null

        /**
         * Identity is checked first, so the same reference, two nulls included, is equal without
         * calling equals. A null first against a non-null second is unequal. A non-null first
         * decides through its own equals.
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
                    equal = false
                }
            }
            return equal
        }

        @JvmStatic
        fun equalInts(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun getSavedStateOwner(view: View): g5.f_2? {
            return za.j_2.g1(za.j_2.h1(za.k_2.f1(view, g5.g_2.f), g5.g_2.g)) as g5.f_2?
        }

        /**
         * Only plain color drawables convert, plus a ColorStateListDrawable from API 29 where that
         * class exists. Any other drawable, or null, gives null.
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

        @JvmStatic
        fun createWrapper(source: m9.w_2): x2.t_2 {
            val callback = m1.b_2(26, source)
            return x2.t_2(callback)
        }

        /**
         * Before API 31 this always reports 0.
         */
        @JvmStatic
        fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) r.n_2.a.b(edgeEffect) else 0.0f
        }

        /**
         * The icon is built on first use and kept in favoriteIcon, so later calls return the same
         * instance. The path uses a 24 by 24 viewport: it starts at the bottom point (12, 21.35),
         * and both upper lobes reach y 3.
         */
        @JvmStatic
        fun favoriteFilledIcon(): n1.f_2 {
            val cached = favoriteIcon
            if (cached != null) {
                return cached
            }
            val builder = n1.e_2("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = j1.t0_2(j1.s_2.b)
            val path = n1.g_2()
            path.h(12.0f, 21.35f)
            path.g(-1.45f, -1.32f)
            path.c(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
            path.c(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
            path.d(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
            path.c(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
            path.c(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
            path.d(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
            path.f(12.0f, 21.35f)
            path.b()
            n1.e_2.a(builder, path.a, fill, 1.0f, 1.0f)
            val icon = builder.b()
            favoriteIcon = icon
            return icon
        }

        /**
         * Only an la.c_2 continuation goes through intercepted(). Any other continuation, or a
         * null result, returns the input unchanged.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            var result = continuation
            val impl = if (continuation is la.c_2) continuation else null
            if (impl != null) {
                val interceptedContinuation = impl.intercepted()
                if (interceptedContinuation != null) {
                    result = interceptedContinuation
                }
            }
            return result
        }

        /**
         * A value that is not a Function never matches. A FunctionBase reports its own arity
         * before the FunctionN checks, so its declared arity wins. A z0.a_2 reaching the when
         * counts as 5, Function6 and Function7 as 6 and 7, and anything else as -1, which matches
         * no non-negative arity.
         */
        @JvmStatic
        fun isFunctionOfArity(arity: Int, value: Any?): Boolean {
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
                    val composableLambda = value is z0.a_2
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

        @JvmStatic
        fun wrapArray(array: Array<Any?>) = n.d0_2(array)

        // Remembers whether the IME currently has a non-zero bottom inset.
        @JvmStatic
        fun rememberImeVisible(composer: r0.n_2): h1_2<Boolean> {
            val comp = composer as r0.s_2
            comp.Z(312831444)
            comp.Z(-1466917860)
            val insets = v.d0_2.c(comp)
            comp.t(false)
            comp.m(z1.t1_2.e)
            val visible = r0.u_2.Z0(insets.c.e().d > 0, comp)
            comp.t(false)
            return visible
        }

        /**
         * Log a message at the [Log.VERBOSE] level, if that level is loggable.
         *
         * @param msg the message
         */
        @JvmStatic
        fun logVerbose(msg: String) {
            // Both log helpers share the tag "InstallReferrerClient", so a single Log.isLoggable
            // setting for that tag controls both.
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
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", msg)
            }
        }

        // Capacity for the expected size with the default load factor of 0.75.
        @JvmStatic
        fun getHashMapCapacity(expectedSize: Int): Int {
            // A negative size is returned unchanged. Sizes 0 to 2 get one extra slot. From 3 up,
            // the size is divided by 0.75 and one is added, so 3 gives 5 and 12 gives 17. From
            // 1073741824 (2^30) up, the result is capped at Int.MAX_VALUE rather than computed.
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

        /**
         * The result is an immutable single-entry map holding the pair's values as given, nulls
         * included.
         */
        @JvmStatic
        fun singletonMapOf(pair: Pair<*, *>): Map<*, *> {
            return Collections.singletonMap(pair.first, pair.second)
        }

        /**
         * Int.MAX_VALUE means the adjustment is undefined and 0 means none. Either of these, a
         * null typeface, or an API below 31 returns null, meaning no replacement. Otherwise the
         * sum is clamped to 1 to 1000: 400 with +300 gives 700, and 900 with +300 gives 1000.
         * Italic is kept.
         */
        @JvmStatic
        fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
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
         * Both branches pass 0 as the second argument. From API 31 the pull goes through r.n_2.a;
         * older versions call onPull directly.
         */
        @JvmStatic
        fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float) {
            if (Build.VERSION.SDK_INT >= 31) {
                r.n_2.a.c(edgeEffect, deltaDistance, 0.0f)
                return
            }
            edgeEffect.onPull(deltaDistance, 0.0f)
        }

        /**
         * A cb.q_2 is unwrapped through z8.e_2.X on its field a. Any other state, null included,
         * is returned as is.
         */
        @JvmStatic
        fun recoverResult(state: Any?): Any? {
            return if (state is cb.q_2) z8.e_2.X(state.a) else state
        }

        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: a1.r_2<*, *>?,
            init: () -> Any?,
            composer: r0.n_2,
            changed: Int
        ): Any? {
            val comp = composer as r0.s_2
            comp.Z(441892779)
            var stateSaver = saver
            // When changed has the bit with value 2 set, the saver passed in is replaced by
            // a1.s_2.a, whatever its value.
            if (changed and 2 != 0) {
                stateSaver = a1.s_2.a
            }
            val compositeKey = comp.P
            // The registry key is the composite key in base 36, so 123456 becomes "2n9c". A
            // negative key keeps its minus sign.
            val finalKey = compositeKey.toString(36)
            @Suppress("UNCHECKED_CAST")
            val typedSaver = stateSaver as a1.r_2<Any?, Any>
            val registry = comp.m(a1.p_2.a) as a1.m_2?
            comp.Z(-492369756)
            // This runs on first composition only. A non-null value saved under the key is
            // converted back through typedSaver.b, and init runs only when nothing was restored.
            var holderValue = comp.P()
            val empty = r0.m_2.a
            if (holderValue === empty) {
                val saved: Any?
                val restored: Any? = if (registry != null && registry.d(finalKey).also { saved = it } != null) {
                    typedSaver.b.invoke(saved!!)
                } else {
                    null
                }
                val initial = restored ?: init.invoke()
                holderValue = a1.d_2(typedSaver, registry, finalKey, initial, inputs)
                comp.l0(holderValue)
            }
            comp.t(false)
            @Suppress("UNCHECKED_CAST")
            val holder = holderValue as a1.d_2<Any?>
            var current: Any? = null
            // If the inputs no longer equal the stored ones element by element, the held value is
            // discarded and init runs again.
            if (Arrays.equals(inputs, holder.e)) {
                current = holder.d
            }
            val result = current ?: init.invoke()
            r0.u_2.j(a1.b_2(holder, typedSaver, registry, finalKey, result, inputs, 0), comp)
            comp.t(false)
            return result
        }

        /**
         * resolveRefs is true, so a reference is followed to its final value. Null means the theme
         * has no value for the attribute.
         */
        @JvmStatic
        fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
            val outValue = TypedValue()
            return if (context.theme.resolveAttribute(attrRes, outValue, true)) {
                outValue
            } else null
        }

        /**
         * Falls back when the attribute is missing or resolves to anything but a boolean. A
         * boolean counts as true for any non-zero data.
         */
        @JvmStatic
        fun resolveBooleanAttribute(context: Context, attrId: Int, fallback: Boolean): Boolean {
            val value = resolveThemeAttribute(context, attrId)
            return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) value.data != 0 else fallback
        }

        /**
         * Never returns null. A missing attribute throws IllegalArgumentException naming the
         * caller and the attribute's resource name.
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

        /**
         * dirty holds a 3-bit slot per parameter above bit 0. When the caller leaves the
         * onNavigateUp slot at 0, the lambda is compared and the slot gets 4 if it differs, 2 if
         * not. The body is replaced by comp.U() only when dirty and 0xb is 2 and comp.G() returns
         * true.
         */
        @JvmStatic
        fun UpNavigationScaffold(onNavigateUp: () -> Unit, composer: r0.n_2, changed: Int) {
            val comp = composer as r0.s_2
            comp.a0(442383747)
            val dirty = if (changed and 0xe == 0) (if (comp.i(onNavigateUp)) 4 else 2) or changed else changed
            if (dirty and 0xb == 2 && comp.G()) {
                comp.U()
            } else {
                val fillSize = androidx.compose.foundation.layout.d_2.c
                val insets = v.f0_2()
                v5_2.b(
                    fillSize, r0.u_2.T(comp, 2144796487, p8.l_2(9, onNavigateUp)), null, null, null, 0, 0L, 0L,
                    insets, u9.b_2.a, comp, 805306422, 252
                )
            }
            val restartScope = comp.x()
            if (restartScope != null) {
                // The restart lambda is built from changed, not dirty, so a restarted call redoes
                // the comparisons itself. The other composables here follow the same rule.
                restartScope.d = l8.a_2(onNavigateUp, changed, 3)
            }
        }

        /**
         * The owner is stored under R.id.view_tree_saved_state_registry_owner. Passing null clears
         * the tag for this view.
         */
        @JvmStatic
        fun setViewTreeSavedStateOwner(view: View, owner: g5.f_2?) {
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun AuthNotificationContent(onAccept: () -> Unit, composer: r0.n_2, changed: Int) {
            val comp = composer as r0.s_2
            comp.a0(-1449109950)
            val dirty = if (changed and 0xe == 0) (if (comp.i(onAccept)) 4 else 2) or changed else changed
            if (dirty and 0xb == 2 && comp.G()) {
                comp.U()
            } else {
                val base = d1.m_2.b
                val padded = androidx.compose.foundation.layout.a_2.o(base, 16f)
                comp.Z(-483455358)
                val measurePolicy = v.w_2.a(v.k_2.c, d1.a_2.l, comp)
                comp.Z(-1323940314)
                val hash = comp.P
                val locals = comp.p()
                val factory = y1.k_2.b
                val content = androidx.compose.ui.layout.a_2.j(padded)
                // Composition goes on only when comp.a is an r0.e_2. Otherwise d7.a_2.F() runs and
                // a NullPointerException is thrown.
                if (comp.a !is r0.e_2) {
                    d7.a_2.F()
                    throw NullPointerException()
                }
                comp.c0()
                if (comp.O) {
                    comp.o(factory)
                } else {
                    comp.o0()
                }
                r0.u_2.i1(comp, measurePolicy, y1.k_2.f)
                r0.u_2.i1(comp, locals, y1.k_2.e)
                val setHash = y1.k_2.h
                // The composite hash is written again only when comp.O is set or the stored value
                // differs from hash.
                if (comp.O || !z8.e_2.x(comp.P(), hash)) {
                    k6.e_2.s(hash, comp, hash, setHash)
                }
                k6.e_2.u(0, content, o2_2(comp), comp, 2058660585)
                f8_2.b(
                    r0.u_2.q1(R.string.auth_notification, comp), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, (comp.m(k8_2.a) as j8_2).b, comp, 0, 0, 65534
                )
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.d(base, 32f), comp)
                // (dirty and 0xe) forwards the onAccept slot in the same low position, because
                // onAccept is the first argument here too.
                kotlin.jvm.internal.k_2.e(
                    onAccept, androidx.compose.foundation.layout.d_2.a, false, (comp.m(i6_2.a) as h6_2).c,
                    null, null, null, null, null, l8.c_2.a, comp, (dirty and 0xe) or 0x30000030, 500
                )
                k6.e_2.y(comp, false, true, false, false)
            }
            val restartScope = comp.x()
            if (restartScope != null) {
                restartScope.d = l8.a_2(onAccept, changed, 0)
            }
        }

        /**
         * flush moves anything the PrintWriter still holds into the StringWriter before it is
         * read.
         */
        @JvmStatic
        fun stackTraceToString(throwable: Throwable): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            throwable.printStackTrace(printWriter)
            printWriter.flush()
            return writer.toString()
        }

        @JvmStatic
        fun TitledTextScreen(text: String, title: String, onNavigateBack: () -> Unit, composer: r0.n_2, changed: Int) {
            val comp = composer as r0.s_2
            comp.a0(-188402868)
            var dirty = if (changed and 0xe == 0) (if (comp.g(text)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) {
                dirty = dirty or (if (comp.g(title)) 32 else 16)
            }
            if (changed and 0x380 == 0) {
                dirty = dirty or (if (comp.i(onNavigateBack)) 256 else 128)
            }
            // 146 is 2 in each of the three slots: 2 for text, 16 for title and 128 for
            // onNavigateBack.
            if (dirty and 0x2db == 146 && comp.G()) {
                comp.U()
            } else {
                v5_2.b(
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.c, 0.0f, 0.0f, 3),
                    r0.u_2.T(comp, -2056963832, p8.l_2(6, onNavigateBack)), null, null, null, 0, 0L, 0L, null,
                    r0.u_2.T(comp, -178462435, n1_2(title, 7, text)), comp, 805306422, 508
                )
            }
            val restartScope = comp.x()
            if (restartScope != null) {
                restartScope.d = y.m0(text, title, onNavigateBack, changed, 8)
            }
        }

        /**
         * The message uses the runtime class name, or "null" for a null value, e.g.
         * "java.lang.String cannot be cast to kotlin.collections.MutableMap". The exception is
         * handed to z8.e_2.N0 before it is thrown.
         */
        @JvmStatic
        fun throwCce(value: Any?, className: String) {
            val message = (if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + className
            val exception = ClassCastException(message)
            z8.e_2.N0(ViewUtils::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        fun createChannel(capacity: Int, onBufferOverflow: Int, defaults: Int): eb.d_2<Any?> {
            var bufferCapacity = capacity
            var overflow = onBufferOverflow
            // Bit 1 of defaults forces capacity 0 and bit 2 forces onBufferOverflow 1, whatever
            // was passed.
            if (defaults and 1 != 0) {
                bufferCapacity = 0
            }
            if (defaults and 2 != 0) {
                overflow = 1
            }
            val channel: eb.d_2<Any?>
            // Capacity -2 gives eb.g_2.b for overflow 1 and a one-slot eb.o_2 otherwise. -1 is
            // CONFLATED: it accepts only overflow 1 and gives eb.o_2(1, 2). 0 gives eb.d_2(0) for
            // overflow 1 and a one-slot eb.o_2 otherwise. Int.MAX_VALUE always gives eb.d_2. Any
            // other capacity uses eb.d_2 for overflow 1 and eb.o_2 otherwise.
            if (bufferCapacity != -2) {
                if (bufferCapacity != -1) {
                    channel = if (bufferCapacity != 0) {
                        if (bufferCapacity != Int.MAX_VALUE) {
                            if (overflow == 1) eb.d_2(bufferCapacity, null) else eb.o_2(bufferCapacity, overflow, null)
                        } else {
                            eb.d_2(Int.MAX_VALUE, null)
                        }
                    } else {
                        if (overflow == 1) eb.d_2(0, null) else eb.o_2(1, overflow, null)
                    }
                } else {
                    if (overflow != 1) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    channel = eb.o_2(1, 2, null)
                }
            } else if (overflow == 1) {
                channel = eb.d_2(eb.g_2.b, null)
            } else {
                channel = eb.o_2(1, overflow, null)
            }
            return channel
        }

        /**
         * A y5.a_2 yields its own d. Otherwise ordinal 0 returns Float.MIN_VALUE, the smallest
         * positive float and not a negative one, and ordinal 1 returns Float.MAX_VALUE. Any
         * further ordinal throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun dimensionToFloat(dimension: lc.d_2, scale: y5.f_2): Float {
            if (dimension is y5.a_2) {
                return dimension.d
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
        fun CreateFeedbackScreen(
            navigateUp: () -> Unit,
            facilityId: String,
            model: CreateFeedbackScreenViewModel?,
            composer: r0.n_2,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as r0.s_2
            comp.a0(-287312947)
            // A defaulted navigateUp or facilityId gets its slot set to 6 or 0x30 without being
            // compared.
            var dirty = if (defaults and 1 != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                changed or (if (comp.i(navigateUp)) 4 else 2)
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x70 == 0) {
                dirty = dirty or (if (comp.g(facilityId)) 32 else 16)
            }
            val modelDefault = defaults and 4
            // Skipping is only possible when the view model is defaulted. A passed model always
            // takes the full path. For the 146 test, the defaulted model slot counts as 0x80.
            val viewModel: CreateFeedbackScreenViewModel?
            if (modelDefault == 4 && ((if (modelDefault != 0) dirty or 0x80 else dirty) and 0x2db) == 146 && comp.G()) {
                comp.U()
                viewModel = model
            } else {
                comp.W()
                // With changed bit 1 set and comp.E() false, the passed model is kept. Otherwise a
                // defaulted model is fetched from the ViewModelStoreOwner, which throws
                // IllegalStateException when none is provided.
                if (changed and 1 != 0 && !comp.E()) {
                    comp.U()
                    viewModel = model
                } else if (modelDefault != 0) {
                    comp.Z(1890788296)
                    val owner = v4.b_2.a(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = lc.v_2.H(owner, comp)
                    comp.Z(1729797275)
                    val extras: u4.c_2 = if (owner is androidx.lifecycle.l_2) owner.f() else u4.a_2.b
                    val created = lc.v_2.i0(CreateFeedbackScreenViewModel::class.java, owner, factory, extras, comp)
                    comp.t(false)
                    comp.t(false)
                    viewModel = created as CreateFeedbackScreenViewModel
                } else {
                    viewModel = model
                }
                comp.u()
                // From here a model is required. A null model with bit 4 unset in defaults fails
                // this !!.
                val screenModel = viewModel!!
                comp.m(z1.t1_2.f)
                val rememberedScope = k6.e_2.h(comp, 773894976, -492369756)
                val empty = r0.m_2.a
                val scopeHolder = if (rememberedScope === empty) k6.e_2.n(r0.u_2.Y(comp), comp) else rememberedScope
                comp.t(false)
                val coroutineScope = (scopeHolder as r0.e0_2).a
                comp.t(false)
                comp.Z(-492369756)
                // Both states are created once and kept across recompositions: the counter starts
                // at 0 and the text at "".
                var intStateValue = comp.P()
                if (intStateValue === empty) {
                    intStateValue = d7.a_2.G(0)
                    comp.l0(intStateValue)
                }
                comp.t(false)
                val intState = intStateValue as r0.f1_2
                comp.Z(-492369756)
                var textStateValue = comp.P()
                if (textStateValue === empty) {
                    textStateValue = r0.u_2.T0("", r3_2.a)
                    comp.l0(textStateValue)
                }
                comp.t(false)
                @Suppress("UNCHECKED_CAST")
                val textState = textStateValue as h1_2<String>
                val keyboard = comp.m(z1.t1_2.m) as u2_2
                val imeVisible = rememberImeVisible(comp)
                lc.c_2.j(screenModel.e, null, q8.j_2(coroutineScope, imeVisible, keyboard, navigateUp, 0), comp, 8, 2)
                v5_2.b(
                    androidx.compose.foundation.layout.d_2.c, r0.u_2.T(comp, 899827593, p8.l_2(1, navigateUp)), null,
                    null, null, 0, 0L, 0L, null,
                    r0.u_2.T(comp, 1855696414, p.i_2(intState, textState, screenModel, facilityId, 7)), comp,
                    805306422, 508
                )
            }
            val restartScope = comp.x()
            if (restartScope != null) {
                restartScope.d = y.w_2(navigateUp, facilityId, viewModel, changed, defaults, 11)
            }
        }

        /**
         * Keeps only the first entry in the map's iteration order. An empty map makes next() throw
         * NoSuchElementException. The result is an immutable single-entry map.
         */
        @JvmStatic
        fun firstEntryMap(map: Map<*, *>): Map<*, *> {
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        @JvmStatic
        fun SkeletonBlock(paddingValues: v.c1_2?, composer: r0.n_2, changed: Int, defaults: Int) {
            var padding = paddingValues
            val comp = composer as r0.s_2
            comp.a0(-1776587948)
            val paddingDefault = defaults and 1
            val dirty = if (paddingDefault != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (comp.g(padding)) 4 else 2) or changed
            } else {
                changed
            }
            if (dirty and 0xb == 2 && comp.G()) {
                comp.U()
            } else {
                // A defaulted padding becomes zero on all four sides.
                if (paddingDefault != 0) {
                    val zero = 0f
                    padding = v.d1_2(zero, zero, zero, zero)
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c, padding)
                // 20 is both the gap between placeholders and the height of the last two. The
                // first two are 210 and 30 tall, and all four get the horizontal value 16.
                val spacing = 20f
                val arrangement = v.k_2.h(spacing)
                comp.Z(-483455358)
                val measurePolicy = v.w_2.a(arrangement, d1.a_2.l, comp)
                comp.Z(-1323940314)
                val hash = comp.P
                val locals = comp.p()
                val factory = y1.k_2.b
                val content = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (comp.a !is r0.e_2) {
                    d7.a_2.F()
                    throw NullPointerException()
                }
                comp.c0()
                if (comp.O) {
                    comp.o(factory)
                } else {
                    comp.o0()
                }
                r0.u_2.i1(comp, measurePolicy, y1.k_2.f)
                r0.u_2.i1(comp, locals, y1.k_2.e)
                val setHash = y1.k_2.h
                if (comp.O || !z8.e_2.x(comp.P(), hash)) {
                    k6.e_2.s(hash, comp, hash, setHash)
                }
                k6.e_2.u(0, content, o2_2(comp), comp, 2058660585)
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                val headerHeight = androidx.compose.foundation.layout.d_2.d(fillWidth, 210f)
                val horizontal = 16f
                val header = androidx.compose.foundation.layout.a_2.q(headerHeight, horizontal, 0.0f, 2)
                val shapes = i6_2.a
                v.p_2.a(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.ui.draw.a_2.b(header, (comp.m(shapes) as h6_2).d),
                        z8.e_2.U0(false, comp, 0, 3), null, 6
                    ), comp, 0
                )
                v.p_2.a(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.d_2.d(fillWidth, 30f), horizontal, 0.0f, 2
                            ), (comp.m(shapes) as h6_2).d
                        ),
                        z8.e_2.U0(false, comp, 0, 3), null, 6
                    ), comp, 0
                )
                v.p_2.a(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.d_2.d(fillWidth, spacing), horizontal, 0.0f, 2
                            ), (comp.m(shapes) as h6_2).d
                        ),
                        z8.e_2.U0(false, comp, 0, 3), null, 6
                    ), comp, 0
                )
                v.p_2.a(
                    androidx.compose.foundation.a_2.d(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.d_2.d(fillWidth, spacing), horizontal, 0.0f, 2
                            ), (comp.m(shapes) as h6_2).d
                        ),
                        z8.e_2.U0(false, comp, 0, 3), null, 6
                    ), comp, 0
                )
                comp.t(false)
                comp.t(true)
                comp.t(false)
                comp.t(false)
            }
            val restartScope = comp.x()
            if (restartScope != null) {
                restartScope.d = i9.e_2(padding, changed, defaults, 0)
            }
        }

        /**
         * Values 1 to 9 have names. 0, negative values and anything above 9 give "Invalid".
         */
        @JvmStatic
        fun keyboardTypeToString(type: Int): String {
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
        fun SelectableItem(
            modifier: d1.p_2?,
            value: String?,
            title: String,
            selected: Boolean,
            onClick: (String?) -> Unit,
            composer: r0.n_2,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as r0.s_2
            comp.a0(-1510180614)
            val modifierDefault = defaults and 1
            var dirty: Int
            var itemModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if (changed and 0xe == 0) {
                dirty = (if (comp.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val valueDefault = defaults and 2
            var itemValue = value
            if (valueDefault != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x70 == 0) {
                dirty = dirty or (if (comp.g(value)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x380 == 0) {
                dirty = dirty or (if (comp.g(title)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                dirty = dirty or 0xc00
            } else if (changed and 0x1c00 == 0) {
                dirty = dirty or (if (comp.h(selected)) 2048 else 1024)
            }
            if (defaults and 0x10 != 0) {
                dirty = dirty or 0x6000
            } else if (changed and 0xe000 == 0) {
                dirty = dirty or (if (comp.i(onClick)) 16384 else 8192)
            }
            // 9362 is 2 in all five slots (2 + 16 + 128 + 1024 + 8192).
            if (dirty and 0xb6db == 9362 && comp.G()) {
                comp.U()
            } else {
                if (modifierDefault != 0) {
                    itemModifier = d1.m_2.b
                }
                // A defaulted value becomes "" rather than null.
                itemValue = if (valueDefault != 0) "" else itemValue
                val shape = (comp.m(i6_2.a) as h6_2).b
                val colorsLocal = m2_2.a
                val selectedColor = (comp.m(colorsLocal) as k2_2).r
                val primary = (comp.m(colorsLocal) as k2_2).a
                val primaryAgain = (comp.m(colorsLocal) as k2_2).a
                val secondary = (comp.m(colorsLocal) as k2_2).b
                val colors = g0.w_2.a(
                    selectedColor, primary, (comp.m(colorsLocal) as k2_2).a, primaryAgain, secondary, comp, 300
                )
                comp.Z(1616449434)
                // The click lambda is rebuilt whenever onClick or the resolved value changes, so
                // it is never called with an older value.
                val keyChanged = comp.i(onClick) or comp.g(itemValue)
                var clickHandler = comp.P()
                if (keyChanged || clickHandler === r0.m_2.a) {
                    clickHandler = r.u0_2(onClick, 28, itemValue)
                    comp.l0(clickHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val onItemClick = clickHandler as () -> Unit
                comp.t(false)
                // (dirty shr 9 and 0xe) moves the selected slot (0x1c00) to the first position.
                // (dirty shl 6 and 0x380) moves the modifier slot (0xe) to the third position.
                // This matches selected and itemModifier in this call.
                g0.z_2.a(
                    selected, onItemClick, itemModifier, false, null, shape, null, colors, null, null, null,
                    r0.u_2.T(comp, 1541139995, f0.g_2(1, title, selected)), comp,
                    (dirty shr 9 and 0xe) or 0x1000000 or (dirty shl 6 and 0x380), 48, 1880
                )
            }
            val restartScope = comp.x()
            if (restartScope != null) {
                restartScope.d = p_2(itemModifier, itemValue, title, selected, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun trimIndent(text: String): String {
            val lines: List<*> = ab.j_2.S0(text)
            // Blank lines do not count toward the common indent.
            val nonBlank = ArrayList<Any?>()
            val iterator = lines.iterator()
            while (iterator.hasNext()) {
                val line = iterator.next()
                if (!ab.j_2.P0(line as String)) {
                    nonBlank.add(line)
                }
            }
            val indents = ArrayList<Int>(ga.n_2.Y0(nonBlank, 10))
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
                // A line's indent is the count of leading characters accepted by ic.a_2.A0. A line
                // made only of such characters would count its full length.
                while (true) {
                    if (index >= length) {
                        index = -1
                        break
                    }
                    if (!ic.a_2.A0(line[index])) {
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
            // This takes the minimum over the non-blank lines, so indents 4, 6 and 8 give 4. With
            // no non-blank line, the indent is 0.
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
            val indent = minIndent ?: 0
            val resultLength = text.length
            lines.size
            val lastIndex = ic.a_2.o0(lines)
            val kept = ArrayList<String>()
            // index is 0 here because the scanning loop sets it to 0 before its final break. The
            // first and last lines are dropped when blank. Every other line is kept and passed
            // with the indent to ab.k_2.o1.
            for (item in lines) {
                val next = index + 1
                if (index < 0) {
                    ic.a_2.T0()
                    throw NullPointerException()
                }
                val line = item as String
                val reindented: String? = if (index != 0 && index != lastIndex || !ab.j_2.P0(line)) {
                    ab.k_2.o1(indent, line)
                } else {
                    null
                }
                if (reindented != null) {
                    kept.add(reindented)
                }
                index = next
            }
            val builder = StringBuilder(resultLength)
            ga.r_2.q1(kept, builder, null, 124)
            return builder.toString()
        }

        @JvmStatic
        fun UserThemeProvider(model: UserDefaultsViewModel?, composer: r0.n_2, changed: Int, defaults: Int) {
            var viewModel = model
            val comp = composer as r0.s_2
            comp.a0(1656258533)
            // A defaulted view model reports 2, the unchanged value, without being compared.
            val dirty = if (changed and 0xe == 0) {
                (if (defaults and 1 == 0 && comp.g(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if (dirty and 0xb == 2 && comp.G()) {
                comp.U()
            } else {
                comp.W()
                if (changed and 1 != 0 && !comp.E()) {
                    comp.U()
                } else if (defaults and 1 != 0) {
                    comp.Z(1890788296)
                    val owner = v4.b_2.a(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = lc.v_2.H(owner, comp)
                    comp.Z(1729797275)
                    val extras: u4.c_2 = if (owner is androidx.lifecycle.l_2) owner.f() else u4.a_2.b
                    val created = lc.v_2.i0(UserDefaultsViewModel::class.java, owner, factory, extras, comp)
                    comp.t(false)
                    comp.t(false)
                    viewModel = created as UserDefaultsViewModel
                }
                comp.u()
                val themeState = r0.u_2.Q(viewModel!!.c, comp)
                // A null theme value falls back to b9.b_2.SYSTEM.
                val theme = themeState.value as b9.b_2?
                a9.h_2.a(
                    theme ?: b9.b_2.SYSTEM, false,
                    r0.u_2.T(comp, 1545324483, n1_2(viewModel, 13, themeState)), comp, 384, 2
                )
            }
            val restartScope = comp.x()
            if (restartScope != null) {
                restartScope.d = i9.e_2(viewModel, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun trimMargin(text: String): String {
            // The prefix is the fixed, non-blank "|", so this never throws.
            if (ab.j_2.P0("|")) {
                throw IllegalArgumentException("marginPrefix must be non-blank string.")
            }
            val lines: List<*> = ab.j_2.S0(text)
            val resultLength = text.length
            lines.size
            val lastIndex = ic.a_2.o0(lines)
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
                    ic.a_2.T0()
                    throw NullPointerException()
                }
                val line = item as String
                // Same rule for blank first and last lines as trimIndent. A kept line loses
                // everything up to and including a "|" at its first non-whitespace position, so "
                // |abc" becomes "abc". A line without one, or one that is all whitespace, is kept
                // unchanged.
                if (index != 0 && index != lastIndex || !ab.j_2.P0(line)) {
                    val length = line.length
                    var firstNonWhitespace = 0
                    while (true) {
                        if (firstNonWhitespace >= length) {
                            firstNonWhitespace = -1
                            break
                        }
                        if (!ic.a_2.A0(line[firstNonWhitespace])) {
                            break
                        }
                        firstNonWhitespace++
                    }
                    if (firstNonWhitespace != -1 && ab.j_2.e1(line, "|", firstNonWhitespace, false)) {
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
            ga.r_2.q1(kept, builder, null, 124)
            return builder.toString()
        }

        @JvmStatic
        fun MainScreen(
            navigateToServices: () -> Unit,
            navigateToServicesCategory: (Any?, Any?) -> Unit,
            navigateToSearchResults: (Any?, Any?) -> Unit,
            navigateToMap: (Any?) -> Unit,
            navigateToFinance: () -> Unit,
            model: MainScreenViewModel?,
            composer: r0.n_2,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as r0.s_2
            comp.a0(2117485966)
            var dirty = if (defaults and 1 != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (comp.i(navigateToServices)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x70 == 0) {
                dirty = dirty or (if (comp.i(navigateToServicesCategory)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x380 == 0) {
                dirty = dirty or (if (comp.i(navigateToSearchResults)) 256 else 128)
            }
            if (defaults and 8 != 0) {
                dirty = dirty or 0xc00
            } else if (changed and 0x1c00 == 0) {
                dirty = dirty or (if (comp.i(navigateToMap)) 2048 else 1024)
            }
            if (defaults and 0x10 != 0) {
                dirty = dirty or 0x6000
            } else if (changed and 0xe000 == 0) {
                dirty = dirty or (if (comp.i(navigateToFinance)) 16384 else 8192)
            }
            var viewModel = model
            // The model slot is compared only when model is not defaulted. A defaulted model
            // reports 65536, the unchanged value, without comparing.
            if (changed and 0x70000 == 0) {
                dirty = dirty or (if (defaults and 0x20 == 0 && comp.g(model)) 131072 else 65536)
            }
            // 74898 is 2 in all six slots (9362 + 65536).
            if (dirty and 0x5b6db == 74898 && comp.G()) {
                comp.U()
            } else {
                comp.W()
                if (changed and 1 != 0 && !comp.E()) {
                    comp.U()
                } else if (defaults and 0x20 != 0) {
                    comp.Z(1890788296)
                    val owner = v4.b_2.a(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = lc.v_2.H(owner, comp)
                    comp.Z(1729797275)
                    val extras: u4.c_2 = if (owner is androidx.lifecycle.l_2) owner.f() else u4.a_2.b
                    val created = lc.v_2.i0(MainScreenViewModel::class.java, owner, factory, extras, comp)
                    comp.t(false)
                    comp.t(false)
                    viewModel = created as MainScreenViewModel
                }
                comp.u()
                // A null model is valid only when bit 0x20 of defaults has it created above.
                val screenModel = viewModel!!
                val uiState = screenModel.b
                val background = n5.p_2.i(R.drawable.background_surface_image2, comp)
                comp.Z(773894976)
                comp.Z(-492369756)
                val rememberedScope = comp.P()
                val empty = r0.m_2.a
                val scopeHolder = if (rememberedScope === empty) k6.e_2.n(r0.u_2.Y(comp), comp) else rememberedScope
                comp.t(false)
                val coroutineScope = (scopeHolder as r0.e0_2).a
                comp.t(false)
                comp.Z(-492369756)
                var rememberedHost = comp.P()
                if (rememberedHost === empty) {
                    rememberedHost = y6_2()
                    comp.l0(rememberedHost)
                }
                comp.t(false)
                val hostState = rememberedHost as y6_2
                val configuration = comp.m(z1.b1_2.a) as Configuration
                val listState = x.r0_2.a(comp)
                // The size is half of the shorter screen side, using integer division, minus 16.
                // So 411 by 891 gives 205 - 16 = 189.
                val cardSize = (Math.min(configuration.screenWidthDp, configuration.screenHeightDp) / 2).toFloat() - 16
                val lifecycleState = r0.u_2.Q((comp.m(z1.b1_2.d) as androidx.lifecycle.w_2).k().g(), comp)
                val themeConfig = comp.m(a9.h_2.d) as a9.b_2
                comp.Z(-1335645530)
                // This group is composed only while the lifecycle is at least RESUMED. Dropping
                // below RESUMED removes it.
                if ((lifecycleState.value as androidx.lifecycle.r_2).compareTo(androidx.lifecycle.r_2.RESUMED) >= 0) {
                    r0.u_2.e(Unit, k9.j_2(screenModel, null), comp)
                }
                comp.t(false)
                lc.c_2.j(screenModel.e, null, b.g_2(coroutineScope, hostState, screenModel, 27), comp, 8, 2)
                lc.c_2.f(
                    0L,
                    r0.u_2.T(
                        comp, -589918771,
                        k9.u_2(
                            navigateToSearchResults, screenModel, hostState, background, cardSize, listState, uiState,
                            themeConfig, navigateToServices, navigateToServicesCategory, navigateToMap,
                            navigateToFinance
                        )
                    ),
                    comp, 48, 1
                )
            }
            val restartScope = comp.x()
            if (restartScope != null) {
                restartScope.d = p.k_2(
                    navigateToServices, navigateToServicesCategory, navigateToSearchResults, navigateToMap,
                    navigateToFinance, viewModel, changed, defaults, 2
                )
            }
        }

        /**
         * Reads the Long as unsigned. The top 53 bits are converted and scaled by 2048 (2^11), and
         * the low 11 bits are added separately. So -1 comes out near 2^64 (about 1.8e19) instead
         * of -1.0.
         */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun PhoneInputScreen(
            seconds: Long,
            onTick: (Long) -> Unit,
            phone: String,
            isError: Boolean,
            isLoading: Boolean,
            onPhone: (String) -> Unit,
            onPhoneComplete: () -> Unit,
            composer: r0.n_2,
            changed: Int
        ) {
            val comp = composer as r0.s_2
            comp.a0(660177931)
            var dirty = if (changed and 0xe == 0) (if (comp.f(seconds)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) {
                dirty = dirty or (if (comp.i(onTick)) 32 else 16)
            }
            if (changed and 0x380 == 0) {
                dirty = dirty or (if (comp.g(phone)) 256 else 128)
            }
            if (changed and 0x1c00 == 0) {
                dirty = dirty or (if (comp.h(isError)) 2048 else 1024)
            }
            if (changed and 0x70000 == 0) {
                dirty = dirty or (if (comp.i(onPhone)) 131072 else 65536)
            }
            if (changed and 0x380000 == 0) {
                dirty = dirty or (if (comp.i(onPhoneComplete)) 1048576 else 524288)
            }
            // 590994 is 2 in the slots for seconds, onTick, phone, isError, onPhone and
            // onPhoneComplete. The 0xe000 slot is left out of both the flags and the mask.
            if (dirty and 0x2d16db == 590994 && comp.G()) {
                comp.U()
            } else {
                comp.Z(499308937)
                // The tick effect is rebuilt when seconds or onTick changes. seconds is also the
                // key passed with it to r0.u_2.e.
                val keyChanged = comp.f(seconds) or comp.i(onTick)
                var rememberedEffect = comp.P()
                val empty = r0.m_2.a
                if (keyChanged || rememberedEffect === empty) {
                    rememberedEffect = ba.h_2(seconds, onTick, null)
                    comp.l0(rememberedEffect)
                }
                @Suppress("UNCHECKED_CAST")
                val tickEffect = rememberedEffect as suspend cb.z_2.() -> Unit
                comp.t(false)
                r0.u_2.e(seconds, tickEffect, comp)
                val base = d1.m_2.b
                val fillSize = androidx.compose.foundation.layout.d_2.c
                comp.Z(-483455358)
                val top = v.k_2.c
                val start = d1.a_2.l
                val outerPolicy = v.w_2.a(top, start, comp)
                comp.Z(-1323940314)
                val outerHash = comp.P
                val outerLocals = comp.p()
                val factory = y1.k_2.b
                val outerContent = androidx.compose.ui.layout.a_2.j(fillSize)
                val validApplier = comp.a is r0.e_2
                if (!validApplier) {
                    d7.a_2.F()
                    throw NullPointerException()
                }
                comp.c0()
                if (comp.O) {
                    comp.o(factory)
                } else {
                    comp.o0()
                }
                val setPolicy = y1.k_2.f
                r0.u_2.i1(comp, outerPolicy, setPolicy)
                val setLocals = y1.k_2.e
                r0.u_2.i1(comp, outerLocals, setLocals)
                val setHash = y1.k_2.h
                if (comp.O || !z8.e_2.x(comp.P(), outerHash)) {
                    k6.e_2.s(outerHash, comp, outerHash, setHash)
                }
                k6.e_2.u(0, outerContent, o2_2(comp), comp, 2058660585)
                val topPadded = androidx.compose.foundation.layout.a_2.s(base, 0.0f, 40f, 0.0f, 0.0f, 13)
                val horizontal = 16f
                val innerModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.n(
                        androidx.compose.foundation.layout.a_2.q(topPadded, horizontal, 0.0f, 2).l(fillSize),
                        androidx.compose.foundation.a_2.l(comp), false, 14
                    )
                )
                val innerPolicy = k6.e_2.p(horizontal, comp, -483455358, start, comp)
                comp.Z(-1323940314)
                val innerHash = comp.P
                val innerLocals = comp.p()
                val innerContent = androidx.compose.ui.layout.a_2.j(innerModifier)
                if (!validApplier) {
                    d7.a_2.F()
                    throw NullPointerException()
                }
                comp.c0()
                if (comp.O) {
                    comp.o(factory)
                } else {
                    comp.o0()
                }
                r0.u_2.i1(comp, innerPolicy, setPolicy)
                r0.u_2.i1(comp, innerLocals, setLocals)
                if (comp.O || !z8.e_2.x(comp.P(), innerHash)) {
                    k6.e_2.s(innerHash, comp, innerHash, setHash)
                }
                k6.e_2.u(0, innerContent, o2_2(comp), comp, 2058660585)
                val typography = k8_2.a
                val titleStyle = (comp.m(typography) as j8_2).a_3
                f8_2.b(
                    r0.u_2.q1(R.string.write_phone_number, comp), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0, 65534
                )
                val hintStyle = f2.d0_2.a(
                    16777211, 0L, 0L, 0L, 0L, null, (comp.m(typography) as j8_2).g, null, k2.d0_2(400), null
                )
                f8_2.b(
                    r0.u_2.q1(R.string.call_requested, comp), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, hintStyle, comp, 0, 0, 65534
                )
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                // Input is locked while the countdown is between 1 and 59 seconds.
                val fieldEnabled = !(1L <= seconds && seconds < 60L)
                val keyboardOptions = d0.d1_2(8, 0, 27)
                val visualTransformation = j9.e_2()
                comp.Z(499310286)
                val phoneChanged = comp.i(onPhone)
                var rememberedPhoneHandler = comp.P()
                if (phoneChanged || rememberedPhoneHandler === empty) {
                    rememberedPhoneHandler = p.m0(17, onPhone)
                    comp.l0(rememberedPhoneHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val onValueChange = rememberedPhoneHandler as (Any?) -> Unit
                comp.t(false)
                // (dirty shr 6 and 0xe) moves the phone slot (0x380) to the first position. (dirty
                // and 0x1c00) keeps isError where it is.
                c5_2.a(
                    phone, onValueChange, fillWidth, fieldEnabled, false, null, null, null, null, null, ba.g_2.a,
                    null, null, isError, visualTransformation, keyboardOptions, null, false, 1, 0, null, null,
                    null, comp, (dirty shr 6 and 0xe) or 0x180, (dirty and 0x1c00) or 0x6030006, 0, 8068080
                )
                val shape = (comp.m(i6_2.a) as h6_2).c
                // Same 1 to 59 window as the field. At 0 and from 60 up, both the field and the
                // button are enabled; at 30, both are disabled.
                val buttonEnabled = !(1L <= seconds && seconds < 60L)
                comp.Z(499310613)
                val completeChanged = comp.i(onPhoneComplete)
                var rememberedCompleteHandler = comp.P()
                if (completeChanged || rememberedCompleteHandler === empty) {
                    rememberedCompleteHandler = r.h1_2(23, onPhoneComplete)
                    comp.l0(rememberedCompleteHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val onButtonClick = rememberedCompleteHandler as () -> Unit
                comp.t(false)
                kotlin.jvm.internal.k_2.e(
                    onButtonClick, fillWidth, buttonEnabled, shape, null, null, null, null, null,
                    r0.u_2.T(comp, 334010343, ba.i_2(seconds)), comp, 805306416, 496
                )
                k6.e_2.y(comp, false, true, false, false)
                k6.e_2.y(comp, false, true, false, false)
            }
            val restartScope = comp.x()
            if (restartScope != null) {
                restartScope.d = ba.j_2(seconds, onTick, phone, isError, isLoading, onPhone, onPhoneComplete, changed)
            }
        }

        @JvmStatic
        fun PullRefreshBox(
            modifier: d1.p_2?,
            paddingValues: v.c1_2,
            refreshCallback: ((Any?) -> Unit)?,
            onRefresh: (() -> Unit)?,
            scope: cb.z_2?,
            hostState: y6_2?,
            content: Function4<Any?, Boolean, r0.n_2, Int, Unit>,
            composer: r0.n_2,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as r0.s_2
            comp.a0(-153422729)
            var dirty = if (defaults and 2 != 0) {
                changed or 0x30
            } else if (changed and 0x70 == 0) {
                (if (comp.g(paddingValues)) 32 else 16) or changed
            } else {
                changed
            }
            val callbackDefault = defaults and 4
            var callback = refreshCallback
            if (callbackDefault != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x380 == 0) {
                dirty = dirty or (if (comp.i(refreshCallback)) 256 else 128)
            }
            val refreshDefault = defaults and 8
            var refreshAction = onRefresh
            if (refreshDefault != 0) {
                dirty = dirty or 0xc00
            } else if (changed and 0x1c00 == 0) {
                dirty = dirty or (if (comp.i(onRefresh)) 2048 else 1024)
            }
            // A defaulted scope is marked 0x2000 for the skip test. Once the scope is resolved,
            // the 0xe000 slot is cleared again.
            val scopeDefault = defaults and 0x10
            if (scopeDefault != 0) {
                dirty = dirty or 0x2000
            }
            val hostDefault = defaults and 0x20
            var snackbarHost = hostState
            if (hostDefault != 0) {
                dirty = dirty or 0x30000
            } else if (changed and 0x70000 == 0) {
                dirty = dirty or (if (comp.g(hostState)) 131072 else 65536)
            }
            if (defaults and 0x40 != 0) {
                dirty = dirty or 1572864
            } else if (changed and 0x380000 == 0) {
                dirty = dirty or (if (comp.i(content)) 1048576 else 524288)
            }
            // Skipping needs a defaulted scope. 599184 is 2 in the slots for paddingValues,
            // refreshCallback, onRefresh, scope, hostState and content (16 + 128 + 1024 + 8192 +
            // 65536 + 524288). The modifier slot is never compared, so the mask leaves it out.
            val boxModifier: d1.p_2?
            val coroutineScope: cb.z_2?
            if (scopeDefault == 16 && dirty and 0x2db6d1 == 599184 && comp.G()) {
                comp.U()
                boxModifier = modifier
                coroutineScope = scope
            } else {
                comp.W()
                val empty = r0.m_2.a
                val base = d1.m_2.b
                if (changed and 1 != 0 && !comp.E()) {
                    comp.U()
                    boxModifier = modifier
                    dirty = if (scopeDefault != 0) dirty and 0xe000.inv() else dirty
                    coroutineScope = scope
                } else {
                    boxModifier = if (defaults and 1 != 0) base else modifier
                    if (callbackDefault != 0) {
                        // A defaulted callback becomes v_2.e and a defaulted onRefresh becomes
                        // null. Null onRefresh later turns off pull handling.
                        callback = v_2.e
                    }
                    if (refreshDefault != 0) {
                        refreshAction = null
                    }
                    if (scopeDefault != 0) {
                        val rememberedScope = k6.e_2.h(comp, 773894976, -492369756)
                        val scopeHolder = if (rememberedScope === empty) k6.e_2.n(r0.u_2.Y(comp), comp) else rememberedScope
                        comp.t(false)
                        coroutineScope = (scopeHolder as r0.e0_2).a
                        comp.t(false)
                        dirty = dirty and 0xe000.inv()
                    } else {
                        coroutineScope = scope
                    }
                    if (hostDefault != 0) {
                        comp.Z(-492369756)
                        var rememberedHost = comp.P()
                        if (rememberedHost === empty) {
                            rememberedHost = y6_2()
                            comp.l0(rememberedHost)
                        }
                        comp.t(false)
                        snackbarHost = rememberedHost as y6_2
                    }
                }
                comp.u()
                comp.Z(-492369756)
                var rememberedRefreshing = comp.P()
                if (rememberedRefreshing === empty) {
                    rememberedRefreshing = r0.u_2.T0(false, r3_2.a)
                    comp.l0(rememberedRefreshing)
                }
                comp.t(false)
                @Suppress("UNCHECKED_CAST")
                val refreshing = rememberedRefreshing as h1_2<Boolean>
                val isRefreshing = refreshing.value as Boolean
                val refreshLambda = q.p0_2(coroutineScope, refreshAction, callback, refreshing, 4)
                val refreshThreshold = 120f
                comp.Z(-174977512)
                val refreshingOffset = n0.a_2.a
                // indicatorHeight is still 0 at this point, so the check compares the fixed 120
                // against zero and never throws.
                var indicatorHeight = 0f
                if (refreshThreshold.compareTo(indicatorHeight) <= 0) {
                    throw IllegalArgumentException("The refresh trigger must be greater than zero!")
                }
                val rememberedPullScope = k6.e_2.h(comp, 773894976, -492369756)
                val pullScopeHolder = if (rememberedPullScope === empty) k6.e_2.n(r0.u_2.Y(comp), comp) else rememberedPullScope
                comp.t(false)
                val pullScope = (pullScopeHolder as r0.e0_2).a
                comp.t(false)
                val currentOnRefresh = r0.u_2.Z0(refreshLambda, comp)
                val thresholdPx = kotlin.jvm.internal.Ref.FloatRef()
                val offsetPx = kotlin.jvm.internal.Ref.FloatRef()
                val density = comp.m(z1.t1_2.e) as s2.b_2
                // The 120 threshold and refreshingOffset are converted to pixels with the current
                // density.
                thresholdPx.element = density.B(refreshThreshold)
                offsetPx.element = density.B(refreshingOffset)
                comp.Z(1157296644)
                val scopeChanged = comp.g(pullScope)
                // pullState is rebuilt only when pullScope changes. The offset and threshold
                // pixels it holds are those of the composition that built it.
                var rememberedPullState = comp.P()
                if (scopeChanged || rememberedPullState === empty) {
                    rememberedPullState = n0.i_2(pullScope, currentOnRefresh, offsetPx.element, thresholdPx.element)
                    comp.l0(rememberedPullState)
                }
                comp.t(false)
                val pullState = rememberedPullState as n0.i_2
                r0.u_2.j(n0.j_2(pullState, isRefreshing, thresholdPx, offsetPx), comp)
                comp.t(false)
                comp.Z(-492369756)
                var rememberedDerived = comp.P()
                if (rememberedDerived === empty) {
                    rememberedDerived = r0.u_2.e0(n0.f_2(pullState, 1))
                    comp.l0(rememberedDerived)
                }
                comp.t(false)
                @Suppress("UNCHECKED_CAST")
                val pulledPastThreshold = rememberedDerived as o3_2<Boolean>
                // Indicator height follows the pull progress and grows slowly past the threshold.
                if (refreshing.value as Boolean) {
                    indicatorHeight = 70f
                } else {
                    // Worked values: progress 0.5 gives 35, 1.0 gives 70, and 1.5 gives 70 + 0.5 ×
                    // 0.1 × 70 = 73.5. A negative progress leaves the height at 0. While
                    // refreshing, the height is fixed at 70 whatever the progress.
                    val progress = pullState.b()
                    if (0.0f <= progress && progress <= 1.0f) {
                        indicatorHeight = pullState.b() * 70
                    } else if (pullState.b() > 1.0f) {
                        val fullHeight = 70f
                        indicatorHeight = (pullState.b() - 1.0f) * 0.1f * fullHeight + fullHeight
                    }
                }
                val animatedHeight = q.i_2.a(indicatorHeight, null, "", comp, 384, 10)
                val haptics = comp.m(z1.t1_2.i) as p1.a_2
                r0.u_2.e(
                    pulledPastThreshold.value as Boolean,
                    w_2(haptics, pullState, pulledPastThreshold, refreshing, null), comp
                )
                val rectangle = j1.m0.a
                val resolvedModifier: d1.p_2
                // Without onRefresh there is no nested-scroll pull handling. The box only gets the
                // padding, the j1.s_2.g background and full size.
                if (refreshAction != null) {
                    val background = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.a_2.n(base, paddingValues)
                            .l(androidx.compose.foundation.layout.d_2.c), j1.s_2.g, rectangle
                    )
                    val inspectorInfo = z1.s_2.o
                    val onPull = n0.b_2(1, pullState, n0.i_2::class.java, "onPull", "onPull\$material_release(F)F", 0)
                    val onRelease = n0.c_2(pullState, n0.i_2::class.java, "onRelease", "onRelease\$material_release(F)F")
                    resolvedModifier = z1.t0_2.h(
                        background, inspectorInfo,
                        z1.t0_2.h(
                            base, inspectorInfo,
                            androidx.compose.ui.input.nestedscroll.a_2.a(base, n0.e_2(onPull, onRelease, true), null)
                        )
                    )
                } else {
                    resolvedModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.a_2.n(base, paddingValues), j1.s_2.g, rectangle
                    ).l(androidx.compose.foundation.layout.d_2.c)
                }
                comp.Z(733328855)
                val topStart = d1.a_2.a
                val boxPolicy = v.p_2.c(topStart, false, comp)
                comp.Z(-1323940314)
                val boxHash = comp.P
                val boxLocals = comp.p()
                val factory = y1.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.j(resolvedModifier)
                val validApplier = comp.a is r0.e_2
                if (!validApplier) {
                    d7.a_2.F()
                    throw NullPointerException()
                }
                comp.c0()
                if (comp.O) {
                    comp.o(factory)
                } else {
                    comp.o0()
                }
                val setPolicy = y1.k_2.f
                r0.u_2.i1(comp, boxPolicy, setPolicy)
                val setLocals = y1.k_2.e
                r0.u_2.i1(comp, boxLocals, setLocals)
                val setHash = y1.k_2.h
                if (comp.O || !z8.e_2.x(comp.P(), boxHash)) {
                    k6.e_2.s(boxHash, comp, boxHash, setHash)
                }
                k6.e_2.u(0, boxContent, o2_2(comp), comp, 2058660585)
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                val transparent = j1.s_2.g
                val rowModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.a_2.e(fillWidth, transparent, rectangle), 70f
                )
                val arrangement = v.k_2.e
                val centerVertically = d1.a_2.j
                comp.Z(693286680)
                val rowPolicy = j1_2.a(arrangement, centerVertically, comp)
                comp.Z(-1323940314)
                val rowHash = comp.P
                val rowLocals = comp.p()
                val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                if (!validApplier) {
                    d7.a_2.F()
                    throw NullPointerException()
                }
                comp.c0()
                if (comp.O) {
                    comp.o(factory)
                } else {
                    comp.o0()
                }
                r0.u_2.i1(comp, rowPolicy, setPolicy)
                r0.u_2.i1(comp, rowLocals, setLocals)
                if (comp.O || !z8.e_2.x(comp.P(), rowHash)) {
                    k6.e_2.s(rowHash, comp, rowHash, setHash)
                }
                k6.e_2.u(0, rowContent, o2_2(comp), comp, 2058660585)
                comp.Z(143282655)
                // The 22-sized k5_2.a element is composed only while refreshing is true.
                if (refreshing.value as Boolean) {
                    k5_2.a(androidx.compose.foundation.layout.d_2.i(base, 22f), 0L, 0.0f, 0L, 0, comp, 6, 30)
                }
                k6.e_2.y(comp, false, false, true, false)
                comp.t(false)
                val contentModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c, transparent, rectangle),
                    0.0f, (animatedHeight.value as s2.e_2).a, 1
                )
                comp.Z(733328855)
                val contentPolicy = v.p_2.c(topStart, false, comp)
                comp.Z(-1323940314)
                val contentHash = comp.P
                val contentLocals = comp.p()
                val innerContent = androidx.compose.ui.layout.a_2.j(contentModifier)
                if (!validApplier) {
                    d7.a_2.F()
                    throw NullPointerException()
                }
                comp.c0()
                if (comp.O) {
                    comp.o(factory)
                } else {
                    comp.o0()
                }
                r0.u_2.i1(comp, contentPolicy, setPolicy)
                r0.u_2.i1(comp, contentLocals, setLocals)
                if (comp.O || !z8.e_2.x(comp.P(), contentHash)) {
                    k6.e_2.s(contentHash, comp, contentHash, setHash)
                }
                k6.e_2.u(0, innerContent, o2_2(comp), comp, 2058660585)
                // (dirty shr 12 and 0x380) moves the content slot down from 0x380000 to 0x380
                // before the flags go to the content lambda.
                content.invoke(
                    androidx.compose.foundation.layout.b_2.a, refreshing.value as Boolean, comp,
                    (dirty shr 12 and 0x380) or 6
                )
                k6.e_2.y(comp, false, true, false, false)
                // (dirty shr 15 and 0xe) moves the hostState slot (0x70000) down to the first
                // position.
                ic.a_2.y(snackbarHost, null, g_2.a, comp, (dirty shr 15 and 0xe) or 0x180, 2)
                k6.e_2.y(comp, false, true, false, false)
            }
            val restartScope = comp.x()
            if (restartScope != null) {
                restartScope.d = p0.o0_2(
                    boxModifier, paddingValues, callback, refreshAction, coroutineScope, snackbarHost, content,
                    changed, defaults
                )
            }
        }

        /**
         * Only the top-left and bottom-right corners are mapped through coordinates.g. The other
         * two corners are not mapped.
         */
        @JvmStatic
        fun transformedBounds(coordinates: w1.t_2): i1.d_2 {
            val bounds = androidx.compose.ui.layout.a_2.d(coordinates)
            val topLeft = coordinates.g(r0.u_2.f(bounds.a, bounds.b))
            val bottomRight = coordinates.g(r0.u_2.f(bounds.c, bounds.d))
            return i1.d_2(i1.c_2.d(topLeft), i1.c_2.e(topLeft), i1.c_2.d(bottomRight), i1.c_2.e(bottomRight))
        }

        @JvmStatic
        fun ServicesScreen(
            navigateToSearchResults: (Any?, Any?) -> Unit,
            navigateToServicesCategory: (Any?, Any?) -> Unit,
            navigateUp: () -> Unit,
            model: ServicesScreenViewModel?,
            composer: r0.n_2,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as r0.s_2
            comp.a0(958787573)
            var dirty = if (defaults and 1 != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (comp.i(navigateToSearchResults)) 4 else 2) or changed
            } else {
                changed
            }
            if (defaults and 2 != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x70 == 0) {
                dirty = dirty or (if (comp.i(navigateToServicesCategory)) 32 else 16)
            }
            if (defaults and 4 != 0) {
                dirty = dirty or 0x180
            } else if (changed and 0x380 == 0) {
                dirty = dirty or (if (comp.i(navigateUp)) 256 else 128)
            }
            var viewModel = model
            if (changed and 0x1c00 == 0) {
                dirty = dirty or (if (defaults and 8 == 0 && comp.g(model)) 2048 else 1024)
            }
            // 1170 is 2 in all four slots (2 + 16 + 128 + 1024).
            if (dirty and 0x16db == 1170 && comp.G()) {
                comp.U()
            } else {
                comp.W()
                if (changed and 1 != 0 && !comp.E()) {
                    comp.U()
                } else if (defaults and 8 != 0) {
                    comp.Z(1890788296)
                    val owner = v4.b_2.a(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = lc.v_2.H(owner, comp)
                    comp.Z(1729797275)
                    val extras: u4.c_2 = if (owner is androidx.lifecycle.l_2) owner.f() else u4.a_2.b
                    val created = lc.v_2.i0(ServicesScreenViewModel::class.java, owner, factory, extras, comp)
                    comp.t(false)
                    comp.t(false)
                    viewModel = created as ServicesScreenViewModel
                }
                comp.u()
                val screenModel = viewModel!!
                val uiState = screenModel.b
                val listState = x.r0_2.a(comp)
                val configuration = comp.m(z1.b1_2.a) as Configuration
                val context = comp.m(z1.b1_2.b) as Context
                // Same sizing as MainScreen but minus 32, so 411 by 891 gives 205 - 32 = 173.
                val cardSize = (Math.min(configuration.screenWidthDp, configuration.screenHeightDp) / 2).toFloat() - 32
                lc.c_2.j(screenModel.e, null, y9.m_2.f, comp, 392, 2)
                comp.Z(1589937078)
                // Composed only when the current group is not MAIN.
                if ((uiState.value as y9.l_2).b != CategoriesGroup.MAIN) {
                    kotlin.jvm.internal.k_2.d(false, k9.p_2(screenModel, 14, uiState), comp, 0, 1)
                }
                comp.t(false)
                lc.c_2.f(
                    0L,
                    r0.u_2.T(
                        comp, 1601843124,
                        y9.w_2(
                            navigateUp, navigateToSearchResults, screenModel, cardSize, listState, uiState, context,
                            navigateToServicesCategory
                        )
                    ),
                    comp, 48, 1
                )
            }
            val restartScope = comp.x()
            if (restartScope != null) {
                restartScope.d = y.b0_2(navigateToSearchResults, navigateToServicesCategory, navigateUp, viewModel, changed, defaults)
            }
        }

        @JvmStatic
        fun hideKeyboardThenComplete(scope: cb.z_2, keyBoardState: o3_2<Boolean>, keyboard: u2_2?, onComplete: () -> Unit) {
            z8.e_2.q0(scope, null, 0, j9.c_2(keyboard, keyBoardState, null), 3).R(y.p0_2(2, onComplete))
        }

        @JvmStatic
        fun ExpandableText(text: String, maxLines: Int, composer: r0.n_2, changed: Int, defaults: Int) {
            var lines = maxLines
            val comp = composer as r0.s_2
            comp.a0(-1612299762)
            var dirty = if (defaults and 1 != 0) {
                changed or 6
            } else if (changed and 0xe == 0) {
                (if (comp.g(text)) 4 else 2) or changed
            } else {
                changed
            }
            val linesDefault = defaults and 2
            if (linesDefault != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x70 == 0) {
                dirty = dirty or (if (comp.e(lines)) 32 else 16)
            }
            // 18 is 2 in both slots (2 + 16).
            if (dirty and 0x5b == 18 && comp.G()) {
                comp.U()
            } else {
                if (linesDefault != 0) {
                    // A defaulted maxLines is 4.
                    lines = 4
                }
                comp.Z(-492369756)
                var rememberedExpanded = comp.P()
                val empty = r0.m_2.a
                val policy = r3_2.a
                if (rememberedExpanded === empty) {
                    rememberedExpanded = r0.u_2.T0(false, policy)
                    comp.l0(rememberedExpanded)
                }
                comp.t(false)
                @Suppress("UNCHECKED_CAST")
                val expanded = rememberedExpanded as h1_2<Boolean>
                comp.Z(-492369756)
                var rememberedOverflow = comp.P()
                if (rememberedOverflow === empty) {
                    rememberedOverflow = r0.u_2.T0(false, policy)
                    comp.l0(rememberedOverflow)
                }
                comp.t(false)
                @Suppress("UNCHECKED_CAST")
                val overflowing = rememberedOverflow as h1_2<Boolean>
                comp.Z(-483455358)
                val base = d1.m_2.b
                val columnPolicy = v.w_2.a(v.k_2.c, d1.a_2.l, comp)
                comp.Z(-1323940314)
                val columnHash = comp.P
                val columnLocals = comp.p()
                val factory = y1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.j(base)
                val validApplier = comp.a is r0.e_2
                if (!validApplier) {
                    d7.a_2.F()
                    throw NullPointerException()
                }
                comp.c0()
                if (comp.O) {
                    comp.o(factory)
                } else {
                    comp.o0()
                }
                val setPolicy = y1.k_2.f
                r0.u_2.i1(comp, columnPolicy, setPolicy)
                val setLocals = y1.k_2.e
                r0.u_2.i1(comp, columnLocals, setLocals)
                val setHash = y1.k_2.h
                if (comp.O || !z8.e_2.x(comp.P(), columnHash)) {
                    k6.e_2.s(columnHash, comp, columnHash, setHash)
                }
                k6.e_2.u(0, columnContent, o2_2(comp), comp, 2058660585)
                val overflowState: o3_2<Boolean>
                // The expanded text gets no layout handler, so overflowing keeps its last value.
                // This keeps the toggle available for collapsing again.
                if (expanded.value as Boolean) {
                    comp.Z(356709955)
                    f8_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (comp.m(k8_2.a) as j8_2).i, comp, dirty and 0xe, 0, 65534
                    )
                    comp.t(false)
                    overflowState = overflowing
                } else {
                    comp.Z(356710093)
                    val bodyStyle = (comp.m(k8_2.a) as j8_2).i
                    comp.Z(-1090107316)
                    val overflowChanged = comp.g(overflowing)
                    var rememberedLayoutHandler = comp.P()
                    if (overflowChanged || rememberedLayoutHandler === empty) {
                        // The handler is built with overflowing and is rebuilt only if that state
                        // object changes.
                        rememberedLayoutHandler = z1.z0_2(overflowing, 3)
                        comp.l0(rememberedLayoutHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onTextLayout = rememberedLayoutHandler as (Any?) -> Unit
                    comp.t(false)
                    overflowState = overflowing
                    // The line limit and overflow mode 2 apply only to the collapsed text. (dirty
                    // shl 6 and 0x1c00) moves the lines slot (0x70) up to 0x1c00.
                    f8_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, lines, 0, onTextLayout,
                        bodyStyle, comp, dirty and 0xe, (dirty shl 6 and 0x1c00) or 0x30, 22526
                    )
                    comp.t(false)
                }
                comp.Z(-116268662)
                if (overflowState.value as Boolean) {
                    val padded = androidx.compose.foundation.layout.a_2.s(base, 0.0f, 8f, 0.0f, 0.0f, 13)
                    comp.Z(-492369756)
                    val rememberedSource = comp.P()
                    val sourceHolder = if (rememberedSource === empty) k6.e_2.o(comp) else rememberedSource
                    comp.t(false)
                    val interactionSource = sourceHolder as u.n_2
                    comp.Z(-1090106739)
                    val expandedChanged = comp.g(expanded)
                    var rememberedToggle = comp.P()
                    if (expandedChanged || rememberedToggle === empty) {
                        rememberedToggle = n_2(expanded, 7)
                        comp.l0(rememberedToggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onToggle = rememberedToggle as () -> Unit
                    comp.t(false)
                    val clickable = androidx.compose.foundation.a_2.i(padded, interactionSource, null, false, null, onToggle, 28)
                    comp.Z(693286680)
                    val rowPolicy = j1_2.a(v.k_2.a, d1.a_2.i, comp)
                    comp.Z(-1323940314)
                    val rowHash = comp.P
                    val rowLocals = comp.p()
                    val rowContent = androidx.compose.ui.layout.a_2.j(clickable)
                    if (!validApplier) {
                        d7.a_2.F()
                        throw NullPointerException()
                    }
                    comp.c0()
                    if (comp.O) {
                        comp.o(factory)
                    } else {
                        comp.o0()
                    }
                    r0.u_2.i1(comp, rowPolicy, setPolicy)
                    r0.u_2.i1(comp, rowLocals, setLocals)
                    if (comp.O || !z8.e_2.x(comp.P(), rowHash)) {
                        k6.e_2.s(rowHash, comp, rowHash, setHash)
                    }
                    k6.e_2.u(0, rowContent, o2_2(comp), comp, 2058660585)
                    val labelRes: Int
                    // The label reads hide while expanded and expand otherwise.
                    if (expanded.value as Boolean) {
                        comp.Z(-1293277391)
                        labelRes = R.string.hide
                    } else {
                        comp.Z(-1293277356)
                        labelRes = R.string.expand
                    }
                    val label = r0.u_2.q1(labelRes, comp)
                    comp.t(false)
                    val labelStyle = (comp.m(k8_2.a) as j8_2).i
                    f8_2.b(
                        label, null, (comp.m(m2_2.a) as k2_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, labelStyle, comp, 0, 0, 65530
                    )
                    k6.e_2.y(comp, false, true, false, false)
                }
                k6.e_2.y(comp, false, false, true, false)
                comp.t(false)
            }
            val restartScope = comp.x()
            if (restartScope != null) {
                restartScope.d = d1_2(text, lines, changed, defaults)
            }
        }

        /**
         * A null parcelable writes nothing at all, not even the field header, so the field is
         * simply absent. Otherwise the data is framed with its byte length by beginVariableData
         * and finishVariableData.
         */
        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            finishVariableData(parcel, start)
        }

        /**
         * Self-suppression is skipped, since Throwable.addSuppressed throws
         * IllegalArgumentException for it. Below version 19 the call goes through na.a_2.a, and
         * when that is null the exception is dropped. A null oa.a_2.a takes the direct path.
         */
        @JvmStatic
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            if (throwable !== exception) {
                val sdkVersion = oa.a_2.a
                if (sdkVersion != null && sdkVersion < 19) {
                    val addSuppressedMethod = na.a_2.a
                    addSuppressedMethod?.invoke(throwable, exception)
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }

        /**
         * Same framing as writeParcelable. A null string writes no header at all.
         */
        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) {
                return
            }
            val start = beginVariableData(parcel, id)
            parcel.writeString(value)
            finishVariableData(parcel, start)
        }

        /**
         * transform takes precedence over the element's type. A null element is appended as the
         * text "null" through the CharSequence overload. A Char is appended as a character, not
         * through toString.
         */
        @JvmStatic
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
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

        /**
         * Layout is the header, the element count, then per element either 0 for a null or a byte
         * length followed by the element's bytes, all inside one size-framed field.
         */
        @JvmStatic
        fun writeTypedArray(parcel: Parcel, id: Int, parcelables: Array<Parcelable?>?, flags: Int) {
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
                    // This 1 only reserves the int. Once the element is written, it is overwritten
                    // with dataEnd - dataStart, so an element that writes 24 bytes leaves 24 in
                    // front of its data.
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

        /**
         * A Kotlin read-only collection (KMappedMarker without KMutableCollection) is rejected
         * with ClassCastException. A Java collection, a Kotlin mutable one, or null passes
         * through.
         */
        @JvmStatic
        fun asMutableCollection(collection: Collection<*>?): Collection<*>? {
            if (collection is KMappedMarker && collection !is KMutableCollection) {
                throwCce(collection, "kotlin.collections.MutableCollection")
            }
            try {
                return collection as Collection<*>?
            } catch (exception: ClassCastException) {
                z8.e_2.N0(ViewUtils::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Same per-element layout as writeTypedArray, but every element is written with flags 0.
         * An element that is not a Parcelable fails the cast with ClassCastException.
         */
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

        /**
         * Same rule as asMutableCollection: a read-only Kotlin map fails, and everything else,
         * null included, is returned as is.
         */
        @JvmStatic
        fun asMutableMap(map: java.util.AbstractMap<*, *>?): Map<*, *>? {
            if (map is KMappedMarker && map !is KMutableMap) {
                throwCce(map, "kotlin.collections.MutableMap")
            }
            return map
        }

        // Writes a field header with a size placeholder; returns the position after it.
        @JvmStatic
        fun beginVariableData(parcel: Parcel, id: Int): Int {
            // Setting all 16 upper bits marks this header as one whose size is stored in its own
            // int after the header, not inside it. For example, id 5 becomes 0xFFFF0005. The 0
            // written next is the size slot that finishVariableData fills in later.
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /**
         * Null always passes. Any other value must be a function of exactly this arity, or a
         * ClassCastException naming kotlin.jvm.functions.Function plus the arity is thrown, e.g.
         * Function2 for arity 2.
         */
        @JvmStatic
        fun checkFunctionArity(arity: Int, value: Any?) {
            if (value != null && !isFunctionOfArity(arity, value)) {
                throwCce(value, "kotlin.jvm.functions.Function$arity")
            }
        }

        // Fills in the size placeholder written by beginVariableData.
        @JvmStatic
        fun finishVariableData(parcel: Parcel, start: Int) {
            // start is the position right after the size slot, so start - 4 points back at that
            // slot. Example: header at 100, size slot at 104, start 108, end 140. Then 32 is
            // written at 104 and the position is put back at 140, so writing continues after the
            // data.
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        /**
         * Element check: valid indexes are 0 to size - 1, so size 3 accepts 0, 1 and 2 and rejects
         * 3.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(r0.o_2.d("index: ", index, ", size: ", size))
            }
        }

        /**
         * Packs id into the low 16 bits and size into the high 16 bits of one int, so id 3 with
         * size 8 gives 0x00080003. The beginVariableData form puts 0xFFFF in the size half
         * instead.
         */
        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            parcel.writeInt(id or (size shl 16))
        }

        /**
         * Position check: size itself is allowed, so size 3 accepts 0 to 3.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(r0.o_2.d("index: ", index, ", size: ", size))
            }
        }

        /**
         * Bounds are checked before order. fromIndex 0, toIndex 6, size 5 throws
         * IndexOutOfBoundsException. fromIndex 3, toIndex 2, size 5 passes the bounds and throws
         * IllegalArgumentException. Equal indexes form an empty range and pass.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(r0.o_2.d("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
            }
        }

        /**
         * target.convert(1, source) counts target units in one source unit. When that count is not
         * positive, the value is divided by the reverse count instead. If one source unit is 1000
         * target units, the value is multiplied by 1000; going back, it is divided by 1000.
         */
        @JvmStatic
        fun convertDurationUnit(value: Double, sourceUnit: bb.c_2, targetUnit: bb.c_2): Double {
            val target = targetUnit.a
            val source = sourceUnit.a
            val convert = target.convert(1L, source)
            if (convert > 0L) {
                return value * convert
            }
            return value / source.convert(1L, target)
        }

        /**
         * Same API 31 split as getEdgeDistance and onPullDistance: from 31 r.n_2.a creates the
         * effect, below it r.b1_2 does.
         */
        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            return if (Build.VERSION.SDK_INT >= 31) r.n_2.a.a(context, null) else r.b1_2(context)
        }

        /**
         * An la.a_2 block builds its own continuation through create. Any other block is wrapped:
         * ka.b_2 for an EmptyCoroutineContext completion, and ka.c_2, which also takes the
         * context, for any other completion.
         */
        @JvmStatic
        fun createCoroutineUnintercepted(
            receiver: Any?,
            completion: Continuation<Any?>,
            block: suspend Any?.() -> Any?
        ): Continuation<Any?> {
            val continuation: Continuation<Any?>
            if (block is la.a_2) {
                continuation = block.create(receiver, completion)
            } else {
                val context = completion.context
                continuation = if (context === EmptyCoroutineContext) {
                    ka.b_2(receiver, completion, block)
                } else {
                    ka.c_2(completion, context, block, receiver)
                }
            }
            return continuation
        }

        @JvmStatic
        fun enumEntries(entries: Array<Enum<*>>) = ma.b_2(entries)
    }
}
