/*
 * Bundles several unrelated callback implementations in one class, with the int $r8$classId
 * deciding which value zza returns; the static instances use ids 17 to 29. format renders a
 * Throwable's stack trace as text, but yields an empty string for null or for a chain containing
 * UnknownHostException. The animation and profile-installer methods do nothing or return zero.
 * fromDefaults folds default-enabled Jackson features into a bit mask, and selectModule compares
 * local and remote module versions to pick one.
 */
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

public class zzi implements FloatDecayAnimationSpec, FocusStrategy$BoundsAdapter, ProfileInstaller$DiagnosticsCallback, Formatter, DynamiteModule$VersionPolicy, zzbn {
    public static zzi zza;
    /**
     * Instances 17 to 28 each map to one explicit case in zza; 29 falls into its default branch.
     */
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
    /**
     * Set only by the constructors and read by zza to pick which value to fetch.
     */
    public final int $r8$classId;

    @Override // com.elvishew.xlog.formatter.Formatter
    public String format(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (throwable == null) {
            return "";
        }
        // Walks the whole cause chain, so an UnknownHostException wrapped at any depth still
        // suppresses output.
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            if (cause instanceof UnknownHostException) {
                return "";
            }
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flushing before toString makes sure all trace text buffered in the PrintWriter reaches
        // the StringWriter.
        printWriter.flush();
        return stringWriter.toString();
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public float getAbsVelocityThreshold() {
        return 0.0f;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public long getDurationNanos(float initialVelocity) {
        return 0L;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public float getTargetValue(float initialValue, float initialVelocity) {
        return 0.0f;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public float getValueFromNanos(float initialValue, float initialVelocity, long playTimeNanos) {
        return 0.0f;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public float getVelocityFromNanos(long playTimeNanos, float initialVelocity) {
        return 0.0f;
    }

    @Override // androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback
    public void onDiagnosticReceived() {
    }

    @Override // androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback
    public void onResultReceived(int i, Object obj) {
    }

    /**
     * The byte parameter only separates this constructor from zzi(int), which does not keep its
     * argument.
     */
    public zzi(int classId, byte b) {
        this.$r8$classId = classId;
    }

    // The argument is not stored; instances made this way always use id 15.
    public zzi(int i) {
        this.$r8$classId = 15;
    }

    public static zzi fromDefaults(JacksonFeature[] features) {
        // At most 31 entries are accepted, and an empty array passes with mask 0. The error
        // message reads features[0], which exists because that branch is reached only with more
        // than 31 entries.
        if (features.length <= 31) {
            int mask = 0;
            for (JacksonFeature feature : features) {
                if (feature.enabledByDefault()) {
                    // Example: three features with masks 1, 2 and 4, where only the first and
                    // third are enabled by default, give mask 1 | 4 = 5.
                    mask |= feature.getMask();
                }
            }
            return new zzi(mask);
        }
        throw new IllegalArgumentException(String.format("Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)", features[0].getClass().getName(), Integer.valueOf(features.length)));
    }

    public void setGestureExclusionRects(PopupLayout popupLayout, int i, int i2) {
    }

    @Override // com.google.android.gms.measurement.internal.zzbn
    public Object zza() {
        // Each case except 17 first calls zzpc.zza.get(), then reads a value with zzd() and casts
        // it to the type that id returns.
        switch (this.$r8$classId) {
            case 17: {
                zzpj instance = (zzpj) zzpi.zza.zzb.instance;
                boolean booleanValue = (Boolean) zzpk.zza.zzd();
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
                // The long is narrowed to int with a plain cast, so values outside int range keep
                // only their low 32 bits; id 27 and the default branch do the same.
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
            // Covers id 29 and any other id not listed, including 15 from zzi(int).
            default:
                zzpc.zza.get();
                return Integer.valueOf((int) ((Long) zzpe.zzs.zzd()).longValue());
        }
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule$VersionPolicy
    public DynamiteModule$VersionPolicy$SelectionResult selectModule(Context context, String moduleId, DynamiteModule$VersionPolicy$IVersions versions) {
        int selection;
        DynamiteModule$VersionPolicy$SelectionResult result = new DynamiteModule$VersionPolicy$SelectionResult();
        result.localVersion = versions.zza(context, moduleId);
        result.remoteVersion = versions.zzb(context, moduleId, true);
        // Selection is 0 when both versions are 0, 1 when remote is higher, and -1 otherwise. For
        // example, local 3 and remote 5 give 1, while local 5 and remote 5 give -1, as do local 7
        // and remote 0.
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            selection = 0;
        } else {
            selection = result.localVersion < result.remoteVersion ? 1 : -1;
        }
        result.selection = selection;
        return result;
    }
}
