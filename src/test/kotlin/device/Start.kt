package device

import android.content.Context
import com.zendalio.reader.ui.main.MainActivity
import device.extension.StandInExtension
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app on its home screen (onboarding done, no release feed), reading [catalogue], with
 * the stand-in extension trusted unless [trusted] is false.
 */
fun startOnHome(catalogue: CatalogueServer? = null, trusted: Boolean = true): MainActivity {
    Outside.reset()
    catalogue?.let { System.setProperty("device.catalogue.url", it.url) }
    System.setProperty("zendalio.release.url", "http://127.0.0.1:1/none")
    val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.zendalio.reader_preferences", Context.MODE_PRIVATE).edit()
        .putBoolean("onboarding_complete", true)
    if (trusted) preferences.putStringSet("trusted_extensions", setOf("${StandInExtension.PACKAGE}:1:${StandInExtension.fingerprint}"))
    preferences.commit()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    Screen.settle()
    return activity
}

/** Opens the manga [title] from the stand-in catalogue's popular page, as a user does from home. */
fun openManga(title: String) {
    Screen.tap("Browse")
    Screen.tap("Sample Catalogue")
    Screen.tap(title)
}
