package app.core.base.lib.http.client;

import android.text.TextUtils;

import com.ixlevan.utils.library.base.BaseApplication;

import java.io.IOException;

import app.util.LogUtil;
import app.util.PrefsUtils;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for AppApiService. The server address is a setting: the Java system
 * property dyspd.api.base, by default this machine's stub server. A logged-in user's TOKEN goes
 * with every request as the query parameter "token", and each request and reply is logged.
 */
public class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "dyspd.api.base";
    public static final String DEFAULT_BASE_URL = "http://localhost:8090/";

    private static Retrofit retrofit;

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static final String H5_URL_PROPERTY = "dyspd.h5.base";

    /** Address of the app's web pages: the setting dyspd.h5.base, by default h5/ under the base URL. */
    public static String getH5Url() {
        return System.getProperty(H5_URL_PROPERTY, getBaseUrl() + "h5/");
    }

    /** The instance is kept and built again only when the base URL setting has changed. */
    public static synchronized Retrofit initRetrofitWithLogging() {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(HttpUrl.get(baseUrl).toString())) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new LogInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /** Adds token=TOKEN to a request that has no token of its own, when a user is logged in. */
    static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = PrefsUtils.getInstance(BaseApplication.getContext()).getString("TOKEN");
            if (!TextUtils.isEmpty(token) && request.url().queryParameter("token") == null) {
                HttpUrl url = request.url().newBuilder().addQueryParameter("token", token).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }

    /** Logs each request line (before the token is added) and the reply's status. */
    static class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            LogUtil.log("--> " + request.method() + " " + request.url());
            Response response = chain.proceed(request);
            LogUtil.log("<-- " + response.code() + " " + request.url());
            return response;
        }
    }
}
