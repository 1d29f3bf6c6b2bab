/*
 * Builds and caches the Retrofit clients that talk to the shop's server. getRetrofit gives a plain
 * client with its own cookie store, two-minute timeouts and full-body logging.
 * getCallAdapterRetrofit gives an RxJava 2 client whose OkHttp stack adds a shared 10 MiB disk
 * cache and two cache interceptors: outgoing requests may be answered from cache when the device
 * is offline, and server replies marked not reusable are given a short cache lifetime. Both
 * clients are built lazily from baseUrl, and setBaseUrl drops them so the next call rebuilds them
 * against the new address.
 */
package com.lorvilia.mobikul.connection;

import android.content.Context;
import android.util.Log;

import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.MobikulApplication;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The shop's address, unless the system property "shop.baseUrl" or setBaseUrl names another
     * (a test server, for one). It must end with "/".
     */
    public static final String DEFAULT_BASE_URL = "https://www.shop.example/index.php/";
    /**
     * Read once when the class loads; after that only setBaseUrl changes it.
     */
    private static String baseUrl = System.getProperty("shop.baseUrl", DEFAULT_BASE_URL);

    private static Retrofit retrofit = null;
    private static Dispatcher dispatcher;
    private static Retrofit retrofitWithCallAdapter;
    private static Retrofit retrofitCache;
    /**
     * Shared by every client that createHttpClientBuilder makes, and placed in the cache directory
     * of the first context passed in.
     */
    private static Cache httpCache;

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Points every later request at another server; the clients made so far are dropped.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        // Nulling both makes getRetrofit and getCallAdapterRetrofit build new clients with the new
        // URL on their next call; Retrofit objects already handed out keep the old one.
        retrofit = null;
        retrofitWithCallAdapter = null;
    }

    public static Retrofit getClient() {
        return getRetrofit();
    }

    public static Retrofit getRetrofit() {


        if (retrofit == null) {

            // Each plain client gets its own cookie store that accepts every cookie, so cookies
            // the server sets are sent back only on later calls through this same client.
            CookieManager cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .cookieJar(new JavaNetCookieJar(cookieManager));

            builder.addInterceptor(logging);


            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build();
        }

        return retrofit;
    }

    private static final Interceptor networkInterceptor = chain -> rewriteCacheControl(chain);
    private static final Interceptor offlineInterceptor = chain -> addOfflineCacheHeader(chain);

    /**
     * Runs as a network interceptor, so it sees only replies that really came from the server,
     * before OkHttp decides whether to store them. A missing header, or one containing no-store,
     * no-cache, must-revalidate or max-age=0, is replaced with "public, max-age=10", which lets
     * the cache reuse the reply for 10 seconds. For example, "no-cache" becomes "public,
     * max-age=10", while "max-age=300" passes through untouched.
     */
    private static Response rewriteCacheControl(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        String cacheControl = originalResponse.header("Cache-Control");

        if (cacheControl == null
                || cacheControl.contains("no-store")
                || cacheControl.contains("no-cache")
                || cacheControl.contains("must-revalidate")
                || cacheControl.contains("max-age=0")) {

            return originalResponse.newBuilder()
                    .header("Cache-Control", "public, max-age=" + 10)
                    .build();
        } else {
            return originalResponse;
        }
    }

    /**
     * Runs as an application interceptor, ahead of the cache. With no network, the request is
     * marked only-if-cached with max-stale of 60*60*24*28 = 2,419,200 seconds, so a stored reply
     * up to 28 days past expiry is served; if nothing is stored, OkHttp answers 504 rather than
     * going to the network.
     */
    private static Response addOfflineCacheHeader(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!ErrorHandler.isNetworkAvailable(MobikulApplication.appContext)) {
            Log.d("TAG", "rewriting request");
            request = request.newBuilder()
                    .header("Cache-Control",
                            "public, " +
                                    "only-if-cached, " +
                                    "max-stale=" + (60 * 60 * 24 * 28))
                    .build();
        }
        return chain.proceed(request);
    }

    /**
     * Returns the stored dispatcher when one is set; otherwise each call returns a new Dispatcher,
     * and clients built then do not share a request queue.
     */
    public static Dispatcher getDispatcher() {
        if (dispatcher == null) {
            return new Dispatcher();
        } else {
            return dispatcher;
        }
    }

    /**
     * The context is used only on the first build, to find the cache directory; later calls return
     * the same client until setBaseUrl clears it.
     */
    public static Retrofit getCallAdapterRetrofit(Context context) {
        if (retrofitWithCallAdapter == null) {
            retrofitWithCallAdapter = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(createHttpClientBuilder(1, context).build())
                    .build();
        }
        return retrofitWithCallAdapter;
    }

    private static OkHttpClient.Builder createHttpClientBuilder(int cacheMinutes, Context context) {
        File httpCacheDirectory = new File(context.getCacheDir(), "HttpCache");
        if (httpCache == null) {
            // 10 * 1024 * 1024 = 10,485,760 bytes.
            httpCache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
        }

        // Minutes become seconds for all three timeouts: the 1 passed by getCallAdapterRetrofit
        // gives 60.
        long cacheTimeout = cacheMinutes * 60;
        // Application interceptors run in the order added, so offlineInterceptor edits the request
        // before the logging interceptor added below prints it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(cacheTimeout, TimeUnit.SECONDS)
                .writeTimeout(cacheTimeout, TimeUnit.SECONDS)
                .readTimeout(cacheTimeout, TimeUnit.SECONDS)
                .cookieJar(new JavaNetCookieJar(createCookieManager()))
                .addNetworkInterceptor(networkInterceptor)
                .addInterceptor(offlineInterceptor)
                .cache(httpCache);

        builder.dispatcher(getDispatcher());
        builder.addInterceptor(createLoggingInterceptor());

        return builder;
    }

    private static CookieManager createCookieManager() {
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        return cookieManager;
    }

    private static Interceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }
}
