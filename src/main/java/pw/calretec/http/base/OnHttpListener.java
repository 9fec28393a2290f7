/*
 * Single-method callback, so callers pass lambdas; T is the decoded result, a String when it comes
 * from HttpUtils.
 */
package pw.calretec.http.base;

import com.squareup.okhttp.Response;

/**
 * Receives a successful request's result on the main thread.
 */
public interface OnHttpListener<T> {
    void onSuccess(Response response, T data);
}
