// Stand-in for EasyHttp (com.hjq.http, JitPack only, not on Maven Central): a small HTTP client over OkHttp and
// Gson. EasyHttp.get(owner) / post(owner) start a request bound to a LifecycleOwner; .api(api).request(listener)
// sends it and delivers the parsed result on the main thread.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ExclusionStrategy;
import com.hjq.http.annotation.PathParam;
import com.hjq.http.config.IRequestHeader;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class EasyHttp {

    private static volatile OkHttpClient sClient;
    private static volatile IRequestServer sServer;
    private static final Map<String, IRequestHeader> sHeaders = new LinkedHashMap<>();

    private static final Gson sGson = new GsonBuilder()
            .addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // File fields are not JSON: a POST sends them as multipart file parts.
                    return f.getAnnotation(PathParam.class) != null || f.getDeclaredClass() == java.io.File.class;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            // Skipped both ways, so Gson never reflects into java.io.File.
            .addDeserializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getDeclaredClass() == java.io.File.class;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    private EasyHttp() {
    }

    /** A GET request: the Api object's fields go in the query. */
    public static GetRequest get(LifecycleOwner owner) {
        return new GetRequest(owner);
    }

    /** A POST request: the Api object goes in a JSON body. */
    public static PostRequest post(LifecycleOwner owner) {
        return new PostRequest(owner);
    }

    /** Cancels every request started with this owner. */
    public static void cancel(LifecycleOwner owner) {
        OkHttpClient client = getClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (call.request().tag() == owner) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (call.request().tag() == owner) {
                call.cancel();
            }
        }
    }

    /** Sets where the base URL comes from; it is asked on every request. */
    public static void setServer(IRequestServer server) {
        sServer = server;
    }

    /** Adds a header whose value is asked on every request. */
    public static void addHeader(String name, IRequestHeader value) {
        synchronized (sHeaders) {
            sHeaders.put(name, value);
        }
    }

    public static void setClient(OkHttpClient client) {
        sClient = client;
    }

    public static OkHttpClient getClient() {
        if (sClient == null) {
            synchronized (EasyHttp.class) {
                if (sClient == null) {
                    // Falls back to a plain OkHttpClient here, whereas the library takes its
                    // client from the configuration the app sets up at start.
                    sClient = new OkHttpClient();
                }
            }
        }
        return sClient;
    }

    public static IRequestServer getServer() {
        return sServer;
    }

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new LinkedHashMap<>();
        synchronized (sHeaders) {
            for (Map.Entry<String, IRequestHeader> entry : sHeaders.entrySet()) {
                String value = entry.getValue() == null ? null : entry.getValue().getValue();
                if (value != null && !value.isEmpty()) {
                    headers.put(entry.getKey(), value);
                }
            }
        }
        return headers;
    }

    public static Gson getGson() {
        return sGson;
    }
}
