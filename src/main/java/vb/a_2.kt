// Shrunk name for OkHttp's Task; a() stands for runOnce().
package vb

import okhttp3.internal.concurrent.Task

abstract class a_2(name: String, cancelable: Boolean) : Task(name, cancelable) {
    abstract fun a(): Long

    override fun runOnce(): Long = a()
}
