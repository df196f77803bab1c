/*
 * Receives the outcome of a finished lookup as a Result status.
 */
package app.update;

public interface Callback {
	void onResult(Result.Status status);
}
