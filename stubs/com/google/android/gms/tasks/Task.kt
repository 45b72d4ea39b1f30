// Stand-in for Play services' Task (not served here): an already finished result or failure.
package com.google.android.gms.tasks

class Task<T>(val result: T?, val exception: Exception?)
