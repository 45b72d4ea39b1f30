/*
 * Walks the user through a fixed list of onboarding steps, one at a time. The step index is local
 * state. Back and the button move it down or up, and the button is enabled only when the current
 * step reports isComplete. Finishing the last step stores a preference and pops the screen.
 */
package com.zendalio.reader.ui.more

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.domain.base.BasePreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.onboarding.GuidesStep
import com.zendalio.reader.presentation.more.onboarding.OnboardingStep
import com.zendalio.reader.presentation.more.onboarding.PermissionStep
import com.zendalio.reader.presentation.util.NavigatorLambda4
import com.zendalio.reader.presentation.util.Screen
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * First-start onboarding: one step at a time; finishing the last one marks onboarding as shown.
 */
class OnboardingScreen : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // Remembered, so the step objects and whatever state they hold last for as long as the
        // screen stays composed.
        val steps = remember { listOf<OnboardingStep>(PermissionStep(), GuidesStep()) }
        var currentStep by remember { mutableIntStateOf(0) }
        // With two steps, lastIndex is 1: index 0 shows "next" and index 1 shows "finish".
        val isLastStep = currentStep == steps.lastIndex

        // On the first step the handler is disabled, so back falls through to the navigator's
        // usual handling.
        BackHandler(enabled = currentStep != 0) { currentStep-- }

        Column {
            Text(stringResource(MR.strings.onboarding_heading))
            Text(stringResource(MR.strings.onboarding_description))
            // The step content is drawn from the steps list and the current index.
            NavigatorLambda4(steps, 8).invoke(AnimatedContentScopeImpl, currentStep, currentComposer, 0)
            // Stays disabled until the current step reports isComplete, so the user cannot skip
            // past an unfinished step.
            Button(
                onClick = {
                    if (isLastStep) {
                        // The onboarding flag is stored before the pop, so the preference is
                        // already set when the screen leaves.
                        Injekt.get<BasePreferences>().shownOnboardingFlow().set(true)
                        navigator.pop()
                    } else {
                        currentStep++
                    }
                },
                enabled = steps[currentStep].isComplete,
            ) {
                Text(stringResource(if (isLastStep) MR.strings.onboarding_action_finish else MR.strings.onboarding_action_next))
            }
        }
    }
}
