// Stand-in for the Api interface of the EasyHttp library (com.hjq.http, JitPack only, not on Maven Central):
// every http/api class implements it; path() is the part of the URL after the server's base URL.
package com.hjq.http.config;

public interface ApiEndpoint {

    /** The request path, relative to the base URL (e.g. "v1/config"). */
    String path();
}
