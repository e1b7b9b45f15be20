/*
 * Each call of the shared INSTANCE draws nextInt(2147418112), which gives 0 to 2147418111, and
 * adds 65536, so the largest result is exactly Int.MAX_VALUE.
 */
package app.viewmodel

import kotlin.jvm.internal.Lambda
import kotlin.random.Random

class RandomIntLambda(arity: Int) : Lambda<Any>(arity), () -> Any {

    // Random value between 65536 and Int.MAX_VALUE
    override fun invoke(): Any = Random.nextInt(2147418112) + 65536

    companion object {
        @JvmField
        val INSTANCE = RandomIntLambda(0)
    }
}
