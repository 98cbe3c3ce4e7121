package io.flutter.plugin.common

/** Stand-in for the Flutter embedding's PluginRegistry: its permission result listener. */
interface PluginRegistry {
    interface RequestPermissionsResultListener
}
