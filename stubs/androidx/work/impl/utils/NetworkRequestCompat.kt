// Stand-in for WorkManager's network request holder: it keeps the platform request, if any.
package androidx.work.impl.utils

class NetworkRequestCompat(val wrapped: Any? = null)
