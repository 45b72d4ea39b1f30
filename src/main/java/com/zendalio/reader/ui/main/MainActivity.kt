/*
 * Sets up the Compose content: a navigator rooted at HomeScreen, with a plain colored view laid
 * over it that fades out once the activity is created. Intents delivered to the running activity
 * go into a shared flow, and HandleOnNewIntent collects that flow and pops the navigator back to
 * its root for each one. ShowOnboarding and CheckForUpdates run as one-shot effects. Both read the
 * onboarding flag from the base preferences and push screens onto the same navigator, and the flag
 * keeps them from acting on the same start.
 */
package com.zendalio.reader.ui.main

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.WeakCache
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.domain.base.BasePreferences
import com.zendalio.reader.domain.release.interactor.GetApplicationRelease
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.domain.ui.model.AppTheme
import com.zendalio.reader.presentation.util.NavigatorLambda4
import com.zendalio.reader.presentation.util.NavigatorLambda5
import com.zendalio.reader.ui.home.HomeScreen
import com.zendalio.reader.ui.more.LockOnStart
import com.zendalio.reader.ui.more.NewUpdateScreen
import com.zendalio.reader.ui.more.OnboardingScreen
import com.zendalio.reader.ui.more.UnlockScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import logcat.LogPriority
import logcat.logcat
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class MainActivity : ComponentActivity() {

    /**
     * Read for the onboarding flag: false sends the user to onboarding and holds back the update
     * check.
     */
    private val preferences: BasePreferences = Injekt.get()

    /** Intents that reach the running activity, handed to the navigator once it exists. */
    private val newIntents = MutableSharedFlow<Intent>(extraBufferCapacity = 8)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val content = ComposableLambdaImpl(0, true, {
                // HomeScreen is the root that popUntilRoot returns to.
                Navigator(HomeScreen) { navigator ->
                    // The screen transition: the top screen under its saved state.
                    NavigatorLambda5(0, 0, 0, navigator, Modifier, NavigatorLambda4(navigator, 0), null).invoke(currentComposer, 0)
                    val composer = currentComposer
                    MainActivityComposeLambda2(this, 0, 0).invoke(composer, 0)
                    MainActivityComposeLambda2(this, 0, 1).invoke(composer, 0)
                    MainActivityComposeLambda1(0, 0, this, LocalContext.current, navigator).invoke(composer, 0)
                    LockOnStart(navigator)
                }
            })
            MainActivityComposeLambda1(AppTheme.DEFAULT, false, content, 0, 0).invoke(currentComposer, 0)
        }
        // Runs after setContent, so the Compose view is already in android.R.id.content and the
        // splash, added later, is drawn on top of it.
        fadeSplash()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // tryEmit does not suspend here; the 8 extra buffer slots let up to 8 intents wait for a
        // collector that is still busy.
        newIntents.tryEmit(intent)
    }

    /** Covers the content with the splash view, then fades it out and removes it. */
    private fun fadeSplash() {
        val content = findViewById<ViewGroup>(android.R.id.content)!!
        val splash = View(this).apply { setBackgroundColor(0xFF0057CE.toInt()) }
        content.addView(splash, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Animates from 1 down to 0 over SPLASH_FADE_MILLIS and hands each value to the update
        // listener; the end listener then detaches the splash so it no longer covers the content.
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = SPLASH_FADE_MILLIS
            addUpdateListener(MainActivityAnimatorListener5(DrawResult(WeakCache(splash)), 3))
            doOnEnd { content.removeView(splash) }
            start()
        }
    }

    /**
     * Once per entry into the composition, pushes OnboardingScreen when the flag says onboarding
     * was not shown; the lastItem check keeps a second copy off the stack if the effect starts
     * again while onboarding is on top.
     */
    @Composable
    fun ShowOnboarding(changed: Int, composer: ComposerImpl) {
        val navigator = LocalNavigator.currentOrThrow
        LaunchedEffect(Unit) {
            if (!preferences.shownOnboardingFlow().get() && navigator.lastItem !is OnboardingScreen) {
                navigator.push(OnboardingScreen())
            }
        }
    }

    /**
     * Asks GetApplicationRelease once per entry into the composition and shows NewUpdateScreen
     * only for a NewUpdate result; any other result does nothing, and an exception is only logged
     * at WARN.
     */
    @Composable
    fun CheckForUpdates(changed: Int, composer: ComposerImpl) {
        val navigator = LocalNavigator.currentOrThrow
        LaunchedEffect(Unit) {
            // The first start shows onboarding instead.
            if (!preferences.shownOnboardingFlow().get()) return@LaunchedEffect
            try {
                val result = Injekt.get<GetApplicationRelease>().await()
                if (result is GetApplicationRelease.Result.NewUpdate) {
                    if (navigator.lastItem is UnlockScreen) {
                        // The unlock stays on top of the update screen.
                        navigator.replace(NewUpdateScreen(result.release))
                        navigator.push(UnlockScreen())
                    } else {
                        navigator.push(NewUpdateScreen(result.release))
                    }
                }
            } catch (e: Exception) {
                logcat(LogPriority.WARN) { "Update check failed: ${e.message}" }
            }
        }
    }

    /** A new intent brings the user back to the home screen. */
    @Composable
    fun HandleOnNewIntent(context: Context, navigator: Navigator, composer: ComposerImpl, changed: Int) {
        // Collects for as long as this effect stays in the composition; several intents in a row
        // each pop to the root, which changes nothing once the root is on top.
        LaunchedEffect(Unit) {
            newIntents.collect { navigator.popUntilRoot() }
        }
    }

    private companion object {
        const val SPLASH_FADE_MILLIS = 400L
    }
}

/**
 * Android calls onAnimationEnd after cancel as well, so the action runs whether the animation
 * completes or is cancelled.
 */
private fun ValueAnimator.doOnEnd(action: () -> Unit) = addListener(object : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) = action()
})
