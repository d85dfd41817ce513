/*
 * Sends one SOAP 1.1 call and returns the envelope's response. Each map entry becomes a request
 * property. The envelope uses .NET-style encoding and is sent over HTTP with a 180-second timeout.
 * Transport, parse and I/O exceptions propagate to the caller.
 */
package com.garvetor.collectionapp.network;

import java.io.IOException;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpResponseException;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class SoapUtils {
    public static Object execute(final String URL, final String NAMESPACE, final String METHOD_NAME, final Map<String, Object> properties)
            throws HttpResponseException, IOException, XmlPullParserException {

        final SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        final String SOAP_ACTION = NAMESPACE + METHOD_NAME;

        // properties must be non-null; an empty map sends a request with no parameters.
        for (final String key : properties.keySet()) {
            final Object object = properties.get(key);
            request.addProperty(key, object);
        }

        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.setOutputSoapObject(request);
        envelope.dotNet = true;

        new MarshalDouble().register(envelope);
        // 180000 ms is the 180-second timeout.
        final HttpTransportSE transport = new HttpTransportSE(URL, 180000);
        transport.call(SOAP_ACTION, envelope);


        return envelope.getResponse();
    }

}
