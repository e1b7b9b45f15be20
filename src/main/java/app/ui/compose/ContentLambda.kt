/*
 * A two-argument function whose behavior is chosen by kind, with state and payload holding
 * whatever that kind needs. invoke sends kinds 1 and 3 to measure, which takes a measure scope and
 * packed constraints. Kind 5 turns a new float into a delta and consumes it, and kind 14 stores a
 * hint on one of two objects. Every other kind is composable content and goes to render with a
 * Composer and changed flags. Measuring kind 1 builds a kind-0 ContentLambda, so the two paths
 * meet when that inner lambda is composed.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import app.navigation.BottomBar
import app.navigation.ScaffoldNavigator
import app.catalog.FacilityCallbackLambda
import com.elvemex.halal.main_screen.MainScreenViewModel
import com.elvemex.halal.profile_feature.components.settings.ProfileSettingsViewModel
import common.ItemContent
import main_screen.MainScreenCallback
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import locale.setAppLocale
import menu.BottomBarItems
import navbar.AppBottomBar
import navbar.withDecoration
import runtime.internal.ComposableLambdaImpl
import screens.ActionButtonLambda
import main_screen.MainScreenActionLambda
import settings.SettingsDefaults
import topbar.TopBarLambda
import androidx.compose.ui.unit.Constraints

class ContentLambda(
  val state: Any?,
  val kind: Int,
  val payload: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  /**
   * Takes the payload first and stores content as state, so ContentLambda(x, c, k) builds the same
   * object as the primary constructor called with (c, k, x).
   */
  constructor(payload: Any?, content: Function3<*, *, *, *>, kind: Int) : this(content, kind, payload)

  fun render(composer: Composer, changed: Int) {
    // Skips only when, of bits 0, 1 and 3 of changed, just bit 1 is set and the composer allows
    // skipping: changed 2 or 6 can skip, while 3 or 10 can't.
    if ((changed and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    when (kind) {
      0 -> {
        // Kind 0 is the content wrapped by measure kind 1; it runs here with the scope built for
        // that measure pass.
        val content = state as Function3<Any?, Any?, Any?, Any?>
        val scope = payload
        content.invoke(scope, composer, 0)
      }
      2 -> {
        val factory = state as y.v_2
        val itemProvider = factory.b.invoke() as y.x_2
        val cached = payload as y.u_2
        var index = cached.c
        val key = cached.a
        // The cached index is only reused while it still points at the same key.
        if (index >= itemProvider.a() || itemProvider.b(index) != key) {
          // Falls back to a lookup by key; -1 means the key is absent and leaves cached.c
          // unchanged. E.g. with a cached index of 5 and 5 items the range check fails, so the key
          // is searched again.
          index = itemProvider.c(key)
          if (index != -1) {
            cached.c = index
          }
        }
        val active = index != -1
        (composer as ComposerImpl).b0(active)
        // The reusable group is composed only while the item is present; when absent, its
        // remaining content is deactivated and told whether active flipped since the previous
        // pass.
        val activeChanged = composer.changed(active)
        if (active) {
          ItemContent(itemProvider, factory.a, index, cached.a, composer, 0)
        } else {
          composer.deactivateToEndGroup(activeChanged)
        }
        composer.endReusableGroup()
        r0.u_2.b(key, n.w_2(14, cached), composer)
      }
      4 -> {
        val stubState = payload as y.u0_2
        val saved = r0.u_2.Y0(composer)
        // The value read from the composer is stored before the content runs, so the content reads
        // it on this same pass.
        stubState.b.value = saved
        val content = state as Function3<Any?, Any?, Any?, Any?>
        content.invoke(stubState, composer, 8)
      }
      6 -> {
        val content = state as Function2<Any?, Any?, Any?>?
        if (content == null) {
          composer.startReplaceableGroup(1275643845)
          val modifier = payload as Modifier
          d0.e_2.b(modifier, composer, 0)
          composer.endReplaceableGroup()
        } else {
          composer.startReplaceableGroup(1275643915)
          content.invoke(composer, 0)
          composer.endReplaceableGroup()
        }
      }
      7 -> {
        a.b_2.r(state)
        throw NullPointerException()
      }
      8 -> {
        val active = (state as w1.a0_2).f.value as Boolean
        val content = payload as Function2<Any?, Any?, Any?>
        (composer as ComposerImpl).b0(active)
        val activeChanged = composer.changed(active)
        if (active) {
          content.invoke(composer, 0)
        } else {
          composer.deactivateToEndGroup(activeChanged)
        }
        composer.endReusableGroup()
      }
      9 -> {
        val language = state as String
        val cur = payload as String
        setAppLocale(language, cur, composer)
      }
      10 -> {
        g0.o1_2.a(
          r2.b_2.a,
          r.u0_2(state as androidx.compose.runtime.MutableIntState, 17, payload as Array<Any?>),
          null, null, null, null, 0L, 0L, null,
          composer, 6, 508,
        )
      }
      11 -> {
        val popupLayout = state as v2.r_2
        // The second argument is 1.0 when the popup can compute its position and 0.0 otherwise.
        val modifier = androidx.compose.ui.draw.a_2.a(
          androidx.compose.ui.layout.a_2.l(d2.l_2.a(Modifier, false, v2.b_2.i), v2.i_2(popupLayout, 1)),
          if (popupLayout.canCalculatePosition) 1.0f else 0.0f,
        )
        val content = r0.u_2.T(composer, 606497925, v2.c_2(payload as r0.o3_2, 2))
        composer.startReplaceableGroup(1406149896)
        val measurePolicy = v2.e_2.c
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = (composer as ComposerImpl).p()
        val factory = y1.k_2.b
        val skippableUpdate = androidx.compose.ui.layout.a_2.j(modifier)
        if (composer.applier !is Applier) {
          d7.a_2.F()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        r0.u_2.i1(composer, measurePolicy, y1.k_2.f)
        r0.u_2.i1(composer, localMap, y1.k_2.e)
        val setCompositeKeyHash = y1.k_2.h
        // The key hash is written only when inserting or when it differs from the remembered one,
        // so an unchanged hash costs no write on recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
          k6.e_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        k6.e_2.x(composer, skippableUpdate, composer, 0, 2058660585)
        content.invoke(composer, 6)
        composer.endReplaceableGroup()
        composer.endNode()
        // The last two ends close the groups keyed 1406149896 and -1323940314, in reverse order of
        // opening, after the node has ended.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
      }
      12 -> {
        val transitionHost = state as z4.l_2
        val scope = payload as NavBackStackEntry
        transitionHost.k.invoke(scope, composer, 8)
      }
      13 -> {
        val entry = state as NavBackStackEntry
        val destination = entry.b as ComposeNavigator.Destination
        val content = payload as AnimatedContentScope
        destination.j.invoke(content, entry, composer, 72)
      }
      15 -> {
        p0.v5_2.b(
          null,
          r0.u_2.T(composer, -38336103, TopBarLambda(3, state as Function0<*>)),
          null, null, null, 0, 0L, 0L, null,
          r0.u_2.T(composer, -972904914, p.e_2(7, payload as b5.d_2)),
          composer, 805306416, 509,
        )
      }
      16 -> {
        composer.startReplaceableGroup(1847793651)
        val callback = state as Function2<*, *, *>
        val callbackChanged = composer.changedInstance(callback)
        var remembered = composer.rememberedValue()
        // The wrapper is remembered per callback instance: it is rebuilt when the slot is Empty or
        // a different callback object arrives, and otherwise reused, so the date handler keeps its
        // identity.
        if (callbackChanged || remembered === Composer.Empty) {
          remembered = FacilityCallbackLambda(callback, 1)
          composer.updateRememberedValue(remembered)
        }
        val onDateSelected = remembered as Function2<*, *, *>
        composer.endReplaceableGroup()
        MainScreenCallback(
          text = "",
          settingsIconRes = null,
          onMapClick = null,
          onDateSelected = onDateSelected,
          onFilter1Click = MainScreenActionLambda(payload as MainScreenViewModel, 0),
          composer = composer,
          changed = 6,
          changed1 = 6,
        )
      }
      17 -> {
        val scaffoldNavigator = state as ScaffoldNavigator
        val entry = scaffoldNavigator.controller.currentEntry
        // Bottom padding is applied only while the flag is off.
        val bottomPadding = if (!((payload as r0.o3_2).value as Boolean)) {
          BottomBar.padding
        } else {
          0.0f
        }
        val modifier = androidx.compose.foundation.layout.a_2.k(
          androidx.compose.foundation.layout.a_2.s(
            withDecoration(Modifier, z1.s_2.o, DecorationLambda(18)),
            0.0f, 0.0f, 0.0f, bottomPadding, 7,
          ),
        )
        AppBottomBar(entry, modifier, BottomBarItems.items, composer, 384, 0)
      }
      else -> {
        // Unlisted kinds build a settings click handler from the view model and the payload
        // callback, then pass it along with the default settings content.
        val onItemClick = ActionButtonLambda(state as ProfileSettingsViewModel, 13, payload as Function0<*>)
        kotlin.jvm.internal.k_2.s(onItemClick, null, false, null, null, null, null, null, null, SettingsDefaults.content, composer, 805306368, 510)
      }
    }
  }

  fun measure(measureScope: w1.k1_2, constraints: Long): w1.n0_2 {
    when (kind) {
      1 -> {
        // Kind 1 wraps the content in a kind-0 ContentLambda bound to a scope made from this
        // pass's measure scope and constraints; the measurables this yields go, with the
        // constraints, to the payload.
        val scope = androidx.compose.foundation.layout.c_2(measureScope, constraints)
        val content = ContentLambda(state as Function3<*, *, *, *>, 0, scope)
        val measurables = measureScope.F(Unit, ComposableLambdaImpl(-1945019079, content, true))
        return (payload as w1.m0).h(measureScope, measurables, constraints)
      }
      else -> {
        // Other kinds (3 through invoke) wrap state and the measure scope, then call the payload
        // with that scope and the raw Long boxed again as Constraints.
        val lazyScope = y.d0_2(state as y.v_2, measureScope)
        return (payload as Function2<Any?, Any?, Any?>).invoke(lazyScope, Constraints(constraints)) as w1.n0_2
      }
    }
  }

  override fun invoke(o: Any?, o2: Any?): Any? {
    when (kind) {
      1, 3 -> return measure(o as w1.k1_2, (o2 as Constraints).a)
      5 -> {
        val value = (o as Number).toFloat()
        (o2 as Number).toFloat()
        val previous = state as Ref.FloatRef
        // Only the consumed part of the delta is added to the tracked value. E.g. previous 10 and
        // value 25 give delta 15; if 12 is consumed, previous becomes 22, and the next call's
        // delta includes the leftover 3.
        val delta = value - previous.element
        val consumed = (payload as s.x2_2).a(delta)
        previous.element += consumed
        return Unit
      }
      14 -> {
        val prependHint = o as a5.e0_2
        val appendHint = o2 as a5.e0_2
        // A PREPEND state sets the hint on the first argument, while any other or null state sets
        // it on the second; a null hint only clears the field.
        if ((state as a5.n0_2?) == a5.n0_2.PREPEND) {
          val hint = payload as a5.v3_2?
          prependHint.a = hint
          if (hint != null) {
            prependHint.b.j(hint)
          }
        } else {
          val hint = payload as a5.v3_2?
          appendHint.a = hint
          if (hint != null) {
            appendHint.b.j(hint)
          }
        }
        return Unit
      }
      else -> {
        // All remaining kinds are composable content, so the first argument must be a Composer and
        // the second the changed flags.
        render(o as Composer, (o2 as Number).toInt())
        return Unit
      }
    }
  }
}
