// Stand-in for androidx.core's ActivityCompat (not served here): a ContextCompat, so ActivityCompat.checkSelfPermission is the inherited one; only the members the app calls.
package androidx.core.app;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    protected ActivityCompat() {
    }
}
