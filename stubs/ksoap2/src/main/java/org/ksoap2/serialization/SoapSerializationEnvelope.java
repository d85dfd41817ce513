// Stand-in for ksoap2 (not served): SoapSerializationEnvelope, which writes a SoapObject request and reads a simple response.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** Puts the request's child elements in the method's namespace, as .NET services expect. */
    public boolean dotNet;
    private Object bodyOut;
    private final Map<Class<?>, Marshal> marshals = new HashMap<>();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** Values of class clazz are written by marshal (no xsi:type is written, so namespace and name go unused). */
    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        marshals.put(clazz, marshal);
    }

    /** The first child of the response method element, or null when it is nil or missing. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) throw (SoapFault) bodyIn;
        return bodyIn;
    }

    @Override
    protected void writeBody(XmlSerializer writer) throws IOException {
        SoapObject request = (SoapObject) bodyOut;
        writer.setPrefix(dotNet ? "" : "n0", request.namespace);
        writer.startTag(request.namespace, request.name);
        String childNamespace = dotNet ? request.namespace : "";
        for (PropertyInfo property : request.properties) {
            writer.startTag(childNamespace, property.name);
            Object value = property.value;
            Marshal marshal = value == null ? null : marshals.get(value.getClass());
            if (value == null) {
                writer.attribute(xsi, "nil", "true");
            } else if (marshal != null) {
                marshal.writeInstance(writer, value);
            } else if (value instanceof String || value instanceof Integer || value instanceof Long
                    || value instanceof Boolean) {
                writer.text(value.toString());
            } else {
                throw new RuntimeException("Cannot serialize: " + value);
            }
            writer.endTag(childNamespace, property.name);
        }
        writer.endTag(request.namespace, request.name);
    }

    @Override
    protected Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.nextTag() != XmlPullParser.START_TAG) return null;
        String namespace = parser.getNamespace();
        String name = parser.getName();
        boolean nil = "true".equals(parser.getAttributeValue(xsi, "nil"));
        StringBuilder text = new StringBuilder();
        int depth = parser.getDepth();
        while (parser.next() != XmlPullParser.END_TAG || parser.getDepth() > depth) {
            if (parser.getEventType() == XmlPullParser.TEXT) text.append(parser.getText());
        }
        return nil ? null : new SoapPrimitive(namespace, name, text.toString());
    }
}
