package io.flutter.embedding.engine.plugins.activity

import io.flutter.plugin.common.PluginRegistry

/** Stand-in for the Flutter embedding's ActivityPluginBinding. */
interface ActivityPluginBinding {
    /**
     * Only one of the real interface's methods.
     */
    fun removeRequestPermissionsResultListener(listener: PluginRegistry.RequestPermissionsResultListener)
}
