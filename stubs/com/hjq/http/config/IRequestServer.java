// Stand-in for the server setting of the EasyHttp library (com.hjq.http, JitPack only): gives the base URL.
package com.hjq.http.config;

public interface IRequestServer {

    /** The base URL; asked on every request. */
    String getHost();
}
