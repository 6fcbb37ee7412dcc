// Stand-in for the app framework's resource API: an HTTP GET of the resource server's lists. The response is
// the envelope {"code": 200, "msg": "...", "data": [...]}; data is parsed into a List of beans and handed to
// the callback on the main thread. The host prefix "https://api.example/" is replaced by the system property
// "stk.api.base" when it is set.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ResultCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi {
    private static final String HOST = "https://api.example/";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "StkApi");
        thread.setDaemon(true);
        return thread;
    });

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(String url, Map<String, String> params, ResultCallback callback) {
        request(null, url, params, StkResourceBean.class, callback);
    }

    /**
     * As above; the callback is skipped when the owner is destroyed before the result arrives.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback callback) {
        request(owner, url, params, StkResourceBean.class, callback);
    }

    public static void getChildTagResourceList(String url, Map<String, String> params, ResultCallback callback) {
        request(null, url, params, StkChildResourceBean.class, callback);
    }

    public static void getTagList(String url, Map<String, String> params, ResultCallback callback) {
        request(null, url, params, StkTagBean.class, callback);
    }

    private static void request(LifecycleOwner owner, String url, Map<String, String> params, Class<?> beanClass,
                                ResultCallback callback) {
        EXECUTOR.execute(() -> {
            boolean success = false;
            String msg;
            List<?> result = null;
            try {
                JsonObject envelope = JsonParser.parseString(get(buildUrl(url, params))).getAsJsonObject();
                msg = envelope.has("msg") ? envelope.get("msg").getAsString() : "";
                if (envelope.get("code").getAsInt() == 200) {
                    result = new Gson().fromJson(envelope.get("data"),
                            TypeToken.getParameterized(List.class, beanClass).getType());
                    success = true;
                }
            } catch (Exception e) {
                msg = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            boolean finalSuccess = success;
            String finalMsg = msg;
            List<?> finalResult = result;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(finalSuccess, finalMsg, finalResult);
                }
            });
        });
    }

    /** The url on the configured host, with the parameters (plain words and numbers) as its query. */
    private static String buildUrl(String url, Map<String, String> params) {
        String base = System.getProperty("stk.api.base");
        if (base != null && url.startsWith(HOST)) {
            url = base + url.substring(HOST.length());
        }
        StringBuilder builder = new StringBuilder(url);
        char separator = '?';
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(separator).append(entry.getKey()).append('=').append(entry.getValue());
            separator = '&';
        }
        return builder.toString();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                throw new Exception("HTTP " + status);
            }
            try (in) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
