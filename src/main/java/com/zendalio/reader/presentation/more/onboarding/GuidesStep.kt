/*
 * Shows one onboarding page with two texts, one for new users and one for returning users, and
 * each text has the app's name filled in.
 */
package com.zendalio.reader.presentation.more.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource

/** Points new and returning users to the guides. */
class GuidesStep : OnboardingStep {

    /**
     * This is always true, because the page asks nothing of the user and never stops them from
     * moving on.
     */
    override val isComplete: Boolean = true

    @Composable
    override fun Content(changed: Int, composer: ComposerImpl) {
        Column {
            Text(stringResource(MR.strings.onboarding_guides_new_user, stringResource(MR.strings.app_name)))
            Text(stringResource(MR.strings.onboarding_guides_returning_user, stringResource(MR.strings.app_name)))
        }
    }
}
