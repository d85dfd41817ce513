/*
 * Converts Double values to and from XML text in a ksoap2 envelope once register adds the mapping.
 */
package com.garvetor.collectionapp.network;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

/**
 * Lets Double properties (amounts, latitude and longitude) go into a SOAP request as xsd:double.
 */
public class MarshalDouble implements Marshal {

    @Override
    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException {
        // Reads the element's text; text that is not a number throws NumberFormatException.
        return Double.parseDouble(parser.nextText());
    }

    @Override
    public void writeInstance(XmlSerializer writer, Object obj) throws IOException {
        // Double.toString gives text such as 12.5 or 1.0E7, and both are valid xsd:double forms.
        writer.text(obj.toString());
    }

    @Override
    public void register(SoapSerializationEnvelope cm) {
        cm.addMapping(cm.xsd, "double", Double.class, this);
    }
}
