// Stand-in for Volley's Volley (not served here): makes the stand-in RequestQueue, which sends requests with HttpURLConnection.
package com.android.volley.toolbox;

import android.content.Context;
import androidx.annotation.NonNull;
import com.android.volley.RequestQueue;

public final class Volley {
    private Volley() {}

    @NonNull
    public static RequestQueue newRequestQueue(@NonNull Context context) {
        return new RequestQueue();
    }
}
