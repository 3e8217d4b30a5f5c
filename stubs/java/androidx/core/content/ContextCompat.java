// Stand-in for androidx.core's ContextCompat (not served here): asks the context whether this process holds a permission, and loads a drawable through it; only the members the app calls.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

import androidx.annotation.Nullable;

public class ContextCompat {
    protected ContextCompat() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process and user. */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission must not be null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** The drawable resource id, styled for the context's theme. */
    @Nullable
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
