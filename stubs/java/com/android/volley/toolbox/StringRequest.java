// Stand-in for Volley's StringRequest (not served here): a request whose 2xx body is handed to the listener as a String.
package com.android.volley.toolbox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.android.volley.Request;
import com.android.volley.Response;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StringRequest extends Request<String> {
    private final Response.Listener<String> listener;

    public StringRequest(int method, @NonNull String url, @NonNull Response.Listener<String> listener,
                         @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parseResponse(@NonNull byte[] body, @NonNull String charset) {
        Charset decoding;
        try {
            decoding = Charset.forName(charset);
        } catch (IllegalArgumentException unknown) {
            decoding = StandardCharsets.ISO_8859_1;   // as Volley does for an unsupported charset
        }
        return new String(body, decoding);
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
