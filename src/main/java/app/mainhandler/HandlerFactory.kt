/*
 * Creates handlers on a given looper through reflection: Handler's createAsync factory on API 28
 * and up, otherwise a three-argument constructor. It also keeps one such handler for the main
 * looper.
 */
package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor
import java.lang.reflect.Method

object HandlerFactory {
    const val ZERO = 0

    @Volatile
    private var choreographer: Choreographer? = null

    @Suppress("unused", "unchecked_cast", "deprecation", "privateapi")
    private val mainHandler = runCatching {
        createAsyncHandler(Looper.getMainLooper()).let {
            HandlerWrapper(it)
        }
    }.getOrNull()

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsync: Method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsync.invoke(null, looper) as Handler
        }
        // Falls back to a plain handler when the three-argument constructor is missing
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // Passes the looper, no callback, and true for the boolean parameter.
        return constructor.newInstance(looper, null, true)
    }
}
