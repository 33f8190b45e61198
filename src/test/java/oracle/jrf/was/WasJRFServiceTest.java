/*
 * Drives WasJRFService.applyJRF and checkIfJRFApplied as an administrator's target strings would,
 * then checks the saved cell file by XPath. Before each test, a fresh copy of the sample cell, an
 * oracle_common home and a domain template are set up, and system properties point to them.
 * assertApplyFails demands a failed apply leave the file byte for byte as it was. The success
 * tests apply a second time and demand identical bytes.
 */
package oracle.jrf.was;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import oracle.jrf.PortabilityLayerException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs WasJRFService as an administrator's script does, on a copy of the sample cell in stubs/.
 */
public class WasJRFServiceTest {

  /**
   * Target strings: a standalone server, a member of cluster1, the cluster itself, and the
   * deployment manager.
   */
  private static final String SERVER = "Cell=cell1:Node=node1:Server=server1";
  private static final String MEMBER = "Cell=cell1:Node=node1:Server=member1";
  private static final String CLUSTER = "Cell=cell1:ServerCluster=cluster1";
  private static final String DMGR = "Cell=cell1:Node=dmgrNode:Server=dmgr";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * JUnit 4 builds a new test object for each test method, so every test gets its own service.
   */
  private final WasJRFService service = new WasJRFService();
  private final Locale locale = Locale.getDefault();
  private Path root;
  private Path cell;

  @Before
  public void copySampleCell() throws Exception {
    root = tmp.getRoot().toPath();
    cell = root.resolve("cell.xml");
    Files.writeString(cell, Files.readString(Paths.get("stubs/sample-cell.xml")).
                      replace("\"target/", "\"" + root + "/"));
    // The home must exist; missingInstallationStopsTheApply shows the failure when it doesn't.
    Files.createDirectories(root.resolve("oracle_common"));
    Files.createDirectories(root.resolve("domain/sub"));
    // A nested domain template file; fmwconfig() looks for its copy under each server.
    Files.writeString(root.resolve("domain/sub/jrf-config.xml"), "<jrf-config/>");
    // System properties are JVM-wide and not cleared afterwards. Setting all three here again is
    // what lets missingInstallationStopsTheApply clear them safely.
    System.setProperty("was.repository", cell.toString());
    System.setProperty("common.components.home", root.resolve("oracle_common").toString());
    System.setProperty("oracle.domain.config.dir", root.resolve("domain").toString());
    // English, so messages compare against the English texts; the locale is restored in
    // restoreLocale.
    Locale.setDefault(Locale.ENGLISH);
  }

  @After
  public void restoreLocale() {
    Locale.setDefault(locale);
  }

  /**
   * The file is parsed again on each call, so it sees what apply saved to disk. The result is a
   * string: "2" for a count, "" for a missing node.
   */
  private String xpath(String expression) throws Exception {
    return XPathFactory.newInstance().newXPath().evaluate(expression,
      DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(cell.toFile()));
  }

  /**
   * Where the domain template's sub/jrf-config.xml is expected to land for a server on node1.
   */
  private File fmwconfig(String server) {
    return root.resolve("profiles/node1/config/cells/cell1/nodes/node1/servers/" + server +
                        "/fmwconfig/sub/jrf-config.xml").toFile();
  }

  private void assertApplyFails(String target, String message) throws Exception {
    // A failed apply must leave the cell file unchanged byte for byte, as well as give the exact
    // message.
    byte[] before = Files.readAllBytes(cell);
    try {
      service.applyJRF(target);
      fail("applyJRF(" + target + ") succeeded");
    } catch (PortabilityLayerException e) {
      assertEquals(message, e.getMessage());
    }
    assertArrayEquals(before, Files.readAllBytes(cell));
  }

  @Test
  public void applyToStandaloneServer() throws Exception {
    assertFalse(service.checkIfJRFApplied(SERVER));
    service.applyJRF(SERVER);

    String server = "//Server[@name='server1']";
    // Two libraries are added to the server, with class paths under the common components home.
    assertEquals("2", xpath("count(" + server + "/Library)"));
    assertEquals(root + "/oracle_common/modules/oracle.jrf_11.1.1/jrf-api.jar",
                 xpath(server + "/Library[@name='jrf-api']/classPath"));
    assertEquals("true", xpath(server + "/CustomService[@displayName='JRFServerService']/@enable"));
    String model = System.getProperty("sun.arch.data.model");
    // The heap settings depend on sun.arch.data.model: "64" expects the larger set, any other
    // value the smaller.
    assertEquals(model.equals("64") ? "-Xms512m -Xmx1024m -XX:PermSize=256m -XX:MaxPermSize=512m"
                 : "-Xms256m -Xmx512m -XX:PermSize=128m -XX:MaxPermSize=256m",
                 xpath(server + "//JavaVirtualMachine/@genericJvmArguments"));
    // The property keeps the ${COMMON_COMPONENTS_HOME} variable rather than its expanded path.
    assertEquals("${COMMON_COMPONENTS_HOME}",
                 xpath(server + "//systemProperties[@name='common.components.home']/@value"));
    assertEquals("oramds", xpath(server + "/URLProvider/@protocol"));
    // The JDBC driver path is a variable on node1, not on the server.
    assertEquals("${COMMON_COMPONENTS_HOME}/modules/oracle.jdbc_11.1.1/ojdbc6.jar",
                 xpath("//Node[@name='node1']//*[@symbolicName='ORACLE_JDBC_DRIVER_PATH']/@value"));
    assertEquals("true", xpath(server + "//StartupBeansService/@enable"));
    assertEquals(root + "/oracle_home/jrf/jrf-server-app.ear",
                 xpath("//Deployment[ServerTarget/@name='server1']/@sourcePath"));
    assertEquals("jrf-server-app", xpath("//Deployment[ServerTarget/@name='server1']/@name"));
    assertTrue(fmwconfig("server1").isFile());
    assertTrue(service.checkIfJRFApplied(SERVER));
    // A server that was not targeted stays unapplied.
    assertFalse(service.checkIfJRFApplied(MEMBER));

    byte[] applied = Files.readAllBytes(cell);
    service.applyJRF(SERVER);
    // A second apply must not change a single byte.
    assertArrayEquals(applied, Files.readAllBytes(cell));
  }

  @Test
  public void applyToCluster() throws Exception {
    // jrf-server-app is installed first through the standalone server. The cluster apply only
    // updates that application's targets and fails without it, as
    // applyToClusterBeforeItsApplicationsAreInstalledFails shows.
    service.applyJRF(SERVER);
    assertFalse(service.checkIfJRFApplied(CLUSTER));
    service.applyJRF(CLUSTER);

    assertEquals("2", xpath("count(//ServerCluster/Library)"));
    // The cluster is added beside server1, not put in its place.
    assertEquals("server1 cluster1", xpath("//Deployment[@name='jrf-server-app']/ServerTarget/@name") +
                 " " + xpath("//Deployment[@name='jrf-server-app']/ClusterTarget/@name"));
    for (String member : new String[]{"member1", "member2"}) {
      assertEquals("1", xpath("count(//Server[@name='" + member + "']/CustomService)"));
      assertEquals("2", xpath("count(//Server[@name='" + member + "']//systemProperties)"));
      assertEquals("0", xpath("count(//Server[@name='" + member + "']/Library)"));
      assertTrue(fmwconfig(member).isFile());
    }
    assertTrue(service.checkIfJRFApplied(CLUSTER));
    assertTrue(service.checkIfJRFApplied(MEMBER));

    byte[] applied = Files.readAllBytes(cell);
    service.applyJRF(CLUSTER);
    // Applying again to the cluster or to one member changes nothing.
    service.applyJRF(MEMBER);
    assertArrayEquals(applied, Files.readAllBytes(cell));
  }

  @Test
  public void applyToClusterMemberConfiguresItsCluster() throws Exception {
    service.applyJRF(SERVER);
    // Applying to one member configures the cluster and member2 as well.
    service.applyJRF(MEMBER);
    assertEquals("2", xpath("count(//ServerCluster/Library)"));
    assertEquals("1", xpath("count(//Server[@name='member2']/CustomService)"));
    assertTrue(service.checkIfJRFApplied(CLUSTER));
  }

  @Test
  public void applyToClusterBeforeItsApplicationsAreInstalledFails() throws Exception {
    // The message is checked, and the cell must stay untouched.
    assertApplyFails(CLUSTER, "Failed to update targets of application jrf-server-app.");
  }

  @Test
  public void applyToAll() throws Exception {
    service.applyJRF("*");

    for (String server : new String[]{"server1", "OracleAdminServer", "member1", "member2"}) {
      assertEquals("1", xpath("count(//Server[@name='" + server + "']/CustomService)"));
      assertTrue(service.checkIfJRFApplied("Server=" + server));
    }
    // The dmgr keeps only its original JavaProcessDef and PMEServerExtension, so "*" leaves it
    // alone.
    assertEquals("0", xpath("count(//Server[@name='dmgr']/*[not(self::JavaProcessDef or " +
                            "self::PMEServerExtension)])"));
    assertEquals("2", xpath("count(//Deployment)"));
    assertEquals("OracleAdminServer", xpath("//Deployment[@name='jrf-admin-app']/ServerTarget/@name"));
    // jrf-server-app ends with three targets; jrf-admin-app goes to OracleAdminServer only.
    assertEquals("3", xpath("count(//Deployment[@name='jrf-server-app']/*)"));

    byte[] applied = Files.readAllBytes(cell);
    service.applyJRF("*");
    assertArrayEquals(applied, Files.readAllBytes(cell));
  }

  @Test
  public void applyToAllNeedsCommonComponentsHomeInTheCell() throws Exception {
    // Renaming the cell's COMMON_COMPONENTS_HOME makes "*" fail with nothing saved.
    Files.writeString(cell, Files.readString(cell).replace("COMMON_COMPONENTS_HOME", "OTHER"));
    assertApplyFails("*", "Need to apply jrf template to cell.");
  }

  @Test
  public void applyToDmgr() throws Exception {
    assertFalse(service.checkIfJRFApplied(DMGR));
    service.applyJRF(DMGR);

    // The dmgr gets its own service and application, jrf-dmgr-app, and no libraries.
    assertEquals("JRFDmgrService", xpath("//Server[@name='dmgr']/CustomService/@displayName"));
    assertEquals("0", xpath("count(//Server[@name='dmgr']/Library)"));
    assertEquals("jrf-dmgr-app", xpath("//Deployment[ServerTarget/@name='dmgr']/@name"));
    assertEquals("1", xpath("count(//Deployment)"));
    assertTrue(service.checkIfJRFApplied(DMGR));

    // Deleting every Deployment turns the check false, so checkIfJRFApplied for the dmgr also
    // looks at its application.
    String undeployed = Files.readString(cell).replaceAll("(?s)<Deployment.*</Deployment>", "");
    Files.writeString(cell, undeployed);
    assertFalse(service.checkIfJRFApplied(DMGR));
  }

  @Test
  public void applyToServerNamedAsOneOnAnotherNode() throws Exception {
    // A second node with a server also named server1, inserted before the ServerCluster element;
    // %s becomes the temporary root.
    String node2 = """
      <Node name="node2"><VariableMap><VariableSubstitutionEntry symbolicName="USER_INSTALL_ROOT"
        value="%s/profiles/node2"/></VariableMap><Server name="server1"><JavaProcessDef>
        <JavaVirtualMachine genericJvmArguments=""/></JavaProcessDef><PMEServerExtension>
        <StartupBeansService enable="false"/></PMEServerExtension></Server></Node>""";
    Files.writeString(cell, Files.readString(cell).
                      replace("<ServerCluster", node2.formatted(root) + "<ServerCluster"));
    service.applyJRF("Cell=cell1:Node=node2:Server=server1");

    String server = "//Node[@name='node2']/Server";
    assertEquals("2", xpath("count(" + server + "//systemProperties)"));
    assertEquals("true", xpath(server + "//StartupBeansService/@enable"));
    assertTrue(xpath(server + "//JavaVirtualMachine/@genericJvmArguments").startsWith("-Xms"));
    // node1's server1 keeps its empty arguments, so the target is resolved by node as well as by
    // server name.
    assertEquals("", xpath("//Node[@name='node1']/Server[@name='server1']//@genericJvmArguments"));
  }

  @Test
  public void applyKeepsTheBackslashesOfAWindowsHome() throws Exception {
    // In Java, "C:\\Oracle" is C:\Oracle; the test checks that the backslash reaches sourcePath
    // unchanged.
    Files.writeString(cell, Files.readString(cell).replace(root + "/oracle_home", "C:\\Oracle"));
    service.applyJRF(SERVER);
    assertEquals("C:\\Oracle/jrf/jrf-server-app.ear", xpath("//Deployment/@sourcePath"));
  }

  @Test
  public void unknownTargetFailsInTheUsersLanguage() throws Exception {
    // The English text, with its two spaces, is compared exactly; the same failure is then checked
    // in German.
    assertApplyFails("Cell=cell2", "Target does not exist or not valid :  Cell=cell2.");
    Locale.setDefault(Locale.GERMAN);
    assertApplyFails("Cell=cell2", "Ziel ist nicht vorhanden oder nicht g\u00fcltig: Cell=cell2.");
    try {
      // An unknown server makes checkIfJRFApplied throw rather than return false.
      service.checkIfJRFApplied("Cell=cell1:Node=node1:Server=server9");
      fail("checkIfJRFApplied succeeded");
    } catch (PortabilityLayerException e) {
      assertEquals("Ziel ist nicht vorhanden oder nicht g\u00fcltig: " +
                   "Cell=cell1:Node=node1:Server=server9.", e.getMessage());
    }
  }

  @Test
  public void missingInstallationStopsTheApply() throws Exception {
    String home = root.resolve("missing").toString();
    System.setProperty("common.components.home", home);
    assertApplyFailsUnsaved("The specified Oracle Home directory " + home + " does not exist.");
    System.clearProperty("common.components.home");
    assertApplyFailsUnsaved("Fail to retrieve the property for the Common Components Home.");
    System.setProperty("common.components.home", root.resolve("oracle_common").toString());
    System.clearProperty("oracle.domain.config.dir");
    assertApplyFailsUnsaved("Could not load system property 'oracle.domain.config.dir'.");
  }

  /**
   * The application is installed outside the session, but nothing of the server is saved.
   */
  private void assertApplyFailsUnsaved(String message) throws Exception {
    try {
      service.applyJRF(SERVER);
      fail("applyJRF succeeded");
    } catch (PortabilityLayerException e) {
      assertEquals(message, e.getMessage());
    }
    // Only the server's two original children, the node variable and the fmwconfig copy are
    // checked, not the whole file.
    assertEquals("2", xpath("count(//Server[@name='server1']/*)"));
    assertEquals("", xpath("//*[@symbolicName='ORACLE_JDBC_DRIVER_PATH']/@value"));
    assertFalse(fmwconfig("server1").exists());
  }
}
