package com.zendalio.reader.util.system

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.core.common.i18n.stringResource

/** Puts [content] on the clipboard under [label] and says so in a toast. */
fun Context.copyToClipboard(label: String, content: String) {
    getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(label, content))
    toast(stringResource(MR.strings.copied_to_clipboard))
}

/** The same, in the static form that compiled callers use. */
@JvmName("copyToClipboardOf")
fun copyToClipboard(context: Context, label: String, content: String) = context.copyToClipboard(label, content)
