// Stand-in for a header setting of the EasyHttp library (com.hjq.http, JitPack only): the value of one header.
package com.hjq.http.config;

public interface IRequestHeader {

    /** Asked on every request; a null or empty value sends no header. */
    String getValue();
}
