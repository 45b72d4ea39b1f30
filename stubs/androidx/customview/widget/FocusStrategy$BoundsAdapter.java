// Stand-in for AndroidX CustomView's focus bounds adapter (not served here), as R8 named it.
package androidx.customview.widget;

public interface FocusStrategy$BoundsAdapter {
}
