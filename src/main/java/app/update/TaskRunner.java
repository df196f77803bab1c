package app.update;

public class TaskRunner extends BaseRunner {
	private static final String TAG = TaskRunner.class.getName();

	public void runTask(Request request, Callback callback) {
		try {
			// Starts the lookup asynchronously; exceptions thrown while starting it are logged and handed on as FAIL.
			new LookupTask(this, request, callback).execute();
		} catch (Exception exception) {
			Log.error(TAG, "", exception);
			if (callback != null) {
				callback.onResult(Result.Status.FAIL);
			}
		}
	}

}
