// Stand-in for Volley's RequestQueue (not served here): really sends each request with HttpURLConnection on a background thread and delivers the result on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    // shared by all queues (the app makes a queue per request); daemon threads, so nothing outlives the process
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "volley-stand-in-network");
        thread.setDaemon(true);
        return thread;
    });

    public RequestQueue() {}

    public <T> void add(@NonNull Request<T> request) {
        NETWORK.execute(() -> perform(request));
    }

    private static <T> void perform(Request<T> request) {
        DefaultRetryPolicy policy = request.getRetryPolicy();
        int timeoutMs = policy.initialTimeoutMs;
        for (int attempt = 0; ; attempt++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setConnectTimeout(timeoutMs);
                connection.setReadTimeout(timeoutMs);
                connection.setUseCaches(false);
                connection.setRequestMethod(request.methodName);
                // no body: send an empty one with Content-Length: 0
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(0);
                try (OutputStream out = connection.getOutputStream()) {
                    out.flush();
                }
                int status = connection.getResponseCode();
                if (status < 200 || status > 299) {
                    deliver(() -> request.deliverError(new VolleyError("HTTP " + status + " from " + request.url)));
                    return;
                }
                byte[] body;
                try (InputStream in = connection.getInputStream()) {
                    body = readAll(in);
                }
                T response;
                try {
                    response = request.parseResponse(body, charsetOf(connection.getContentType()));
                } catch (RuntimeException e) {
                    deliver(() -> request.deliverError(new VolleyError(e)));
                    return;
                }
                deliver(() -> request.deliverResponse(response));
                return;
            } catch (IOException e) {
                if (attempt >= policy.maxNumRetries) {
                    deliver(() -> request.deliverError(new VolleyError(e)));
                    return;
                }
                timeoutMs += (int) (timeoutMs * policy.backoffMultiplier);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    private static void deliver(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The charset parameter of Content-Type, else ISO-8859-1 (Volley's HTTP default). */
    private static String charsetOf(String contentType) {
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                    return pair[1].trim().replace("\"", "");
                }
            }
        }
        return "ISO-8859-1";
    }
}
