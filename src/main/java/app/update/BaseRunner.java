/*
 * Posts form-encoded parameters to a URL and reads the JSON reply into a class the caller chooses,
 * using Gson. Every failure, from connecting to parsing, is logged and turns into null, so callers
 * can't tell the causes apart.
 */
package app.update;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class BaseRunner {
	private static final String TAG = BaseRunner.class.getName();

	/**
	 * Posts the request to its URL and reads the JSON reply into type; null when that fails.
	 */
	public <T> T fetch(Request request, Class<T> type) {
		HttpURLConnection connection = null;
		try {
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> param : request.params.entrySet()) {
				if (body.length() > 0) {
					body.append('&');
				}
				// Keys and values are encoded separately and joined as key=value pairs with &, in
				// the map's iteration order. Example: the pair a b and x&y becomes a+b=x%26y.
				body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(param.getValue(), "UTF-8"));
			}
			connection = (HttpURLConnection) new URL(request.url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// The body must be written before getInputStream, which sends the request and waits
			// for the reply. An error status makes it throw, so the method returns null.
			Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8");
			try {
				return new Gson().fromJson(reader, type);
			} finally {
				reader.close();
			}
		} catch (Exception exception) {
			Log.error(TAG, "fetch failed: " + request.url, exception);
			return null;
		} finally {
			if (connection != null) {
				// Runs on both the success and the failure path, after the reader has been closed.
				connection.disconnect();
			}
		}
	}
}
