package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import app.api2.RequestSender;
import app.api2.ResponseHandler;
import app.galroro.BuildConfig;
import errors.ApiError;
import logging.Logger;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one REST client of the app. Every service reaches the back end at BuildConfig.BASE_URL;
 * a request written with an absolute URL to another host (the auth server in TokenApi) is sent
 * to that same back end. The saved tokens ride on every request as a Bearer header, and a 401
 * goes through RefreshTokenAuthenticator, which saves the new pair through the session callback.
 * Services returning RequestSender deliver their result on the main thread to the registered
 * ResponseHandler: the body to onSuccess, or an ApiError to onRequestChanged.
 * JSON keys are the snake_case forms of the model fields unless a field names its own key.
 */
public class ApiClient {

    /**
     * The page size every list request sends as per_page.
     */
    public static final String PER_PAGE = "20";

    private static final long TIMEOUT_SECONDS = 30;
    private static final long LONG_TIMEOUT_SECONDS = 120;
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    private static final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    private static volatile String accessToken;
    private static volatile String refreshToken;
    private static volatile String tenant;
    private static RefreshTokenAuthenticator.SessionCallback sessionCallback;
    private static Cache cache;

    private static OkHttpClient client;
    private static OkHttpClient authClient;

    /**
     * Called once from the Application with the saved tokens, before any request; the callback
     * saves refreshed tokens and hears of a refresh that failed.
     */
    public static synchronized void init(Context context, String accessToken, String refreshToken,
                                         RefreshTokenAuthenticator.SessionCallback callback) {
        ApiClient.accessToken = accessToken;
        ApiClient.refreshToken = refreshToken;
        ApiClient.sessionCallback = callback;
        if (context != null) {
            cache = new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE);
        }
        client = null;
        authClient = null;
    }

    public static void setCredentials(String accessToken, String refreshToken) {
        ApiClient.accessToken = accessToken;
        ApiClient.refreshToken = refreshToken;
    }

    public static String getAuthToken() {
        return accessToken;
    }

    public static String getRefreshToken() {
        return refreshToken;
    }

    /**
     * The key the token migration sends to have its tokens regenerated: the saved refresh token.
     */
    public static String getClientKey() {
        return refreshToken;
    }

    public static String getTenant() {
        return tenant;
    }

    /**
     * The community the requests are made for, sent as the Tenant header; null for none.
     */
    public static void setTenant(String tenant) {
        ApiClient.tenant = tenant;
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * The main client: tokens on every request, a 401 refreshes them once through
     * RefreshTokenAuthenticator.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = baseBuilder()
                    .authenticator(new RefreshTokenAuthenticator(sessionCallback))
                    .build();
        }
        return client;
    }

    /**
     * Cancels every queued and running call of the main client.
     */
    public static void cancelAll() {
        getClient().dispatcher().cancelAll();
    }

    /**
     * Empties the HTTP cache, so the next cached request goes to the server.
     */
    public static void clearCache() {
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (IOException e) {
                Logger.e(e);
            }
        }
    }

    public static <S> S createService(Class<S> serviceClass) {
        return create(serviceClass, getClient());
    }

    /**
     * The main client under its other name, for the services that rely on the token refresh.
     */
    public static <S> S createAuthenticatorService(Class<S> serviceClass) {
        return create(serviceClass, getClient());
    }

    /**
     * For uploads: the main client with two-minute timeouts.
     */
    public static <S> S createLongTimeoutService(Class<S> serviceClass) {
        OkHttpClient slow = getClient().newBuilder()
                .connectTimeout(LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        return create(serviceClass, slow);
    }

    /**
     * Responses are kept in the HTTP cache as the server's cache headers allow.
     */
    public static <S> S createCachedService(Class<S> serviceClass) {
        OkHttpClient.Builder builder = getClient().newBuilder();
        if (cache != null) {
            builder.cache(cache);
        }
        return create(serviceClass, builder.build());
    }

    /**
     * Logs each request and the status and time of its response.
     */
    public static <S> S createLoggingService(Class<S> serviceClass) {
        OkHttpClient logging = getClient().newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    long start = System.nanoTime();
                    Logger.d(request.method(), request.url());
                    okhttp3.Response response = chain.proceed(request);
                    Logger.d(response.code(), request.url(),
                            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + " ms");
                    return response;
                })
                .build();
        return create(serviceClass, logging);
    }

    /**
     * For the token calls themselves: no authenticator, so a refused refresh token cannot start
     * another refresh.
     */
    public static <S> S createAuthService(Class<S> serviceClass) {
        synchronized (ApiClient.class) {
            if (authClient == null) {
                authClient = baseBuilder().build();
            }
        }
        return create(serviceClass, authClient);
    }

    public static <S> S createV4Service(Class<S> serviceClass) {
        return createAuthService(serviceClass);
    }

    private static <S> S create(Class<S> serviceClass, OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new RequestSenderAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(serviceClass);
    }

    private static OkHttpClient.Builder baseBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(ApiClient::sendToServer);
    }

    /**
     * Sends every request to the back end of BuildConfig.BASE_URL, and adds the Bearer token and
     * the tenant.
     */
    private static okhttp3.Response sendToServer(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl backend = HttpUrl.get(BuildConfig.BASE_URL);
        HttpUrl url = request.url();
        Request.Builder builder = request.newBuilder();
        if (!url.host().equals(backend.host()) || url.port() != backend.port()) {
            builder.url(url.newBuilder()
                    .scheme(backend.scheme())
                    .host(backend.host())
                    .port(backend.port())
                    .build());
        }
        String token = accessToken;
        if (request.header("Authorization") == null && token != null && !token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        String community = tenant;
        if (community != null && !community.isEmpty()) {
            builder.header("Tenant", community);
        }
        return chain.proceed(builder.build());
    }

    /**
     * Makes Retrofit return a RequestSender for the services that declare one.
     */
    private static class RequestSenderAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations,
                                     @NonNull Retrofit retrofit) {
            if (getRawType(returnType) != RequestSender.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("RequestSender must be RequestSender<T>");
            }
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, RequestSender<Object>>() {
                @NonNull
                @Override
                public Type responseType() {
                    return responseType;
                }

                @NonNull
                @Override
                public RequestSender<Object> adapt(@NonNull Call<Object> call) {
                    return new CallSender<>(call);
                }
            };
        }
    }

    /**
     * Registering a handler sends the request; the handler hears on the main thread.
     */
    private static class CallSender<T> implements RequestSender<T> {
        private final Call<T> call;

        CallSender(Call<T> call) {
            this.call = call;
        }

        @Override
        public void registerListener(@NonNull final ResponseHandler<T> listener) {
            final Handler mainThread = new Handler(Looper.getMainLooper());
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                    if (response.isSuccessful()) {
                        final T body = response.body();
                        mainThread.post(() -> listener.onSuccess(body));
                        return;
                    }
                    String errorBody = null;
                    try {
                        if (response.errorBody() != null) {
                            errorBody = response.errorBody().string();
                        }
                    } catch (IOException e) {
                        Logger.e(e);
                    }
                    final ApiError<T> error = ApiError.fromResponse(response.code(), errorBody);
                    mainThread.post(() -> listener.onRequestChanged(error));
                }

                @Override
                public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                    final ApiError<T> error = ApiError.fromThrowable(t);
                    mainThread.post(() -> listener.onRequestChanged(error));
                }
            });
        }
    }
}
