/*
 * Stand-in for WebSphere's application management proxy, part of the plain stand-in for
 * WebSphere in stubs/.
 */
package com.ibm.websphere.management.application;

public class AppManagementProxy {

  public static AppManagement getJMXProxyForServer() {
    return new AppManagement();
  }
}
