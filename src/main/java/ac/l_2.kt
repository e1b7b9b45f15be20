// Shrunk name for OkHttp's Platform; i(level, message, t) stands for Platform.get().log(message, level, t).
package ac

import okhttp3.internal.platform.Platform

object l_2 {
    @JvmStatic
    fun i(level: Int, message: String, t: Throwable?) {
        Platform.get().log(message, level, t)
    }
}
