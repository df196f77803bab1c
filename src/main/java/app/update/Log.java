/*
 * Sends an error message and its throwable to the Android log under a tag.
 */
package app.update;

final class Log {
	static void error(String tag, String msg, Throwable exception) {
		android.util.Log.e(tag, msg, exception);
	}
}
