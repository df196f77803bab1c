package app.update;

public class TaskRunner extends BaseRunner {
	private static final String TAG = TaskRunner.class.getName();

	public void runTask(Request2 request, Callback callback) {
		try {
			// Starts the lookup asynchronously; exceptions thrown while starting it are logged and handed on as FAIL.
			new LookupTask(this, request, callback).execute(new Integer[0]);
		} catch (Exception exception) {
			Log.error(TAG, "", exception);
			if (callback != null) {
				Result.Status status = Result.Status.FAIL;
				callback.onResult(status);
			}
		}
	}

}
