// Stands in for the Flutter engine's type of this name: the host keeps each channel's handler.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /**
     * Flutter's BinaryMessenger has no such method; it takes byte-level message handlers instead.
     */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
