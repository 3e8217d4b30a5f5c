// Stand-in for androidx.lifecycle's MutableLiveData (lifecycle-livedata is not served here): a LiveData whose value anyone may set (value = / setValue) or post from any thread (postValue).
package androidx.lifecycle

open class MutableLiveData<T> : LiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    override var value: T?
        get() = super.value
        public set(value) {
            super.value = value
        }

    public override fun postValue(value: T) = super.postValue(value)
}
