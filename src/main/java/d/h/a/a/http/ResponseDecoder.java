/*
 * Turns a buffered response body into a UTF-8 string, returning null when the response is null or
 * decoding throws.
 */
package d.h.a.a.http;

public final class ResponseDecoder {

    public static String decode(HttpResponse rp) {
        if (rp == null) {
            return null;
        }
        String content = null;
        try {
            content = new String(rp.getBody(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }
}
