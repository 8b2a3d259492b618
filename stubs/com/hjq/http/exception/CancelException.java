// Stand-in for the EasyHttp library's CancelException (com.hjq.http, JitPack only): the request was cancelled.
package com.hjq.http.exception;

public class CancelException extends HttpException {

    public CancelException(String message, Throwable cause) {
        super(message, cause);
    }
}
