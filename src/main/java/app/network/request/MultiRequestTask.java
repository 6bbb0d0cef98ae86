/*
 * Tries a request against each config in the dispatcher's list, in order, and reports through
 * ResultDispatcher.dispatchResult. The first response whose JSON "status" is 0 is dispatched at
 * once and ends the run. A config whose network check fails gets an error entry instead of a
 * request. If no config succeeds, the collected results are examined after the loop to choose one
 * failure to report.
 */
package app.network.request;

import app.common.util.ResultUtils;

import app.ui.util.AdUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiRequestTask implements Runnable {
    public final ResultDispatcher dispatcher;
    public final String url;
    public final int requestType;
    public final String username;
    public final String password;

    public MultiRequestTask(ResultDispatcher dispatcher, String url, int requestType,
                            String username, String password) {
        this.dispatcher = dispatcher;
        this.url = url;
        this.requestType = requestType;
        this.username = username;
        this.password = password;
    }

    @Override
    public void run() {
        ResultDispatcher thisDispatcher = this.dispatcher;

        List configs = thisDispatcher.configs;

        // A null or empty config list returns without dispatching anything, so the callback never
        // fires.
        if (configs == null || configs.size() == 0) {
            return;
        }

        List resultList = new ArrayList();
        int i = 0;
        for (; i < configs.size(); i++) {
            HashMap config = (HashMap) configs.get(i);
            HttpRequester helper = new HttpRequester(thisDispatcher.context);
            // usable only with an active network that has validated internet access
            boolean connected = true;
            // Any exception from the connectivity lookup counts as no network.
            try {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) helper.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    // From API 29 the active network must report both the internet and validated
                    // capabilities. Older releases only require an available active NetworkInfo.
                    if (Build.VERSION.SDK_INT >= 29) {
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(
                                connectivityManager.getActiveNetwork());
                        if (capabilities == null
                                || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            connected = false;
                        }
                    } else {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                            connected = false;
                        }
                    }
                } else {
                    connected = false;
                }
            } catch (Exception e) {
                connected = false;
            }
            if (connected) {
                String result = helper.request(config, url, requestType, username, password);
                // A null response becomes "", which JSONObject rejects. The JSONException is
                // swallowed, so the loop moves on to the next config.
                if (result == null) {
                    result = "";
                }
                resultList.add(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // return first success response
                    if (jsonObject.has("status") && jsonObject.getInt("status") == 0) {
                        thisDispatcher.dispatchResult(result);
                        return;
                    }
                } catch (JSONException ignore) {
                }
            } else {
                // Adding an entry here keeps resultList one-to-one with configs, which the index
                // check after the loop relies on.
                resultList.add(ResultUtils.errorJson("Current network is not available."));
            }
        }
        // Reached only when every config was tried without a status-0 response, since each
        // iteration adds exactly one result. i then steps back to the last index: with three
        // configs, i goes from 3 to 2 and resultList.get(2) is parsed.
        if (configs.size() > 0 && i == configs.size()
                && resultList.size() > 0 && i == resultList.size()) {
            i--;
            if (i >= 0) {
                try {
                    JSONObject jsonObject = new JSONObject((String) resultList.get(i));
                    // When the last result has a non-zero status, the first config's result is
                    // dispatched, not the last. If the last result has no status key, nothing is
                    // dispatched.
                    if (jsonObject.has("status") && jsonObject.getInt("status") != 0) {
                        thisDispatcher.dispatchResult((String) resultList.get(0));
                    }
                    return;
                } catch (JSONException e) {
                    // An unparseable last result, such as the "" from a null response, is reported
                    // as error JSON carrying the parser message.
                    thisDispatcher.dispatchResult(
                            ResultUtils.errorJson(
                                    AdUtils.newBuilderWith("JSONException:")
                                            .append(e.getMessage())
                                            .toString()
                            )
                    );
                    return;
                }
            }
        }
    }
}
