// Stand-in for Firebase's heartbeat storage (not served here): only the DataStore key of the
// global heartbeat time, a served DataStore preferences key.
package com.google.firebase.heartbeatinfo

import androidx.datastore.preferences.core.longPreferencesKey

class HeartBeatInfoStorage {
    companion object {
        val GLOBAL = longPreferencesKey("fire-global")
    }
}
