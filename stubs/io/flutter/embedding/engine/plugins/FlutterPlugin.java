// Stands in for the Flutter engine's type of this name: the binding carries the app context and messenger.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Flutter's binding keeps these fields private and also offers the engine and assets; this
     * stub holds only context and messenger.
     */
    class FlutterPluginBinding {
        public final Context applicationContext;
        public final BinaryMessenger messenger;

        public FlutterPluginBinding(Context applicationContext, BinaryMessenger messenger) {
            this.applicationContext = applicationContext;
            this.messenger = messenger;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }

        public BinaryMessenger getBinaryMessenger() {
            return messenger;
        }
    }
}
