// Stand-in for the request builder of the EasyHttp library (com.hjq.http, JitPack only): sends the Api object,
// parses the answer with Gson into the listener's type argument and calls the listener on the main thread.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.ApiEndpoint;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.OnHttpListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HttpRequest<R extends HttpRequest<?>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mOwner;
    /** Set when the owner is destroyed: a removed fragment's lifecycle starts over as INITIALIZED. */
    private volatile boolean mOwnerDestroyed;
    private ApiEndpoint mApi;

    protected HttpRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    /** The Api object: its path and its fields. */
    public R api(ApiEndpoint api) {
        mApi = api;
        return (R) this;
    }

    protected abstract Request.Builder createRequest(HttpUrl url, JsonObject params);

    private Map<String, File> mFiles = new LinkedHashMap<>();

    /** The Api object's File fields that hold a file, by parameter name. */
    protected Map<String, File> files() {
        return mFiles;
    }

    private static Map<String, File> fileFields(Object api) {
        Map<String, File> files = new LinkedHashMap<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getType() != File.class || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(api);
                    if (value != null) {
                        SerializedName name = field.getAnnotation(SerializedName.class);
                        files.put(name == null ? field.getName() : name.value(), (File) value);
                    }
                } catch (IllegalAccessException ignored) {
                    // setAccessible(true) makes this unreachable
                }
            }
        }
        return files;
    }

    /** Sends the request; the listener is called on the main thread. */
    public void request(OnHttpListener<?> listener) {
        final OnHttpListener callback = listener;
        if (isDestroyed()) {
            return;
        }
        JsonElement tree = EasyHttp.getGson().toJsonTree(mApi);
        JsonObject params = tree != null && tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
        mFiles = fileFields(mApi);
        Request.Builder builder = createRequest(HttpUrl.get(buildUrl(mApi.path())), params).tag(mOwner);
        for (Map.Entry<String, String> header : EasyHttp.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        final Call call = EasyHttp.getClient().newCall(builder.build());
        final Type type = resultType(listener == null ? Object.class : listener.getClass());
        final LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mOwnerDestroyed = true;
                    call.cancel();
                    source.getLifecycle().removeObserver(this);
                }
            }
        };
        runOnMain(() -> {
            if (mOwner != null) {
                mOwner.getLifecycle().addObserver(observer);
            }
            if (callback != null) {
                callback.onStart(call);
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                deliver(callback, call, observer, null,
                        c.isCanceled() ? new CancelException("the request was cancelled", e) : e);
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                Object result = null;
                Exception error = null;
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        error = new HttpException("HTTP " + response.code() + " " + response.message());
                    } else if (type == String.class) {
                        result = text;
                    } else {
                        // Parses the body straight into the listener's type with Gson, whereas the
                        // library hands each response to the IRequestHandler set in its
                        // configuration.
                        result = EasyHttp.getGson().fromJson(text, type);
                    }
                } catch (Exception e) {
                    error = e;
                }
                deliver(callback, call, observer, result, error);
            }
        });
    }

    private void deliver(OnHttpListener callback, Call call, LifecycleEventObserver observer,
                         Object result, Exception error) {
        MAIN.post(() -> {
            if (mOwner != null) {
                mOwner.getLifecycle().removeObserver(observer);
            }
            if (callback == null || isDestroyed()) {
                return;
            }
            if (error == null) {
                callback.onSucceed(result);
            } else {
                callback.onFail(error);
            }
            callback.onEnd(call);
        });
    }

    private boolean isDestroyed() {
        return mOwnerDestroyed || mOwner != null && mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    private static String buildUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        IRequestServer server = EasyHttp.getServer();
        String host = server == null ? null : server.getHost();
        if (host == null) {
            throw new IllegalStateException("EasyHttp.setServer has not been called");
        }
        if (!host.endsWith("/")) {
            host = host + "/";
        }
        return host + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The type argument that the listener's class gives OnHttpListener, with type variables filled in. */
    static Type resultType(Class<?> cls) {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type itf : c.getGenericInterfaces()) {
                if (itf instanceof ParameterizedType
                        && ((ParameterizedType) itf).getRawType() == OnHttpListener.class) {
                    return substitute(((ParameterizedType) itf).getActualTypeArguments()[0], bindings);
                }
            }
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) sup;
                TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                Map<TypeVariable<?>, Type> next = new HashMap<>();
                for (int i = 0; i < vars.length; i++) {
                    next.put(vars[i], substitute(args[i], bindings));
                }
                bindings = next;
            } else {
                bindings = new HashMap<>();
            }
        }
        return Object.class;
    }

    private static Type substitute(Type type, Map<TypeVariable<?>, Type> bindings) {
        if (type instanceof TypeVariable) {
            Type bound = bindings.get(type);
            return bound == null ? Object.class : bound;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments().clone();
            boolean changed = false;
            for (int i = 0; i < args.length; i++) {
                Type arg = substitute(args[i], bindings);
                changed |= arg != args[i];
                args[i] = arg;
            }
            return changed ? $Gson$Types.newParameterizedTypeWithOwner(p.getOwnerType(), p.getRawType(), args) : p;
        }
        return type;
    }
}
