package com.zendalio.reader.exh.source

import com.zendalio.reader.core.common.preference.PreferenceStore

class ExhPreferences(val preferenceStore: PreferenceStore)
