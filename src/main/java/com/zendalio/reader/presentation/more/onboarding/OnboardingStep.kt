package com.zendalio.reader.presentation.more.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl

/** One page of the first-start onboarding. */
interface OnboardingStep {

    /** Whether the user may go on to the next step. */
    val isComplete: Boolean

    @Composable
    fun Content(changed: Int, composer: ComposerImpl)
}
