// Stand-in for the Salesforce Service SDK's service-common LiveAgentClient (LiveAgent REST over OkHttp).
package com.salesforce.android.service.common.liveagentclient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.http.HttpResponse;
import com.salesforce.android.service.common.http.ResponseException;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.liveagentclient.response.LiveAgentStringResponse;
import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;
import com.salesforce.android.service.common.liveagentclient.response.message.LiveAgentMessage;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Talks to a LiveAgent pod: {@code GET System/SessionId}, long-polled {@code GET System/Messages}
 * (200 with {"messages":[{"type","message"}],"sequence"}, or 204 when the poll times out),
 * session requests, and {@code DELETE System/SessionId/{key}}. The pod is reached over https; the
 * system property {@code salesforce.liveagent.scheme=http} points it at a plain-http stand-in.
 * Calls block; LiveAgentSession runs them off the main thread.
 */
public class LiveAgentClient {

    public static final int API_VERSION = 43;
    static final String SCHEME_PROPERTY = "salesforce.liveagent.scheme";

    private final HttpClient mHttpClient;
    private final Gson mGson;
    private final String mPod;
    private final LiveAgentMessageRegistry mRegistry;

    LiveAgentClient(Builder builder) {
        mPod = Arguments.checkNotNull(builder.mPod, "LiveAgent Pod must not be null");
        mRegistry = builder.mRegistry == null ? new LiveAgentMessageRegistry() : builder.mRegistry;
        GsonBuilder gsonBuilder = builder.mGsonBuilder == null ? new GsonBuilder() : builder.mGsonBuilder;
        if (builder.mOmitEmptyArrays) {
            gsonBuilder.registerTypeAdapterFactory(new OmitEmptyCollections());
        }
        mGson = gsonBuilder.create();
        HttpClient.Builder client = HttpFactory.client().readTimeout(60, TimeUnit.SECONDS);
        if ("http".equals(System.getProperty(SCHEME_PROPERTY))) {
            client.addInterceptor(new PlainHttp());
        }
        for (Interceptor interceptor : builder.mInterceptors) {
            client.addInterceptor(interceptor);
        }
        mHttpClient = client.build();
    }

    String url(String path) {
        return String.format("https://%s/chat/rest/%s", mPod, path);
    }

    SessionInfo requestSessionId() throws IOException {
        HttpRequest request = HttpFactory.request()
                .url(url("System/SessionId"))
                .addHeader("x-liveagent-api-version", String.valueOf(API_VERSION))
                .addHeader("x-liveagent-affinity", "null")
                .get()
                .build();
        return mGson.fromJson(execute(request), SessionInfo.class);
    }

    /** @return the messages, or null when the long poll ended without any. */
    MessagesResponse pollMessages(SessionInfo session, int ack) throws IOException {
        HttpRequest request = HttpFactory.request()
                .url(url("System/Messages") + "?ack=" + ack)
                .addHeader("x-liveagent-api-version", String.valueOf(API_VERSION))
                .addHeader("x-liveagent-session-key", session.getSessionKey())
                .addHeader("x-liveagent-affinity", session.getAffinityToken())
                .get()
                .build();
        String body = execute(request);
        if (body == null || body.isEmpty()) {
            return null;
        }
        JsonObject object = JsonParser.parseString(body).getAsJsonObject();
        List<LiveAgentMessage> messages = new ArrayList<>();
        JsonArray array = object.has("messages") ? object.getAsJsonArray("messages") : new JsonArray();
        for (JsonElement element : array) {
            JsonObject message = element.getAsJsonObject();
            String type = message.get("type").getAsString();
            JsonElement content = message.get("message");
            Class<?> registered = mRegistry.getContentClass(type);
            if (registered != null) {
                // Registered types are parsed here so a malformed message fails the poll.
                mGson.fromJson(content, registered);
            }
            messages.add(new LiveAgentMessage(type, content, mGson));
        }
        int sequence = object.has("sequence") ? object.get("sequence").getAsInt() : ack;
        return new MessagesResponse(messages, sequence);
    }

    @SuppressWarnings("unchecked")
    <T> T send(LiveAgentSessionRequest sessionRequest, Class<T> responseClass) throws IOException {
        String body = execute(sessionRequest.build(mPod, mGson, API_VERSION));
        if (responseClass == LiveAgentStringResponse.class) {
            return (T) new LiveAgentStringResponse(body);
        }
        return mGson.fromJson(body, responseClass);
    }

    void deleteSession(SessionInfo session) throws IOException {
        HttpRequest request = HttpFactory.request()
                .url(url("System/SessionId/" + session.getSessionKey()))
                .addHeader("x-liveagent-api-version", String.valueOf(API_VERSION))
                .addHeader("x-liveagent-session-key", session.getSessionKey())
                .addHeader("x-liveagent-affinity", session.getAffinityToken())
                .delete()
                .build();
        execute(request);
    }

    private String execute(HttpRequest request) throws IOException {
        HttpResponse response = mHttpClient.newCall(request).execute();
        String body = response.body().string();
        if (!response.isSuccessful()) {
            throw new ResponseException("LiveAgent answered " + response.code() + " to " + request.url(),
                    response.code(), body);
        }
        return body;
    }

    /** Rewrites https requests to http, for a loopback stand-in pod. */
    static final class PlainHttp implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (request.url().isHttps()) {
                request = request.newBuilder().url(request.url().newBuilder().scheme("http").build()).build();
            }
            return chain.proceed(request);
        }
    }

    /** Writes empty collections as null, so Gson leaves them out of request bodies. */
    static final class OmitEmptyCollections implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (!Collection.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    if (value == null || ((Collection<?>) value).isEmpty()) {
                        out.nullValue();
                    } else {
                        delegate.write(out, value);
                    }
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    return delegate.read(in);
                }
            };
        }
    }

    public static class Builder {
        String mPod;
        LiveAgentMessageRegistry mRegistry;
        GsonBuilder mGsonBuilder;
        boolean mOmitEmptyArrays;
        final List<Interceptor> mInterceptors = new ArrayList<>();

        public Builder liveAgentPod(String pod) {
            mPod = pod;
            return this;
        }

        public Builder liveAgentMessageRegistry(LiveAgentMessageRegistry registry) {
            mRegistry = registry;
            return this;
        }

        public Builder gsonBuilder(GsonBuilder gsonBuilder) {
            mGsonBuilder = gsonBuilder;
            return this;
        }

        public Builder omitEmptyArraysOnSend(boolean omit) {
            mOmitEmptyArrays = omit;
            return this;
        }

        public Builder interceptors(Interceptor... interceptors) {
            for (Interceptor interceptor : interceptors) {
                mInterceptors.add(interceptor);
            }
            return this;
        }

        public LiveAgentClient build() {
            return new LiveAgentClient(this);
        }
    }
}
