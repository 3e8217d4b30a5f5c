// Stand-in for Volley's DefaultRetryPolicy (not served here): the timeout (0 = none, as HttpURLConnection reads it), the retries on an IOException and the timeout's growth per retry.
package com.android.volley;

public class DefaultRetryPolicy {
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    final int initialTimeoutMs;
    final int maxNumRetries;
    final float backoffMultiplier;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.initialTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
