// Stand-in for ksoap2 (not served): Marshal, a custom (de)serializer for one value type.
package org.ksoap2.serialization;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

public interface Marshal {
    Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException;

    /** Writes obj as the content of the element already started. */
    void writeInstance(XmlSerializer writer, Object obj) throws IOException;

    /** Adds this marshal to the envelope's mappings. */
    void register(SoapSerializationEnvelope envelope);
}
