/*
 * Stand-in for the Weibo SDK's request parameters (a sign-in service, not served).
 */
package com.sina.weibo.sdk.net;

import java.util.HashMap;
import java.util.Map;

public class j {

    private final Map<String, String> params = new HashMap<>();

    public j(String appKey) {
    }

    public void a(String key, String value) {
        params.put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }
}
