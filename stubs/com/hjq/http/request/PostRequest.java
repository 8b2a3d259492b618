// Stand-in for PostRequest of the EasyHttp library (com.hjq.http, JitPack only): the Api object as a JSON body,
// or as multipart form data when it holds a File.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PostRequest extends HttpRequest<PostRequest> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType FILE = MediaType.get("application/octet-stream");

    public PostRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected Request.Builder createRequest(HttpUrl url, JsonObject params) {
        if (files().isEmpty()) {
            return new Request.Builder().url(url).post(RequestBody.create(params.toString(), JSON));
        }
        // An Api object with a file goes as multipart: its other fields as form parts, each file as a file part.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            JsonElement value = entry.getValue();
            if (value != null && !value.isJsonNull()) {
                body.addFormDataPart(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        for (Map.Entry<String, File> file : files().entrySet()) {
            body.addFormDataPart(file.getKey(), file.getValue().getName(), RequestBody.create(file.getValue(), FILE));
        }
        return new Request.Builder().url(url).post(body.build());
    }
}
