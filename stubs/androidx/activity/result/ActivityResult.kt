// Stand-in for AndroidX Activity's result API (not served here): a contract makes the intent to
// start and reads the result; the activity hands each result to the launcher that asked for it.
package androidx.activity.result

import android.content.Context
import android.content.Intent
import android.net.Uri

class ActivityResult(val resultCode: Int, val data: Intent?)

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}

object ActivityResultContracts {
    class CreateDocument(private val mimeType: String) : ActivityResultContract<String, Uri?>() {
        override fun createIntent(context: Context, input: String) =
            Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, input)

        override fun parseResult(resultCode: Int, intent: Intent?) = intent?.data?.takeIf { resultCode == -1 }
    }

    class GetContent : ActivityResultContract<String?, Uri?>() {
        override fun createIntent(context: Context, input: String?) =
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input ?: "*/*")

        override fun parseResult(resultCode: Int, intent: Intent?) = intent?.data?.takeIf { resultCode == -1 }
    }
}
