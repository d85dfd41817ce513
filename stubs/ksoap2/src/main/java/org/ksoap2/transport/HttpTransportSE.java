// Stand-in for ksoap2 (not served): HttpTransportSE, which POSTs a SOAP envelope over HttpURLConnection and parses the reply.
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {
    private final String url;
    private final int timeout;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /** Sends the envelope's request and reads the response (or fault) back into it. */
    public void call(String soapAction, SoapEnvelope envelope)
            throws HttpResponseException, IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XmlSerializer writer = factory.newSerializer();
        writer.setOutput(out, "UTF-8");
        envelope.write(writer);
        writer.flush();
        byte[] request = out.toByteArray();

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // This stub sets only these two headers. The ksoap2 transport also sends its own
            // User-Agent and an Accept-Encoding of gzip, and it inflates a gzip reply.
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            connection.setFixedLengthStreamingMode(request.length);
            try (OutputStream os = connection.getOutputStream()) {
                os.write(request);
            }
            int status = connection.getResponseCode();
            if (status != 200 && status != 500) {
                throw new HttpResponseException("HTTP request failed, HTTP status: " + status, status);
            }
            // A 500 is only usable when it carries a SOAP fault.
            InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream();
            envelope.bodyIn = null;
            if (in != null) {
                try (in) {
                    XmlPullParser parser = factory.newPullParser();
                    parser.setInput(in, null);
                    envelope.parse(parser);
                } catch (XmlPullParserException e) {
                    if (status == 200) throw e;
                }
            }
            if (status == 500 && !(envelope.bodyIn instanceof SoapFault)) {
                throw new HttpResponseException("HTTP request failed, HTTP status: 500", status);
            }
        } finally {
            connection.disconnect();
        }
    }
}
