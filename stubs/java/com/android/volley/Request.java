// Stand-in for Volley's Request (not served here): a method, a URL, a retry policy and the listeners; RequestQueue sends it over HttpURLConnection.
package com.android.volley;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Request<T> {

    public interface Method {
        int POST = 1;
    }

    final String methodName;
    final String url;
    private final Response.ErrorListener errorListener;
    // Volley's defaults: 2.5 s, one retry, backoff 1
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

    protected Request(int method, @NonNull String url, @Nullable Response.ErrorListener errorListener) {
        if (method != Method.POST) {
            throw new IllegalArgumentException("only Request.Method.POST is served by this stand-in, not " + method);
        }
        this.methodName = "POST";
        this.url = url;
        this.errorListener = errorListener;
    }

    @NonNull
    public DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public void setRetryPolicy(@NonNull DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    /** Turns a 2xx body into the response (on the network thread). */
    protected abstract T parseResponse(@NonNull byte[] body, @NonNull String charset);

    /** Hands the response to the listener (on the main looper). */
    protected abstract void deliverResponse(T response);

    void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
