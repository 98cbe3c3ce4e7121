package io.flutter.plugin.common

/** Stand-in for the Flutter embedding's PluginRegistry. */
interface PluginRegistry {
    /**
     * Empty here; Flutter's declares onRequestPermissionsResult.
     */
    interface RequestPermissionsResultListener
}
