package app.update;

import android.os.AsyncTask;

final class LookupTask extends AsyncTask {
	final TaskRunner owner;
	private Request2 request;
	private Callback callback;

	public LookupTask(TaskRunner ws, Request2 req, Callback cb) {
		super();
		owner = ws;
		request = req;
		callback = cb;
	}

	/**
	 * Runs on a worker thread.
	 */
	@Override
	protected final Object doInBackground(Object... aparam) {
		Result result = owner.fetch(request, Result.class);
		// A null fetch result becomes FAIL rather than a null value.
		return result == null ? Result.Status.FAIL : result.status;
	}

	@Override
	protected final void onPostExecute(Object obj) {
		if (callback != null) {
			callback.onResult((Result.Status) obj);
		}
	}

	@Override
	protected final void onPreExecute() {
	}
}
