// Stand-in for Volley's VolleyError (not served here): why a request failed (a non-2xx status or an IOException), read through message.
package com.android.volley;

public class VolleyError extends Exception {
    VolleyError(String message) {
        super(message);
    }

    VolleyError(Throwable cause) {
        super(cause);
    }
}
