// Stand-in for PostRequest of the EasyHttp library (com.hjq.http, JitPack only): the Api object as a JSON body.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PostRequest extends HttpRequest<PostRequest> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public PostRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected Request.Builder createRequest(HttpUrl url, JsonObject params) {
        return new Request.Builder().url(url).post(RequestBody.create(params.toString(), JSON));
    }
}
