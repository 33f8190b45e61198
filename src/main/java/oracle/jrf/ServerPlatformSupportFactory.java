/*
 * Gives the support object of the application server platform that JRF runs on.
 */
package oracle.jrf;

import oracle.jrf.i18n.JRFMessageBundleHelper;

public class ServerPlatformSupportFactory {

  private static final ServerPlatformSupportFactory INSTANCE = new ServerPlatformSupportFactory();

  public static ServerPlatformSupportFactory getInstance() {
    return INSTANCE;
  }

  /**
   * @return the domain configuration directory, from the system property oracle.domain.config.dir
   * @throws PortabilityLayerException JRF-10022 when the property is not set
   */
  public String getDomainConfigDirectory() throws PortabilityLayerException {
    String dir = System.getProperty("oracle.domain.config.dir");
    if (dir == null) {
      throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                          getString("JRF-10022", new String[]{}));
    }
    return dir;
  }
}
