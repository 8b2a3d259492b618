/*
 * T is the payload type each request chooses, so one envelope class serves every endpoint. The
 * fields have getters only, and anything an answer leaves out reads as 0 or null.
 */
package com.garbenia.sports.http.model;

/**
 * The envelope of every server answer: a code, a message and the data the request asked for.
 * Written in Java so callers may read {@code result.data} or {@code result.getData()}.
 */
public class HttpData<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
