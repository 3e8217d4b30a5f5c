// Stand-in for androidx.viewbinding's ViewBinding (not served here): what every generated binding class implements; only the member the app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
