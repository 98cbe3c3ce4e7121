package g5

import io.flutter.plugin.common.PluginRegistry

/** The plugin's permission result listener. */
class a_2 : PluginRegistry.RequestPermissionsResultListener
