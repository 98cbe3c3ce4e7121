package io.flutter.plugin.common

/** Stand-in for the Flutter embedding's MethodChannel. */
class MethodChannel {
    /**
     * Lacks notImplemented(), unlike Flutter's Result.
     */
    interface Result {
        fun success(result: Any?)

        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
    }
}
