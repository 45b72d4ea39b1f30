package com.zendalio.reader.core.common.util.system

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/** Gives a short tick of haptic feedback while [enabled] says so. */
class HapticGenerator(private val context: Context, private val enabled: () -> Boolean) {
    fun tick() {
        if (enabled()) context.getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
    }
}
