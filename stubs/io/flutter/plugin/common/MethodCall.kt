package io.flutter.plugin.common

/** Stand-in for the Flutter embedding's MethodCall. */
class MethodCall(@JvmField val arguments: Any?)
