// Stand-in for ksoap2 (not served): SoapFault, a soap:Fault received in a response body.
package org.ksoap2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }

    /** Reads a soap:Fault element, from its start tag to its end tag. */
    static SoapFault parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        String code = null, string = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if ("faultcode".equals(name)) code = parser.nextText();
            else if ("faultstring".equals(name)) string = parser.nextText();
            else SoapEnvelope.skip(parser);
        }
        return new SoapFault(code, string);
    }
}
