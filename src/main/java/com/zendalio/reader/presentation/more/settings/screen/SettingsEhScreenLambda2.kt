/*
 * Wraps a no-argument callback as a one-argument handler: classId 0 runs it only for an
 * ActivityResult with RESULT_OK, and any other classId runs it after casting the argument to
 * Boolean, whose value is ignored.
 */
package com.zendalio.reader.presentation.more.settings.screen

import android.app.Activity
import androidx.activity.result.ActivityResult

class SettingsEhScreenLambda2(
    val function: Function0<*>,
    val classId: Int,
) : Function1<Any?, Any> {

    override fun invoke(arg: Any?): Any {
        when (classId) {
            0 -> {
                val result = arg as ActivityResult
                // Only react when the launched activity finished with RESULT_OK
                if (result.resultCode == Activity.RESULT_OK) {
                    function.invoke()
                }
            }
            else -> {
                arg as Boolean
                function.invoke()
            }
        }
        return Unit
    }
}
