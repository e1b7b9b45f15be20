/*
 * One callback class whose kind selects unrelated jobs, with target cast to a different type for
 * each kind. Kinds 0 and 1 navigate to favorite feedback or profile settings. Kinds 2, 3 and 9
 * react to a finished job through onCompletion, and kind 4 replaces the selected group in a
 * services State. Kinds 5, 6 and 8 build strings, kinds 10, 11, 13 and 15 fill a
 * ClassSerialDescriptorBuilder through buildDescriptor, and kinds 12 and 14 describe one
 * descriptor element.
 */
package app.navigation

import androidx.lifecycle.viewModelScope
import app.router.FavoritesRouter
import app.nav.NavigateOptions
import app.router.NavigationHost
import app.router.routeArgument
import app.search.SearchRefreshJob
import app.search.SearchStateReducers
import app.services.screen.CategoriesLoader
import app.services.screen.BannersLoader
import app.services.screen.SelectCategoryAction
import app.services.screen.State
import app.services.screen.copy
import com.elvemex.halal.halal_component.halal_api.internal.defaultJson
import com.elvemex.halal.halal_component.shared_model.network.UserInfo
import com.elvemex.halal.search_screen.SearchScreenViewModel
import com.elvemex.halal.services_screen.ServicesScreenViewModel
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind

/**
 * kind must agree with the runtime type of target, and of the invoke argument, or the casts throw
 * ClassCastException.
 */
class ViewModelActions(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    // Describes one descriptor element as "name: serial name"
    fun describeElement(index: Int): String {
        // Kind 12 indexes two parallel arrays of its target, and kind 14 an array plus the method
        // i. index must be valid for both, or the lookup throws. Index 0, for example, yields the
        // first name, then ": ", then the b() result of the first element.
        when (kind) {
            12 -> {
                val descriptor = target as mb.h_2
                return descriptor.f[index] + ": " + descriptor.g[index].b()
            }
            else -> {
                val descriptor = target as ob.h1_2
                return descriptor.e[index] + ": " + descriptor.i(index).b()
            }
        }
    }

    /**
     * Kind 2 applies the completed-search reducer first, so the query that search reads from
     * state.value afterwards is the one the reducer left. Kind 3 starts the categories and banners
     * loaders as two separate coroutines in viewModelScope, so neither waits for the other.
     */
    fun onCompletion(cause: Throwable?) {
        when (kind) {
            2 -> {
                val model = target as SearchScreenViewModel
                model.setState(SearchStateReducers.onSearchCompleted)
                model.viewModelScope.launch(block = SearchRefreshJob(model, null))
                model.search(model.state.value.query)
            }
            3 -> {
                val model = target as ServicesScreenViewModel
                model.viewModelScope.launch(block = CategoriesLoader(model, null))
                model.viewModelScope.launch(block = BannersLoader(model, null))
            }
            else -> (target as kb.i_2).b()
        }
    }

    /**
     * Kind 10 copies the inner serializer's annotations, or an empty list when that serializer is
     * null. Kind 13 copies the target's annotations. The last branch adds first, second and third
     * elements, and its !! throws if serializer.b is null.
     */
    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            10 -> {
                val serializer = (target as lb.a_2).b
                val annotations = serializer?.descriptor?.annotations
                builder.annotations = annotations ?: emptyList()
            }
            11 -> {
                // Adds "type" before "value", and the value element is a contextual descriptor
                // whose name wraps the target's d() result in
                // "kotlinx.serialization.Polymorphic<...>".
                ClassSerialDescriptorBuilder.a(builder, "type", ob.t1_2.b)
                val serializer = target as lb.f_2
                ClassSerialDescriptorBuilder.a(
                    builder, "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.e_2).d() + ">",
                        SerialKind.CONTEXTUAL, *arrayOf<SerialDescriptor>(), builder = {}
                    )
                )
                builder.annotations = serializer.b
            }
            13 -> {
                builder.annotations = (target as ob.b0_2).d
            }
            else -> {
                val serializer = target as lb.a_2
                ClassSerialDescriptorBuilder.a(builder, "first", serializer.b!!.descriptor)
                ClassSerialDescriptorBuilder.a(builder, "second", (serializer.d as lb.c_2).descriptor)
                ClassSerialDescriptorBuilder.a(builder, "third", (serializer.e as lb.c_2).descriptor)
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val id = value as String
                val router = target as FavoritesRouter
                val route = "favorite/feedback" + routeArgument("facility_id", id)
                router.controller.navigate(route, NavigateOptions.option2)
                Unit
            }
            1 -> {
                val userInfo = value as UserInfo
                val navigator = target as NavigationHost
                val json = defaultJson()
                // Puts the UserInfo, encoded as JSON, into the route as the data argument;
                // ComposableScreenBuilder kind 0 decodes it back from that argument.
                val route = "profile-settings" + routeArgument("data", json.encodeToString(UserInfo.serializer(), userInfo))
                navigator.controller.navigate(route, NavigateOptions.option16)
                Unit
            }
            2 -> {
                onCompletion(value as Throwable?)
                Unit
            }
            3 -> {
                onCompletion(value as Throwable?)
                Unit
            }
            4 -> {
                val state = value as State
                // Only selectedGroup is replaced; every other state field is copied as is.
                state.copy(selectedGroup = (target as SelectCategoryAction).categoriesGroup)
            }
            // Kind 5 prints a collection element, writing "(this Collection)" instead of recursing
            // when the collection contains itself.
            5 -> if (value === (target as AbstractCollection<*>)) "(this Collection)" else value.toString()
            6 -> {
                val entry = value as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Formats an entry as key=value with the same self-reference guard. An entry 1 to
                // "a" gives "1=a", and a null key gives "null=a".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                keyPart.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
            7 -> {
                a.b_2.r(value)
                Intrinsics.checkNotNullParameter(null, "it")
                throw NullPointerException()
            }
            // Kind 8 uses an inclusive range: "kotlin" with 1..3 gives "otl".
            8 -> (target as CharSequence).substring(value as IntRange)
            9 -> {
                onCompletion(value as Throwable?)
                Unit
            }
            10 -> {
                buildDescriptor(value as ClassSerialDescriptorBuilder)
                Unit
            }
            11 -> {
                buildDescriptor(value as ClassSerialDescriptorBuilder)
                Unit
            }
            12 -> describeElement((value as Number).toInt())
            13 -> {
                buildDescriptor(value as ClassSerialDescriptorBuilder)
                Unit
            }
            14 -> describeElement((value as Number).toInt())
            15 -> {
                buildDescriptor(value as ClassSerialDescriptorBuilder)
                Unit
            }
            else -> {
                value as List<*>
                target as lb.c_2
            }
        }
    }
}
