/*
 * Locations of the JRF installation that the running JVM knows of.
 */
package oracle.jrf;

import oracle.jrf.i18n.JRFMessageBundleHelper;

public class JrfUtils {

  /**
   * @return the common components home, from the system property common.components.home
   * @throws PortabilityLayerException JRF-10012 when the property is not set
   */
  public static String getCommonComponentsHome() throws PortabilityLayerException {
    String home = System.getProperty("common.components.home");
    if (home == null) {
      throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                          getString("JRF-10012", new String[]{}));
    }
    return home;
  }
}
