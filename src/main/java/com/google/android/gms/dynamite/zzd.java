/*
 * Gives each thread its own lazily built value, chosen by $r8$classId. Id 0 yields a Long zero, id
 * 1 an AndroidUiDispatcher combined with its frame clock, and any other id a per-thread US
 * yyyy-MM-dd SimpleDateFormat.
 */
package com.google.android.gms.dynamite;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.core.os.HandlerCompat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class zzd extends ThreadLocal {
    public final int $r8$classId;

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.$r8$classId) {
            case 0:
                return 0L;
            case 1:
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // Id 1 needs a Looper on the calling thread because the async Handler is bound to
                // it.
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler asyncHandler = HandlerCompat.createAsync(looper);
                AndroidUiDispatcher dispatcher = new AndroidUiDispatcher(choreographer, asyncHandler);
                return dispatcher.plus(dispatcher.frameClock);
            default:
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    }

    public zzd(int classId) {
        this.$r8$classId = classId;
    }
}
