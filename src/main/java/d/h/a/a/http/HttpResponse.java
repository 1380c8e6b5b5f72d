/*
 * Holds a fully buffered HTTP reply. The constructor drains the given stream into a byte array and
 * closes it, then keeps the status code, headers and body length. Because the body is copied up
 * front, the object stays usable after the connection is gone.
 */
package d.h.a.a.http;

import d.h.a.a.io.StreamUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpResponse {

    private final int statusCode;

    private final long bodyLength;

    private byte[] body;

    private final Map<String, List<String>> headers;

    private final JSONObject json;

    public HttpResponse(InputStream inputStream, int statusCode, Map<String, List<String>> headers) throws IOException {

        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(inputStream);
            // Reads until end of stream; the body may be empty, and any read error propagates out
            // of the constructor.
            StreamUtils.copy(bis, bos);
            body = bos.toByteArray();
        } finally {
            StreamUtils.closeQuietly(bis);
            StreamUtils.closeQuietly(bos);
        }

        this.statusCode = statusCode;
        bodyLength = body.length;
        this.headers = headers;
        json = null;
    }

    public byte[] getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

}
