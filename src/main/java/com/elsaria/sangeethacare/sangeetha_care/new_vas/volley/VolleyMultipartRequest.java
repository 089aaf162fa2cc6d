/*
 * A subclass overrides getParams and getByteData. getBody then writes each text part, then each
 * file part, opening every part with the boundary line and ending the body with the boundary
 * followed by two hyphens. getBodyContentType announces the same boundary. parseNetworkResponse
 * passes the response through with its cache headers, and deliverResponse hands it to the listener
 * given to the constructor.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * A Volley request with a multipart/form-data body: the text fields of getParams() and the files
 * of getByteData(). The raw NetworkResponse goes to the listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    private static final String TWO_HYPHENS = "--";
    private static final String LINE_END = "\r\n";
    /**
     * Made once per request so that the Content-Type header and every separator in getBody use the
     * same value.
     */
    private final String boundary = "volley-" + System.currentTimeMillis();

    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** The files of the body by field name; none by default. */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // Null means no file parts; getBody checks for null before looping.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            // Volley's Request.getParams returns null unless overridden, hence the null check.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Each text part is --boundary, a Content-Disposition line, a blank line, the
                    // value and CRLF. For key "phone_id" and value "12" that is the boundary line,
                    // Content-Disposition: form-data; name="phone_id", an empty line, then 12.
                    dos.writeBytes(TWO_HYPHENS + boundary + LINE_END);
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                    dos.writeBytes(LINE_END);
                    // Values go out as UTF-8 bytes, while writeBytes keeps only the low byte of
                    // each char, so keys, file names and types must be ASCII.
                    dos.write(entry.getValue().getBytes("UTF-8"));
                    dos.writeBytes(LINE_END);
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart part = entry.getValue();
                    dos.writeBytes(TWO_HYPHENS + boundary + LINE_END);
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"; filename=\"" + part.getFileName() + "\"" + LINE_END);
                    // The part's MIME type, image/jpeg when the two-argument DataPart constructor
                    // was used.
                    dos.writeBytes("Content-Type: " + part.getType() + LINE_END);
                    dos.writeBytes(LINE_END);
                    dos.write(part.getContent());
                    dos.writeBytes(LINE_END);
                }
            }
            // The closing delimiter adds two hyphens after the boundary; without it the multipart
            // body has no end marker.
            dos.writeBytes(TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
            return bos.toByteArray();
        } catch (IOException e) {
            // The IOException is wrapped in AuthFailureError because that is the only checked
            // exception getBody may throw.
            throw new AuthFailureError("multipart body: " + e);
        }
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // No parsing: the raw response is the result, with a cache entry built from its
            // headers.
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // Volley calls this with the value that parseNetworkResponse wrapped in Response.success.
        listener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
    }

    /** One file of the body. */
    public class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String name, byte[] data) {
            // The two-argument form labels the file image/jpeg.
            this(name, data, "image/jpeg");
        }

        public DataPart(String name, byte[] data, String mimeType) {
            fileName = name;
            content = data;
            type = mimeType;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
