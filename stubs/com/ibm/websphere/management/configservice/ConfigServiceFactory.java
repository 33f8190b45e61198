/*
 * Stand-in for WebSphere's configuration service factory, part of the plain stand-in for
 * WebSphere in stubs/.
 */
package com.ibm.websphere.management.configservice;

public class ConfigServiceFactory {

  private static final ConfigService SERVICE = new ConfigService();

  /**
   * @return the one configuration service, whose sessions all its callers share
   */
  public static ConfigService getConfigService() {
    return SERVICE;
  }
}
