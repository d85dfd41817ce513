// Stand-in for ksoap2 (not served): SoapEnvelope, the SOAP 1.1 envelope frame around a request and its response.
package org.ksoap2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    public String xsd = "http://www.w3.org/2001/XMLSchema";
    public String xsi = "http://www.w3.org/2001/XMLSchema-instance";
    /** What the response body held: a SoapFault, or whatever parseBody returned. */
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("soap", ENV);
        writer.setPrefix("xsi", xsi);
        writer.setPrefix("xsd", xsd);
        writer.startTag(ENV, "Envelope");
        writer.startTag(ENV, "Body");
        writeBody(writer);
        writer.endTag(ENV, "Body");
        writer.endTag(ENV, "Envelope");
    }

    /** Reads a response envelope; the parser must be namespace aware. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        // Skip a Header, if any, up to the Body.
        while (parser.nextTag() != XmlPullParser.START_TAG || !"Body".equals(parser.getName())) {
            if (parser.getEventType() == XmlPullParser.START_TAG) skip(parser);
        }
        if (parser.nextTag() != XmlPullParser.START_TAG) return;
        if (ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName())) {
            bodyIn = SoapFault.parse(parser);
        } else {
            bodyIn = parseBody(parser);
        }
    }

    /** Writes the body's content; this plain envelope has none. */
    protected void writeBody(XmlSerializer writer) throws IOException {
    }

    /** Reads the body's first element, at whose start tag the parser stands. */
    protected Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        skip(parser);
        return null;
    }

    /** Moves from a start tag to its end tag. */
    protected static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        while (parser.next() != XmlPullParser.END_TAG || parser.getDepth() > depth) {
        }
    }
}
