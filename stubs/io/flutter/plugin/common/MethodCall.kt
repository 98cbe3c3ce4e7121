package io.flutter.plugin.common

/** Stand-in for the Flutter embedding's MethodCall: a call's arguments. */
class MethodCall(@JvmField val arguments: Any?)
