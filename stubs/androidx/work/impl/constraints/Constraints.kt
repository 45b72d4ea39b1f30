// Stand-in for WorkManager's constraint listeners and network callback (library internals that
// merged bodies use).
package androidx.work.impl.constraints

import android.net.ConnectivityManager

const val TAG = "NetworkRequestConstraintController"

fun interface ConstraintListener<T> {
    fun onConstraintChanged(newValue: T)
}

class IndividualNetworkCallback(val onConstraintState: (Boolean) -> Unit) : ConnectivityManager.NetworkCallback()
