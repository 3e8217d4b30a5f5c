// Stand-in for androidx.lifecycle's LiveData and Observer (lifecycle-livedata is not served here): a value holder that tells its observers of each new value; postValue sets it on the main looper.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper

fun interface Observer<T> {
    fun onChanged(value: T)
}

open class LiveData<T> {
    private var data: Any? = NOT_SET
    private val observers = ArrayList<Observer<in T>>()

    constructor()
    constructor(value: T) {
        data = value
    }

    /** The last value set, or null when none was set yet. Subclasses (MutableLiveData) may set it. */
    @Suppress("UNCHECKED_CAST")
    open var value: T?
        get() = if (data === NOT_SET) null else data as T
        protected set(value) {
            data = value
            @Suppress("UNCHECKED_CAST")
            observers.toList().forEach { it.onChanged(value as T) }
        }

    /** True once a value was set (even null). */
    val isInitialized: Boolean get() = data !== NOT_SET

    /** Sets the value later, on the main looper (callable from any thread). */
    protected open fun postValue(value: T) {
        Handler(Looper.getMainLooper()).post { this.value = value }
    }

    /** Adds [observer] and, when a value is already set, gives it that value at once. */
    @Suppress("UNCHECKED_CAST")
    open fun observeForever(observer: Observer<in T>) {
        if (observer in observers) return
        observers.add(observer)
        if (data !== NOT_SET) observer.onChanged(data as T)
    }

    open fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)
    }

    private companion object {
        val NOT_SET = Any()
    }
}
