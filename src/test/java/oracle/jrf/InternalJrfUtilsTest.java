/*
 * Tests copyServerConfigTemplateToServerDir on real files in a JUnit temporary folder. One test
 * copies a small template over a server directory that already holds files; the other names a
 * template directory that was never made and checks the reported message.
 */
package oracle.jrf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InternalJrfUtilsTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void copiesTheTemplateOverTheServerConfiguration() throws Exception {
    Path domain = tmp.newFolder("domain").toPath();
    Files.createDirectories(domain.resolve("sub"));
    // The template has a top-level a.xml and a nested sub/b.xml, so both directory creation and
    // file copy are exercised.
    Files.writeString(domain.resolve("a.xml"), "new a");
    Files.writeString(domain.resolve("sub/b.xml"), "b");
    Path server = tmp.getRoot().toPath().resolve("server/fmwconfig");
    Files.createDirectories(server);
    // The server already holds an old a.xml, which must be replaced, and a c.xml that the template
    // lacks.
    Files.writeString(server.resolve("a.xml"), "old a");
    Files.writeString(server.resolve("c.xml"), "c");

    // The temporary root is passed as oraHomeDir only because it exists, which gets past the
    // JRF-10013 check.
    InternalJrfUtils.copyServerConfigTemplateToServerDir(domain.toFile(), tmp.getRoot(),
                                                         server.toFile());

    assertEquals("new a", Files.readString(server.resolve("a.xml")));
    assertEquals("b", Files.readString(server.resolve("sub/b.xml")));
    // c.xml survives because the copy only creates and replaces; it never deletes.
    assertEquals("c", Files.readString(server.resolve("c.xml")));
  }

  @Test
  public void aMissingTemplateFailsTheCopy() throws Exception {
    File domain = new File(tmp.getRoot(), "domain");
    File server = new File(tmp.getRoot(), "server");
    try {
      // Files.walk fails on the missing directory. Its exception is wrapped as JRF-10006, whose
      // text embeds e.toString(), hence the exception class name in the expected message.
      InternalJrfUtils.copyServerConfigTemplateToServerDir(domain, tmp.getRoot(), server);
      fail("copy succeeded");
    } catch (PortabilityLayerException e) {
      assertEquals("Fail to copy the config file from " + domain + " to the server directory " +
                   server + ". The internal exception is: java.nio.file.NoSuchFileException: " +
                   domain + ".", e.getMessage());
    }
  }
}
