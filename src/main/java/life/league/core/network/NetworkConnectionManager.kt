/*
 * Publishes network availability for an activity as LiveData. On construction it observes the
 * activity's lifecycle, registering a connectivity broadcast receiver on start and unregistering
 * it on stop. Each broadcast posts the current connected-or-connecting state, and callers
 * subscribe through observeNetworkAvailability with their own lifecycle.
 */
package life.league.core.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import life.league.core.base.RootActivity

class NetworkConnectionManager(private val activity: RootActivity) : LifecycleObserver {

    private val networkAvailable: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    interface Observer : LifecycleOwner {
        fun onNetworkChanged(isNetworkAvailable: Boolean)
    }

    fun observeNetworkAvailability(observer: Observer) {
        // Callbacks run only while the observer is at least started and are removed when it is
        // destroyed; a new observer gets the latest posted value, if any.
        networkAvailable.observe(observer, androidx.lifecycle.Observer {
            observer.onNetworkChanged(it)
        })
    }

    private val networkConnectivityReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // postValue hands the value to the main thread; if several are posted before
                // dispatch, only the last reaches observers.
                networkAvailable.postValue(isNetworkAvailable(context))
            }
        }
    }

    init {
        // Registering here ties the receiver to the activity's start and stop without extra calls
        // from the activity.
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun registerReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        // Each start registers once and each stop unregisters once, so registrations stay paired.
        activity.registerReceiver(networkConnectivityReceiver, intentFilter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unregisterReceiver() {
        activity.unregisterReceiver(networkConnectivityReceiver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeObserver(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * Returns false when context is null, the service is not a ConnectivityManager or there is no
     * active network.
     */
    fun isNetworkAvailable(context: Context?) = (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as?
        ConnectivityManager)?.activeNetworkInfo?.isConnectedOrConnecting == true
}
