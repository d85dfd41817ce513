// Stand-in for ksoap2 (not served): SoapObject, a request element with its properties in insertion order.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    final String namespace;
    final String name;
    final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        PropertyInfo property = new PropertyInfo();
        property.name = name;
        property.value = value;
        property.type = value == null ? null : value.getClass();
        properties.add(property);
        return this;
    }
}
