// Installs the stand-in extension package on the device stand-in: a package whose meta-data names
// its source class, signed with a fixed stand-in key; `-Ddevice.extension.nsfw=1` rates it NSFW.
package device.extension

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest

object StandInExtension {
    const val PACKAGE = "device.extension.sample"
    private val SIGNATURE = Signature("5a656e64614c696f2073616d706c6520657874656e73696f6e206b6579")

    /** The SHA-256 fingerprint of the signing key, as a repository index lists it. */
    val fingerprint: String = MessageDigest.getInstance("SHA-256").digest(SIGNATURE.toByteArray()).joinToString("") { "%02x".format(it) }

    @Suppress("DEPRECATION")
    fun install(context: Context) {
        val info = PackageInfo().apply {
            packageName = PACKAGE
            versionName = "1.5.1"
            longVersionCode = 1
            signatures = arrayOf(SIGNATURE)
            applicationInfo = ApplicationInfo().apply {
                packageName = PACKAGE
                nonLocalizedLabel = "Reader: Sample Catalogue"
                metaData = Bundle().apply {
                    putString("zendalio.extension.class", "${SampleCatalogue::class.java.name};${SecondCatalogue::class.java.name}")
                    putInt("zendalio.extension.nsfw", Integer.getInteger("device.extension.nsfw", 0))
                }
            }
        }
        shadowOf(context.packageManager).installPackage(info)
    }
}
