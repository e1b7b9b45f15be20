// Obfuscated name for foundation's TextFieldScrollerPosition (internal), whose offset and maximum SizeCheckPredicate compares.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.map

import androidx.compose.foundation.text.TextFieldScrollerPosition

typealias c2_2 = TextFieldScrollerPosition

/** The position's scroll offset (its first float state). */
val c2_2.a: Float
    get() = offset

/** The position's largest offset (its second float state). */
val c2_2.b: Float
    get() = maximum

/** The float state's read, as SizeCheckPredicate calls it on the values above. */
fun Float.h(): Float = this
