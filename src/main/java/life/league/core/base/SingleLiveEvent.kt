package life.league.core.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A custom implementation of [MutableLiveData]
 * which can be used to send events. Each set value is delivered
 * to the observer only once; from then on, the event is not resent.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
    /**
     * Only one observer is kept; observing again removes the previous one.
     */
    private var observer: Observer<in T>? = null

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        this.observer?.let(this::removeObserver)
        val wrapper = Observer<T> {
            // compareAndSet clears the flag as the value is delivered, so each value is delivered
            // only once. A new observer does not receive a value that was already consumed.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
        this.observer = wrapper
        super.observe(owner, wrapper)
    }

    /**
     * Observes changes matching the [observer] callback.
     */
    inline fun observe(owner: LifecycleOwner, crossinline observer: (T) -> Unit) {
        observe(owner, Observer { value: T -> observer.invoke(value)} )
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is set before super.setValue, because dispatch happens synchronously inside
        // that call.
        pending.set(true)
        super.setValue(value)
    }

    override fun postValue(value: T) {
        // postValue delivers later on the main thread. Several posts before that delivery merge
        // into one event.
        pending.set(true)
        super.postValue(value)
    }

}
