/*
 * Static info, debug and error logging calls, each with a tagless form and a form taking an
 * explicit tag; DEFAULT_TAG is a public, reassignable string.
 */
package com.qualaZo.Tools.NicknameGenerator.utils;

// Logging is disabled: all methods are no-ops.
public class LogUtils {
	public static String DEFAULT_TAG = "Prayer Times";

	public static void i(final String message) {
	}

	public static void i(final String tag, final String message) {
	}

	public static void d(final String message) {
	}

	public static void d(final String tag, final String message) {
	}

	public static void e(final String message) {
	}

	public static void e(final String tag, final String message) {
	}

}
