/*
 * Sends GET and form POST requests through one shared OkHttp client without blocking the caller.
 * OkHttp calls back on its own worker thread, so every outcome is posted to the main looper before
 * a listener or toast runs. Network failures and non-success statuses end in the same toast and
 * never reach the listener.
 */
package pw.calretec.http;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

import pw.calretec.http.base.OnHttpListener;
import pw.calretec.utils.L;

/**
 * Hands a successful body to the listener on the main thread; a failure shows a message instead.
 */
public class HttpUtils {
    /**
     * Shared so all calls reuse one connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void get(String url, OnHttpListener<String> listener) {
        send(new Request.Builder().url(url).build(), listener);
    }

    public static void post(String url, RequestBody form, OnHttpListener<String> listener) {
        send(new Request.Builder().url(url).post(form).build(), listener);
    }

    private static void send(Request request, final OnHttpListener<String> listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                onMain(() -> L.showShort("网络请求失败"));
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Read on the worker thread before the status check; string() loads the whole body
                // and closes it, so it cannot be read again.
                String body = response.body().string();
                if (response.isSuccessful()) {
                    onMain(() -> listener.onSuccess(response, body));
                } else {
                    // A status outside 200 to 299 is handled like a network failure.
                    onFailure(request, null);
                }
            }
        });
    }

    private static void onMain(Runnable runnable) {
        // A new Handler each time is enough, as it only serves to target the main looper.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
