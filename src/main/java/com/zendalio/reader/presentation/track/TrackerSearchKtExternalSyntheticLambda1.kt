/*
 * Wraps [action] so that one call both runs it and clears focus through [focusOwner]. The primary
 * constructor is private, so only the two public constructors set [variant], to 0 or 1.
 */
package com.zendalio.reader.presentation.track

import androidx.compose.ui.focus.FocusOwner

// Runs [action] and clears focus; the constructor used decides which happens first.
class TrackerSearchKtExternalSyntheticLambda1 private constructor(
    val variant: Int,
    val focusOwner: FocusOwner,
    val action: Function0<*>,
) : Function0<Unit> {

    /**
     * Focus owner first: focus is cleared, then the action runs.
     */
    constructor(focusOwner: FocusOwner, action: Function0<*>) : this(0, focusOwner, action)

    /**
     * Action first: the action runs while focus is still held, then focus is cleared.
     */
    constructor(action: Function0<*>, focusOwner: FocusOwner) : this(1, focusOwner, action)

    override fun invoke() {
        when (variant) {
            0 -> {
                focusOwner.clearFocus()
                action.invoke()
            }
            else -> {
                action.invoke()
                focusOwner.clearFocus()
            }
        }
    }
}
