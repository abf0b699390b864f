/*
 * Keeps one config per app id in instances; getInstance loads it from the "openSdkConfig"
 * preferences and starts a g_2 thread, and applyConfig replaces the values and saves them back
 * there.
 */
package openutils;

import android.content.Context;
import android.support.v4.media.g_2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** The per-app open SDK config, filled from the downloaded policy and kept in the app's preferences. */
public class OpenConfig {
    static final HashMap<String, OpenConfig> instances = new HashMap<>();
    public int updateState;
    public JSONObject values = new JSONObject();
    public Context context;
    public String appId;

    /** One config per appId, loaded from the preferences; starts a policy_conf update unless one is running. */
    public static synchronized OpenConfig getInstance(Context context, String appId) {
        OpenConfig config = instances.get(appId);
        if (config == null) {
            config = new OpenConfig();
            config.context = context.getApplicationContext();
            config.appId = appId;
            try {
                // Saved text that fails to parse leaves values as the initial empty JSONObject;
                // when nothing is saved, "{}" is parsed instead.
                config.values = new JSONObject(config.context.getSharedPreferences("openSdkConfig", Context.MODE_PRIVATE).getString(appId, "{}"));
            } catch (JSONException e) {
            }
            instances.put(appId, config);
        }
        // Runs for cached and new configs alike; state 0 moves to 1 under the class lock, so while
        // updateState stays nonzero, later calls start no further thread.
        if (config.updateState == 0) {
            config.updateState = 1;
            HashMap<String, String> params = new HashMap<>();
            params.put("appid", appId);
            new Thread(new g_2(config, 20, params)).start();
        }
        return config;
    }

    /** An int from the applied policy, 0 when unset. */
    public int getInt(String key) {
        return values.optInt(key);
    }

    public static void applyConfig(OpenConfig config, JSONObject json) {
        // A null json is ignored and the current values stay; otherwise the whole object is
        // replaced rather than merged, and apply() writes it to the preferences asynchronously.
        if (json == null)
            return;
        config.values = json;
        if (config.context != null)
            config.context.getSharedPreferences("openSdkConfig", Context.MODE_PRIVATE).edit().putString(config.appId, json.toString()).apply();
    }
}
