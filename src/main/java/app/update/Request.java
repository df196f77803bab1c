/*
 * Holds the URL and the form parameters that BaseRunner.fetch reads directly from within the
 * package.
 */
package app.update;

import java.util.Map;

/**
 * What a lookup posts, and where.
 */
public class Request {
	final String url;
	final Map<String, String> params;

	public Request(String url, Map<String, String> params) {
		this.url = url;
		this.params = params;
	}
}
