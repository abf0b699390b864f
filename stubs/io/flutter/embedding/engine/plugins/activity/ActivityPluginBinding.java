// Stands in for the Flutter engine's type of this name: the host gives the activity and keeps the result listeners.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Flutter's binding also offers lifecycle, listener removal and permission listeners; this stub
 * has neither.
 */
public interface ActivityPluginBinding {
    Activity getActivity();

    void addActivityResultListener(PluginRegistry.ActivityResultListener listener);
}
