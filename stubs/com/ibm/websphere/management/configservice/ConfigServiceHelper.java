/*
 * Stand-in for WebSphere's configuration service helper, part of the plain stand-in for
 * WebSphere in stubs/. A configuration object's ObjectName carries its type, its display name
 * and its config ID.
 */
package com.ibm.websphere.management.configservice;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ConfigServiceHelper {

  static final String TYPE = "_Websphere_Config_Data_Type";
  static final String DISPLAY_NAME = "_Websphere_Config_Data_Display_Name";
  static final String ID = "_Websphere_Config_Data_Id";

  public static ObjectName createObjectName(String configId, String type) {
    return createObjectName(configId, type, null);
  }

  /**
   * @param configId the config ID, or null
   * @param type the object's type, e.g. "Server"
   * @param name the display name, or null
   */
  public static ObjectName createObjectName(String configId, String type, String name) {
    String text = "WebSphere:" + TYPE + "=" + type;
    if (name != null) {
      text += "," + DISPLAY_NAME + "=" + name;
    }
    if (configId != null) {
      text += "," + ID + "=" + configId;
    }
    try {
      return new ObjectName(text);
    } catch (MalformedObjectNameException e) {
      throw new IllegalArgumentException(text, e);
    }
  }

  public static String getDisplayName(ObjectName id) {
    return id.getKeyProperty(DISPLAY_NAME);
  }

  /**
   * Replaces the attribute of that name in the list, or adds it.
   */
  public static void setAttributeValue(AttributeList list, String name, Object value) {
    for (int i = 0; i < list.size(); i++) {
      if (((Attribute)list.get(i)).getName().equals(name)) {
        list.set(i, new Attribute(name, value));
        return;
      }
    }
    list.add(new Attribute(name, value));
  }

  /**
   * @return the value of the attribute of that name in the list, or null
   */
  public static Object getAttributeValue(AttributeList list, String name) {
    for (Attribute attribute : list.asList()) {
      if (attribute.getName().equals(name)) {
        return attribute.getValue();
      }
    }
    return null;
  }
}
