package com.zendalio.reader.exh.pref

import com.zendalio.reader.core.common.preference.PreferenceStore

class DelegateSourcePreferences(val preferenceStore: PreferenceStore)
