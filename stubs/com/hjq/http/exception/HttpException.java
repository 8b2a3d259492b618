// Stand-in for the EasyHttp library's request failure (com.hjq.http, JitPack only): a response outside 2xx.
package com.hjq.http.exception;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
