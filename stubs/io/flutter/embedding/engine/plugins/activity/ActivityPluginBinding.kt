package io.flutter.embedding.engine.plugins.activity

import io.flutter.plugin.common.PluginRegistry

/** Stand-in for the Flutter embedding's ActivityPluginBinding, which the engine implements. */
interface ActivityPluginBinding {
    fun removeRequestPermissionsResultListener(listener: PluginRegistry.RequestPermissionsResultListener)
}
