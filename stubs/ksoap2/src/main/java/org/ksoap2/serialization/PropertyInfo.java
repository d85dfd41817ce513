// Stand-in for ksoap2 (not served): PropertyInfo, one named property of a SoapObject.
package org.ksoap2.serialization;

public class PropertyInfo {
    public String name;
    public Object value;
    /** The value's class. */
    public Object type;
}
