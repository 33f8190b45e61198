/*
 * File work that JRF does on a server's configuration directory.
 */
package oracle.jrf;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import oracle.jrf.i18n.JRFMessageBundleHelper;

public class InternalJrfUtils {

  /**
   * Copies the server configuration template, the content of the domain configuration directory,
   * into a server's configuration directory, which is made when missing; files already there are
   * replaced.
   *
   * @param domainConfigDir the domain configuration directory holding the template
   * @param oraHomeDir the common components home, which must exist
   * @param serverConfigDir the server's configuration directory
   * @throws PortabilityLayerException JRF-10013 when oraHomeDir does not exist, JRF-10006 when
   *         the copy fails
   */
  public static void copyServerConfigTemplateToServerDir(File domainConfigDir, File oraHomeDir,
                                                         File serverConfigDir)
    throws PortabilityLayerException {

    if (!oraHomeDir.exists()) {
      throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                          getString("JRF-10013",
                                                    new String[]{oraHomeDir.getPath()}));
    }
    Path source = domainConfigDir.toPath();
    Path destination = serverConfigDir.toPath();
    try (Stream<Path> walk = Files.walk(source)) {
      for (Path path : (Iterable<Path>)walk::iterator) {
        Path target = destination.resolve(source.relativize(path).toString());
        if (Files.isDirectory(path)) {
          Files.createDirectories(target);
        } else {
          Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    } catch (IOException e) {
      throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                          getString("JRF-10006",
                                                    new String[]{source.toString(),
                                                                 destination.toString(),
                                                                 e.toString()}), e);
    }
  }
}
