/*
 * Decodes a response body to a String and passes it to a ResponseListener. parseResponse chooses
 * the charset from the Content-Type header and attaches cache metadata from CacheEntryUtils, and
 * notifyListener delivers the decoded text.
 */
package com;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public abstract class TextRequest extends BaseRequest {

    public final Object lock = new Object();

    public final ResponseListener listener;

    public TextRequest(int method, String url, ResponseListener listener, RequestErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override // com.BaseRequest
    public final ParsedResponse parseResponse(HttpResponseData response) {
        String s = null;
        try {
            byte[] byteRef = response.data;
            Map<String, String> map = response.headers;
            // Charset comes from the Content-Type header, ISO-8859-1 when none is given
            String mapRef = "ISO-8859-1";
            if (map != null) {
                String ctype = map.get("Content-Type");
                if (ctype != null) {
                    String[] strArr = ctype.split(";", 0);
                    // Starting at index 1 skips the media type; for "text/html; charset=UTF-8"
                    // this picks UTF-8, the first exact, case-sensitive "charset" match wins.
                    for (int i = 1; i < strArr.length; i++) {
                        String[] arrTemp = strArr[i].trim().split("=", 0);
                        if (arrTemp.length == 2 && arrTemp[0].equals("charset")) {
                            mapRef = arrTemp[1];
                            break;
                        }
                    }
                }
            }
            s = new String(byteRef, mapRef);
        } catch (UnsupportedEncodingException e) {
            // A charset name the platform does not support falls back to the default charset
            // decoding.
            s = new String(response.data);
        }
        return ParsedResponse.create(s, CacheEntryUtils.parseCacheEntry(response));
    }

    public void notifyListener(String handler) {
        ResponseListener listener;
        synchronized (this.lock) {
            listener = this.listener;
        }
        // The listener is read under the lock but called outside it, so the callback never runs
        // while the lock is held.
        listener.onResponse(handler);
    }
}
