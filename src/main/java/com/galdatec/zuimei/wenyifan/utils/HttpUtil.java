package com.galdatec.zuimei.wenyifan.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Blocking HTTP for the services; call it off the main thread.
 */
public class HttpUtil {
	private static final int TIMEOUT = 15 * 1000;

	/**
	 * GETs url with params as its query (values encoded in encoding; null values are left out)
	 * and returns the response body. A status other than 200 throws IOException.
	 */
	public static byte[] sendGetRequest(String url, Map<String, String> params, String encoding) throws Exception {
		StringBuilder path = new StringBuilder(url);
		if (params != null && !params.isEmpty()) {
			// Parameters are joined to an existing query with '&', otherwise a query is started
			// with '?'.
			path.append(url.contains("?") ? '&' : '?');
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (entry.getValue() == null) {
					continue;
				}
				path.append(entry.getKey()).append('=')
						.append(URLEncoder.encode(entry.getValue(), encoding)).append('&');
			}
			// Drops the trailing '&'. If every value was null, it drops the '?' or '&' added
			// above. Example: {a=1, b=null} gives url?a=1.
			path.deleteCharAt(path.length() - 1);
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(path.toString()).openConnection();
		conn.setRequestMethod("GET");
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				// The message carries the address without its query.
				throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
			}
			return readStream(conn.getInputStream());
		} finally {
			// Runs on success and on failure, so the connection is closed either way.
			conn.disconnect();
		}
	}

	private static byte[] readStream(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} finally {
			in.close();
		}
		return out.toByteArray();
	}
}
