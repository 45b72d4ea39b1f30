package com.google.android.gms.dynamite;

import android.content.Context;

import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.ui.window.PopupLayout;
import androidx.customview.widget.FocusStrategy$BoundsAdapter;
import androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback;

import com.elvishew.xlog.formatter.Formatter;
import com.fasterxml.jackson.core.util.JacksonFeature;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzpi;
import com.google.android.gms.internal.measurement.zzpj;
import com.google.android.gms.internal.measurement.zzpk;
import com.google.android.gms.measurement.internal.zzbn;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

/**
 * The id picks which behaviour zza() gives. The static instances use ids 17 to 29.
 */
public class zzi implements FloatDecayAnimationSpec, FocusStrategy$BoundsAdapter, ProfileInstaller$DiagnosticsCallback, Formatter, DynamiteModule$VersionPolicy, zzbn {
    public static zzi zza;
    public static final zzi zza$1 = new zzi(17, (byte) 0);
    public static final zzi zza$2 = new zzi(18, (byte) 0);
    public static final zzi zza$3 = new zzi(19, (byte) 0);
    public static final zzi zza$4 = new zzi(20, (byte) 0);
    public static final zzi zza$5 = new zzi(21, (byte) 0);
    public static final zzi zza$6 = new zzi(22, (byte) 0);
    public static final zzi zza$7 = new zzi(23, (byte) 0);
    public static final zzi zza$8 = new zzi(24, (byte) 0);
    public static final zzi zza$9 = new zzi(25, (byte) 0);
    public static final zzi zza$10 = new zzi(26, (byte) 0);
    public static final zzi zza$11 = new zzi(27, (byte) 0);
    public static final zzi zza$12 = new zzi(28, (byte) 0);
    public static final zzi zza$13 = new zzi(29, (byte) 0);
    public final int $r8$classId;

    @Override // com.elvishew.xlog.formatter.Formatter
    public String format(Object obj) {
        Throwable th = (Throwable) obj;
        if (th == null) {
            return "";
        }
        for (Throwable th2 = th; th2 != null; th2 = th2.getCause()) {
            if (th2 instanceof UnknownHostException) {
                return "";
            }
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public float getAbsVelocityThreshold() {
        return 0.0f;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public long getDurationNanos(float f) {
        return 0L;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public float getTargetValue(float f, float f2) {
        return 0.0f;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public float getValueFromNanos(float f, float f2, long j) {
        return 0.0f;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public float getVelocityFromNanos(long j, float f) {
        return 0.0f;
    }

    @Override // androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback
    public void onDiagnosticReceived() {
    }

    @Override // androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback
    public void onResultReceived(int i, Object obj) {
    }

    public zzi(int i, byte b) {
        this.$r8$classId = i;
    }

    // The argument is not stored; instances made this way always use id 15.
    public zzi(int i) {
        this.$r8$classId = 15;
    }

    /**
     * A null array throws. An empty array gives mask 0. Masks of default-enabled features are
     * OR-ed: enabled masks 1 and 4 give 5. Only arrays longer than 31 reach the throw, so element
     * 0 always exists there.
     */
    public static zzi fromDefaults(JacksonFeature[] jacksonFeatureArr) {
        if (jacksonFeatureArr.length <= 31) {
            int i = 0;
            for (JacksonFeature jacksonFeature : jacksonFeatureArr) {
                if (jacksonFeature.enabledByDefault()) {
                    i |= jacksonFeature.getMask();
                }
            }
            return new zzi(i);
        }
        throw new IllegalArgumentException(String.format("Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)", jacksonFeatureArr[0].getClass().getName(), Integer.valueOf(jacksonFeatureArr.length)));
    }

    public void setGestureExclusionRects(PopupLayout popupLayout, int i, int i2) {
    }

    @Override // com.google.android.gms.measurement.internal.zzbn
    public Object zza() {
        // Id 29, and any id not listed, takes the default branch.
        switch (this.$r8$classId) {
            case 17: {
                zzpj instance = (zzpj) zzpi.zza.zzb.instance;
                boolean booleanValue = (Boolean) zzpk.zza.zzd();
                // The flag is unboxed first, so a null value throws NullPointerException here.
                return new Boolean(booleanValue);
            }
            case 18:
                zzpc.zza.get();
                return (Long) zzpe.zzb.zzd();
            case 19:
                zzpc.zza.get();
                return (String) zzpe.zzl.zzd();
            case 20:
                zzpc.zza.get();
                // Ids 20, 27 and the default narrow the long to int, so values outside int range
                // wrap. For example, 2^32 + 5 becomes 5.
                return Integer.valueOf((int) ((Long) zzpe.zzaq.zzd()).longValue());
            case 21:
                zzpc.zza.get();
                return (String) zzpe.zzN.zzd();
            case 22:
                zzpc.zza.get();
                return (Long) zzpe.zzL.zzd();
            case 23:
                zzpc.zza.get();
                return (Long) zzpe.zzR.zzd();
            case 24:
                zzpc.zza.get();
                return (Long) zzpe.zzav.zzd();
            case 25:
                zzpc.zza.get();
                return (Long) zzpe.zzy.zzd();
            case 26:
                zzpc.zza.get();
                return (Long) zzpe.zzat.zzd();
            case 27:
                zzpc.zza.get();
                return Integer.valueOf((int) ((Long) zzpe.zzt.zzd()).longValue());
            case 28:
                zzpc.zza.get();
                return (String) zzpe.zzg.zzd();
            default:
                zzpc.zza.get();
                return Integer.valueOf((int) ((Long) zzpe.zzs.zzd()).longValue());
        }
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule$VersionPolicy
    public DynamiteModule$VersionPolicy$SelectionResult selectModule(Context context, String str, DynamiteModule$VersionPolicy$IVersions dynamiteModule$VersionPolicy$IVersions) {
        int i;
        DynamiteModule$VersionPolicy$SelectionResult dynamiteModule$VersionPolicy$SelectionResult = new DynamiteModule$VersionPolicy$SelectionResult();
        dynamiteModule$VersionPolicy$SelectionResult.localVersion = dynamiteModule$VersionPolicy$IVersions.zza(context, str);
        dynamiteModule$VersionPolicy$SelectionResult.remoteVersion = dynamiteModule$VersionPolicy$IVersions.zzb(context, str, true);
        if (dynamiteModule$VersionPolicy$SelectionResult.localVersion == 0 && dynamiteModule$VersionPolicy$SelectionResult.remoteVersion == 0) {
            i = 0;
        } else {
            int i2 = dynamiteModule$VersionPolicy$SelectionResult.localVersion;
            int i3 = dynamiteModule$VersionPolicy$SelectionResult.remoteVersion;
            i = i2 < i3 ? 1 : -1;
        }
        dynamiteModule$VersionPolicy$SelectionResult.selection = i;
        return dynamiteModule$VersionPolicy$SelectionResult;
    }
}
