// Stand-in for OnHttpListener of the EasyHttp library (com.hjq.http, JitPack only): the callbacks of one request,
// all on the main thread.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {

    /** Before the request is sent. */
    default void onStart(Call call) {
    }

    /** The response, parsed into T. */
    void onSucceed(T result);

    /** The request failed (I/O, status outside 2xx, unreadable body, cancelled). */
    void onFail(Exception e);

    /** After onSucceed or onFail. */
    default void onEnd(Call call) {
    }
}
