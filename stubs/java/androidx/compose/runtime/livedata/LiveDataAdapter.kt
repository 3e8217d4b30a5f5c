// Stand-in for androidx.compose.runtime.livedata's observeAsState (runtime-livedata is not served here): a Compose State that follows a LiveData while in the composition.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> = observeAsState(value)

/** Starts from the LiveData's value when it has one, else from [initial]. */
@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
    val liveData = this
    @Suppress("UNCHECKED_CAST")
    val state = remember(liveData) { mutableStateOf(if (liveData.isInitialized) liveData.value as R else initial) }
    DisposableEffect(liveData) {
        val observer = Observer<T> { state.value = it }
        liveData.observeForever(observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}
