/*
 * Fetches a Result for the request through the owning TaskRunner off the main thread, then hands
 * its status to the optional callback when the task finishes.
 */
package app.update;

import android.os.AsyncTask;

final class LookupTask extends AsyncTask {
	final TaskRunner owner;
	private Request request;
	private Callback callback;

	public LookupTask(TaskRunner owner, Request request, Callback callback) {
		this.owner = owner;
		this.request = request;
		this.callback = callback;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		Result result = owner.fetch(request, Result.class);
		// A null fetch result becomes FAIL, so onPostExecute always receives a Status.
		return result == null ? Result.Status.FAIL : result.status;
	}

	@Override
	protected final void onPostExecute(Object obj) {
		// Without a callback the status is simply dropped.
		if (callback != null) {
			callback.onResult((Result.Status) obj);
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
