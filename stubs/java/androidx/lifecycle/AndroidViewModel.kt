// Stand-in for androidx.lifecycle's AndroidViewModel (Android-only, not served here): a ViewModel (the served lifecycle-viewmodel one, with viewModelScope) that keeps the Application.
package androidx.lifecycle

import android.app.Application

open class AndroidViewModel(private val application: Application) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}
