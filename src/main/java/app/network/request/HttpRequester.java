/*
 * Sends one blocking HTTP request through HttpURLConnection. request stores the credentials on the
 * instance and installs a CredentialsAuthenticator over them as the default. It then URL-encodes
 * the config entries as key=value pairs joined by '&' and sends them as a form body or in the
 * query. Finally it reads the whole reply as UTF-8 text, and the connection is disconnected on
 * every path.
 */
package app.network.request;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes one HTTP request with a config's entries as its parameters; the username and password
 * answer the server's authentication challenge through CredentialsAuthenticator.
 */
public class HttpRequester {
    public final Context context;
    public String username;
    public String password;

    public HttpRequester(Context context) {
        this.context = context;
    }

    /**
     * Type 1 posts the parameters as a form, any other type sends them in the query. Returns the
     * reply's body, or null when the request fails.
     */
    public String request(HashMap config, String url, int type, String user, String pass) {
        this.username = user;
        this.password = pass;
        // Authenticator.setDefault applies to the whole process, so the credentials of the latest
        // request answer challenges for any connection.
        Authenticator.setDefault(new CredentialsAuthenticator(this));
        HttpURLConnection connection = null;
        try {
            StringBuilder params = new StringBuilder();
            if (config != null) {
                // Pairs follow the HashMap's iteration order, and String.valueOf turns a null key
                // or value into "null".
                for (Object o : config.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    if (params.length() > 0) {
                        params.append('&');
                    }
                    params.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            }
            boolean post = type == 1;
            // For a query, an existing '?' makes the pairs join with '&': "a?x=1" with k=v gives
            // "a?x=1&k=v". With no pairs, the URL is used unchanged.
            String target = post || params.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + params;
            connection = (HttpURLConnection) new URL(target).openConnection();
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.toString().getBytes("UTF-8"));
                }
            }
            // For an error status such as 404, getInputStream throws an IOException, so those
            // replies also return null.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
