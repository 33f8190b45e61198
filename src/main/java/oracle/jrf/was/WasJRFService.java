/*
 * Makes a WebSphere cell's servers and clusters ready for JRF by adding the resources described in
 * bundled XML templates. It drives the WebSphere ConfigService and AppManagement APIs to add
 * shared libraries, custom services, an oramds URL provider, JVM heap arguments and system
 * properties, a JDBC driver path variable, the startup beans service and application deployments.
 * applyJRF and checkIfJRFApplied are the entry points: each opens its own config Session, resolves
 * the target string to an ObjectName with getIdFromPath, and hands it to server, cluster or dmgr
 * handlers that all share that session. WasJRFUtils.getServerApps decides which named resources a
 * target needs, and getResourcefromTemplate plus getChildNodeValue read each one's details from
 * config.xml or jvm-config.xml. Every change is staged in the one session and written only by the
 * single save at the end of applyJRF.
 */
package oracle.jrf.was;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import oracle.jrf.InternalJrfUtils;
import oracle.jrf.JRFService;
import oracle.jrf.JrfUtils;
import oracle.jrf.PortabilityLayerException;
import oracle.jrf.ServerPlatformSupportFactory;
import oracle.jrf.i18n.JRFMessageBundleHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class implements JRFService class for WebSphere application server.
 * It provides framework to configure JRF capability to a WebSphere Application Server.
 */


public class WasJRFService extends JRFService {

  /**
   * Metadata definition XML file for all JRF resources, such as libraries, 
   * applications, JVM arguments and VM Variables for a JRF-enable WebSphere 
   * Application Server
   */
  private static String CONFIG_XML = "config-was/config.xml";
  
  
  /**
   * Metadata definition XML file for libraries, applications, resources, which 
   * are required by each application
   */
  protected static String CONFIG_GROUP_XML = "config-groups.xml";
  
  /**
   * Metadata definition XML file for JVM configuration arguments, such as initial
   * heap size, max heap size, permanent size, max permanent size for both 32 and
   * 64 bit WebSphere Application Server
   */  
  private static String JVM_CONFIG_XML = "jvm-config.xml";

  /**
   * WAS variable name for oracle JDBC Driver's path
   */
  private static String ORACLE_JDBC_DRIVER_PATH = "ORACLE_JDBC_DRIVER_PATH";

  /**
   * WAS variable value for oracle jdbc driver's JAR file path
   */
  private static String OJDBC_JAR_NAME = "${COMMON_COMPONENTS_HOME}/modules/oracle.jdbc_11.1.1/ojdbc6.jar";

  /**
   * WAS variable value for oramds handle which sets up a reference to
   * oracle.mds.net.protocol.oramds.Handler
   */
  private static String ORACLE_ORAMDS_HANDLER = 
    "oracle.mds.net.protocol.oramds.Handler";

  /**
   * JRF application XML tag
   */
  private static String APPLICATION_TAG = "application";

  /** 
   * JRF library name tag used for application and servers level 
   */
  private static String LIBRARY_TAG = "library";
  
  
  /**
   * JRF custom service XML tag
   */
  private static String CUSTOMSERVICE_TAG = "customService";

  /**
   * JRF URL provider XML tag
   */
  private static String URLPROVIDER_TAG = "URLProvider";

  /**
   * JRF system property XML tag
   */
  private static String SYSTEM_PROPERTY_TAG = "java-system-property";

  /**
   * XML tag for initial heap size
   */
  private static String INITIAL_HEAP_SIZE_TAG = "initial-heap-size";
  
  /**
   * XML tag for max heap size
   */
  private static String MAX_HEAP_SIZE_TAG = "max-heap-size";
  
  /**
   * Xml tag for permanent size
   */
  private static String PERM_SIZE_TAG = "perm-size";
  
  /**
   * XML tag for max perm size
   */
  private static String MAX_PERM_SIZE_TAG = "max-perm-size";
  
  /**
   * XML value for 64 bit heap size
   */
  private static String HEAP_SIZE_64_TAG = "heap-size-64";
  
  /**
   * XML value for 32 bit heap size
   */
  private static String HEAP_SIZE_32_TAG = "heap-size-32";

  /**
   * XML tag for name element
   */
  protected static String NAME_TAG = "name";

  /**
   * XML tag for enable deployment distribution element
   */  
  private static String ENABLE_DISTRIBUTION_TAG = "enableDistribution";
  
  /**
   * XML tag for deployment source path element
   */
  private static String SOURCE_PATH_TAG = "sourcePath";

  /**
   * XML tag for deployment starting weight
   */
  private static String STARTING_WEIGHT_TAG = "startingWeight";

  /**
   * XML tag for java library class path
   */
  private static String CLASSPATH_TAG = "classPath";
  
  /**
   * XML tag for custom service class name
   */
  private static String CLASSNAME_TAG = "classname";

  /**
   * XML tag for URL provider's stream handler class name
   */
  private static String STREAM_HANDLER_CLASSNAME_TAG = "streamHandlerClassName";

  /**
   * XML tag for URL provider protocol value
   */
  private static String PROTOCOL_TAG = "protocol";
  
  /**
   * XML tag for JVM system property key
   */
  private static String KEY_TAG = "key";

  /**
   * XML tag for JVM system property value
   */  
  private static String VALUE_TAG = "value";
  
  /**
   * XML tag to enable the JRF service provided by the plugin
   */
  private static String ENABLE_TAG = "enable";

  /**
   * string literal for the name of WAS Deployment Mangaer server
   */
  public static String DMGR_SERVER = "dmgr";

  /**
   * string literal for the name of WAS Oracle Admin Server
   */
  public static String ORACLE_ADMIN_SERVER = "OracleAdminServer";

  /**
   * Applies the JRF customization on the provided WebSphere application server 
   * target
   * 
   * @param target WebSphere application server target represented in string form.
   *               For all application servers in all cells - "*"
   *               For a cell - "Cell=abc"
   *               For a node under a particular cell - "Cell=maybeCellName:Node=NodeName" 
   *               For a server under a particular cell and node - "Cell=c:Node=n:Server=s"
   *               For a cluster under a cell - "Cell=c:ServerCluster=clusterName"
   * @throws Exception
   */
  @Override
  public void applyJRF(String target)  throws Exception  {
    // A new Session per call keeps these edits apart from other work; nothing staged in it is
    // persisted until the save below succeeds.
    Session configSession = new Session();
    ConfigService configService = 
      ConfigServiceFactory.getConfigService();
    // The finally block discards the session on every path, after a successful save as well as
    // after an exception, so a failed apply never leaves half its changes saved.
    try {
      // for '*', we apply JRF to all avilable server in all cells
      if (target.equals("*")) {
        // Standalone servers are handled first; this pass skips clustered servers and throws if
        // any cell lacks COMMON_COMPONENTS_HOME, in which case the cluster pass never runs and
        // nothing is saved.
        applyToAllStandAloneServers(configService, configSession);
        // Every cluster is then configured, which covers the clustered servers skipped above.
        applyToAllClusters(configService, configSession);
      } else {
        // Any other target must be a containment path such as "Cell=c1:Node=n1:Server=s1";
        // getIdFromPath throws when it resolves to nothing.
        ObjectName targetId = getIdFromPath(configService, configSession, target);
        // Cluster or server is chosen by looking for "/clusters" in the config ID text, which
        // holds for IDs of ServerCluster objects; every other resolved target, whatever its type,
        // takes the server branch.
        if (targetId.toString().indexOf("/clusters") != -1) {
          // target is a cluster
          applyJRFToCluster(configService, configSession, targetId);
        } else {
          // target is a server
          applyJRFToServer(configService, configSession, targetId);
        }
      }

      // Reached only when every step above returned normally, so the whole configuration is
      // written in one save or not at all.
      configService.save(configSession, false);
    } finally
    {
      configService.discard(configSession);
    }
  }

  /**
   * Checks if JRF customization has been applied on the provided WebSphere application server 
   * target
   * 
   * @param target WebSphere application server target represented in string form.
   *               For a cell - "Cell=abc"
   *               For a node under a particular cell - "Cell=maybeCellName:Node=NodeName" 
   *               For a server under a particular cell and node - "Cell=c:Node=n:Server=s"
   *               For a cluster under a cell - "Cell=c:ServerCluster=clusterName"
   * @return returns true if JRF customization has been applied, else false
   * @throws Exception
   */
  @Override
  public boolean checkIfJRFApplied(String target) throws Exception {

    // Only queries run in this session; nothing is created or changed through it.
    Session configSession = new Session();
    ConfigService configService = 
      ConfigServiceFactory.getConfigService();
    // The finally block discards the session, as in applyJRF, so no workspace is left behind.
    try {
      ObjectName targetId = getIdFromPath(configService, configSession, target);  
    
      // if target is dmgr
      if (WasJRFUtils.isDmgrServer(targetId)) {
        // A dmgr target is checked for its custom services and deployed applications instead of
        // libraries, and this result is final.
        return verifyJrfDmgr(configService, configSession, targetId);
      }

      // Same "/clusters" test as applyJRF uses to tell a cluster ID from a server ID.
      if (targetId.toString().indexOf("/clusters") != -1) {
        return verifyJrfCluster(configService, configSession, targetId);
      } 
      else {
        // target is a server, fast check
        boolean ret = verifyJrfServer(configService, configSession, targetId);
        // A server that already has all its custom services and libraries is reported as enabled
        // without looking at any cluster.
        if (ret) {
          return true;
        } 
      
        // check whether the server is part of a cluster
        String clusterName = (String)configService.getAttribute(configSession, 
                                                                targetId, 
                                                                "clusterName");     
        // A clustered server can still count as enabled when its cluster has the libraries, because
        // applyJRFToCluster creates libraries at cluster scope, not under each member server.
        if (clusterName != null && !clusterName.equals("")) {
          // This is a cluster
          String cellName = WasJRFUtils.getCellNameFromId(targetId);
          // The cluster path is rebuilt from the server ID's cell and the server's clusterName
          // attribute, e.g. cell c1 and cluster cl1 give "Cell=c1:ServerCluster=cl1".
          ObjectName clusterId = 
            getIdFromPath(configService, configSession, "Cell=" + 
                          cellName + ":ServerCluster=" + clusterName);
          return verifyJrfCluster(configService, configSession, clusterId);
        
        }
        // A standalone server that failed the check above.
        return false;    
      }
    } finally {
      configService.discard(configSession);
    }
  }

  /**
   * Checks if JRF customization has been applied in the provided WebSphere application server
   * cluster target
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param targetId Object Name of a cluster represented in the session
   * @return returns true if JRF customization has been applied, else false
   * @throws Exception
   */  
  private boolean verifyJrfCluster(ConfigService service, Session session, ObjectName targetId) 
    throws Exception {

    // first check Library
    ObjectName libQuery = ConfigServiceHelper.createObjectName(null, "Library", null);
    // Lists the Library objects found under the cluster's scope.
    ObjectName [] libs = 
      service.queryConfigObjects(session, targetId, libQuery, null);

    HashSet<String> clusterLibsHs = new HashSet<String>();
    for (ObjectName lib : libs) {
      // Libraries are compared by display name, which is the name createLibrary gives them.
      clusterLibsHs.add(ConfigServiceHelper.getDisplayName(lib));
    }
    // get allLibs from config xml file
    HashSet allLibs = WasJRFUtils.getServerApps(targetId, LIBRARY_TAG);
    // Every expected library must be present; extra libraries on the cluster are ignored, and an
    // empty expected set makes the cluster count as enabled.
    for (Object str : allLibs) {
      if (!clusterLibsHs.contains(str)) {
        // one library is not configured yet
        return false;
      }
    }
    return true;
  }


  /**
   * Checks if JRF customization has been applied in the provided WebSphere application server
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param targetId Object Name of a server represented in the session
   * @return returns true if JRF customization has been applied, else false
   * @throws Exception
   */
  private boolean verifyJrfServer(ConfigService service, Session session, ObjectName targetId) 
    throws Exception {

    // compare number of custom services in WAS configuration file with 
    // server's current configuration
    ObjectName customServiceQuery = 
      ConfigServiceHelper.createObjectName(null, "CustomService", null);

    // Custom services under the server's scope, keyed below by the displayName attribute that
    // createCustomService sets from the template name.
    ObjectName [] customServices = 
      service.queryConfigObjects(session, targetId, customServiceQuery, null);
    HashSet<String> svrCustomService = new HashSet<String>();
    for (ObjectName cus : customServices) {
      svrCustomService.add((String)service.getAttribute(session, cus, "displayName"));
    } 

    // Expected custom-service names for this server, taken from the resource list for this target.
    HashSet<String> cfgCustomServices = 
      WasJRFUtils.getServerApps(targetId, CUSTOMSERVICE_TAG);

    // compare the number of customService
    for (String customService : cfgCustomServices) {
      // This checks membership, not count: one missing expected name fails the check, and extra
      // services on the server do not matter.
      if (!svrCustomService.contains(customService)) {
        return false;
      }
    }

    // next check Library
    ObjectName libQuery = ConfigServiceHelper.createObjectName(null, "Library", null);
    // After the custom services pass, libraries are checked in the same way, by display name under
    // the server's scope.
    ObjectName [] libs = 
      service.queryConfigObjects(session, targetId, libQuery, null);
    HashSet svrLibs = new HashSet<String>();
    for (ObjectName lib : libs) {
      svrLibs.add(ConfigServiceHelper.getDisplayName(lib));
    }
    // get allLibs from config xml file
    HashSet allLibs = WasJRFUtils.getServerApps(targetId, LIBRARY_TAG);
    // A library expected for this server but absent at server scope fails here, which is why
    // checkIfJRFApplied goes on to try the server's cluster.
    for (Object cfgLib : allLibs) {
      if (!svrLibs.contains(cfgLib)) {
        return false;
      }
    }
    // True only when both the custom services and the libraries are all present; empty expected
    // sets count as satisfied.
    return true;
  }


  /**
   * Checks if JRF customization has been applied on dmgr WebSphere application server
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param targetId Object Name of a the dmgr server represented in the session
   * @return returns true if JRF customization has been applied, else false
   * @throws Exception
   */
  private boolean verifyJrfDmgr(ConfigService service, Session session, ObjectName targetId) 
    throws Exception {

    // compare number of custom services in WAS configuration file with 
    // dmgr server's current configuration
    ObjectName customServiceQuery = 
      ConfigServiceHelper.createObjectName(null, "CustomService", null);
    // The dmgr's custom services are gathered by displayName, as in verifyJrfServer.
    ObjectName [] customServices = 
      service.queryConfigObjects(session, targetId, customServiceQuery, null);
    HashSet<String> svrCustomService = new HashSet<String>();
    for (ObjectName cus : customServices) {
      svrCustomService.add((String)service.getAttribute(session, cus, "displayName"));
    }
    
    HashSet<String> cfgCustomServices = 
      WasJRFUtils.getServerApps(targetId, CUSTOMSERVICE_TAG);
    
    // Each custom service the dmgr needs must be present by name.
    for (String customService : cfgCustomServices) {
        if (!svrCustomService.contains(customService)) {
          return false;
        }
    }
    
    // next check applications, check whether JRF apps in this dmgr server
    HashSet<String> allApps = WasJRFUtils.getServerApps(targetId, APPLICATION_TAG);
    // Libraries are not checked for the dmgr; each application it needs must instead list the dmgr
    // among its deployment targets.
    for (String cfgApp : allApps) {
      if (!isApplicationDeployedOnTarget(service, session, targetId, cfgApp)) {
        return false;
      }
    }
    
    return true;
  }


  /**
   * Checks if input application has been deployed on the given target
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param targetId Object Name of the target represented in the session
   * @param appName name of a application
   * @return returns true if the application is deployed to the target,
   *         else false
   */
  private boolean isApplicationDeployedOnTarget(ConfigService service, Session session, 
                                                ObjectName targetId, String appName) 
    throws Exception {
    // Targets are compared by display name alone; cell and node are not part of the match.
    String targetName = ConfigServiceHelper.getDisplayName(targetId);
    
    // get the deployment root ID for the application; one not deployed yet has none.
    ObjectName[] rootIDs = service.resolve(session, "Deployment=" + appName);
    if (rootIDs.length == 0) {
      return false;
    }
    ObjectName rootID = rootIDs[0];
        
    // extract the attribute list from the Deployment object.
    ArrayList<ObjectName> targetList = 
      (ArrayList<ObjectName>)service.getAttribute(session, rootID, "deploymentTargets", false);
    
    // Scans the deployment's target list and stops at the first target whose display name equals
    // the given target's; no match gives false.
    boolean found = false;
    for (int i = 0; i < targetList.size(); i++) {
      ObjectName target = targetList.get(i);
      if (targetName.equals(ConfigServiceHelper.getDisplayName(target))) {
        found = true;
        break;
      }
    }
    return found;
  }


  /**
   * Configures/adds JRF capability to all the standalone servers in all cells
   * available in the current domain
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @throws Exception
   */
  private void applyToAllStandAloneServers(ConfigService service,
                                           Session session) 
    throws Exception {

    /* this should be enabled at a cell level and server-by-server 
     *  basis for all applications
     */

    ObjectName cellsQuery = 
      ConfigServiceHelper.createObjectName(null, "Cell");

    // A null scope makes the query cover every Cell object visible to the session.
    ObjectName[] cellIds = 
      service.queryConfigObjects(session, null, cellsQuery, null);

    // Cells are handled in query order; if one fails the COMMON_COMPONENTS_HOME test, the
    // exception ends the whole run and servers already configured stay unsaved.
    for (ObjectName cellId : cellIds) {
      // check if the cell is already JRF Enabled
      if (!isCellJrfEnabled(service, session, cellId)) 
        throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                            getString("JRF-20025", new String[]{}));
      
      // Only servers of type APPLICATION_SERVER are considered, so other server types in the cell
      // are never changed here.
      ArrayList<ObjectName> serverIds = getApplicationServerIds(service, session, 
                                                                cellId);
      for (int i = 0; i < serverIds.size(); i++) {
        ObjectName serverId = serverIds.get(i);
        String clusterName = 
          (String)service.getAttribute(session, serverId, "clusterName");
        // A missing or empty clusterName marks a standalone server; members of a cluster are left
        // to applyToAllClusters.
        if (clusterName == null || clusterName.equals("")) {
          // not a clustered server
          applyJRFToServer(service, session, 
                           serverId);
        }
      }
    }
  }


  /**
   * Configures/adds JRF capability to all clusters in this domain
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @throws Exception
   */
  private void applyToAllClusters(ConfigService service, Session session) 
    throws Exception {
    // Queries every ServerCluster in the session with no scope.
    ObjectName clustersQuery = 
      ConfigServiceHelper.createObjectName(null, "ServerCluster");

    ObjectName[] clusters = 
      service.queryConfigObjects(session, null, clustersQuery, null);

    // Each cluster gets library creation, deployment and member setup through applyJRFToCluster,
    // which itself skips parts already in place.
    for (ObjectName clusterId : clusters) {
      this.applyJRFToCluster(service, session, clusterId);
    }
  }


  /**
   * Configures/adds JRF capability to the WebSphere application server
   * instance input by the Object Name targetId
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param targetId Object Name of a WebSphere application server represented in the session 
   * @throws Exception
   */
  private void applyJRFToServer(ConfigService service, Session session, 
                                ObjectName targetId) 
    throws Exception {

    // Cell, node and server names are taken from the server's ID; the node and server names later
    // build config paths and the deployment target string.
    String cellName = WasJRFUtils.getCellNameFromId(targetId);
    String nodeName = WasJRFUtils.getNodeNameFromId(targetId);
    String serverName = ConfigServiceHelper.getDisplayName(targetId);

    // check if this server is a part of a cluster
    String clusterName = 
      (String)service.getAttribute(session, targetId, "clusterName");     
    // A clustered server triggers setup of its whole cluster first; that setup already configures
    // this member, so the custom-service check below then normally returns early and the
    // server-level steps are skipped.
    if (clusterName != null && !clusterName.equals("")) {
        // configure the cluster
        ObjectName clusterId =
          getIdFromPath(service, session, 
                        "Cell=" + cellName + ":ServerCluster=" + clusterName);
        applyJRFToCluster(service, session, clusterId);
    }

    // The custom-service list serves both as the marker checked next and as the set of services to
    // create.
    ArrayList<CustomService> customServiceList = getCustomService(targetId);
    // Presence of the first custom service in the list is taken as proof the server was already
    // set up, so a repeat call changes nothing.
    if (isServerJrfEnabled(service, session, targetId, customServiceList)) {
      return;
    }
 
    // Libraries go at server scope here, unlike the cluster path, which puts them at cluster
    // scope.
    HashMap jrfLibs = getJrfLibraries(service, session, cellName, targetId);
    createLibrary(service, session, cellName, targetId, jrfLibs);
    // create custom service
    createCustomService(service, session, targetId, customServiceList);
    // set server's jvm arguments
    setJvmMemArgs(service, session, nodeName, serverName);
    
    // System properties are appended, not merged, so this runs only for servers that failed the
    // enabled check above.
    setJvmSystemProperty(service, session, nodeName, serverName);
    
    // create URLProider
    createUrlProvider(service, session, targetId);
    
    // update jdbc driver path for this node
    createJDBCDriver(service, session, nodeName);    

    // enable startup bean service
    enableStartupBeansService(service, session, nodeName, serverName);    

    // deploy JRF application
    deployApplication(service, session, targetId, 
                      cellName, "", nodeName, serverName);

    // Last step: copies the fmwconfig templates into this server's configuration directory.
    copyServerConfigFiles(service, session, cellName, nodeName, serverName);
  }


  /**
   * Configures/adds JRF capability to all WebSphere application server instances
   * in the cluster input by the Object Name clusterId
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param clusterId Object Name of a WebSphere application server cluster represented
   *        in the session 
   * @throws Exception
   */
  private void applyJRFToCluster(ConfigService service, Session session, 
                                 ObjectName clusterId) 
    throws Exception {

    // The cluster's display name later selects its member servers and builds the cluster
    // deployment target.
    String clusterName = ConfigServiceHelper.getDisplayName(clusterId);
    String cellName = WasJRFUtils.getCellNameFromClusterId(clusterId);
    HashMap jrfLibs = getJrfLibraries(service, session, cellName, clusterId);
    // Only the library step and the deployment step depend on this check; member servers are
    // checked one by one below either way.
    boolean isJrfInstalled = isClusterJrfEnabled(service, 
                                                 session, cellName, clusterId,
                                                 jrfLibs);
    // Libraries are created at cluster scope and applications get the cluster added as a target
    // only the first time; deployApplication gets an empty node and server, so it takes its
    // cluster branch.
    if (!isJrfInstalled) {
      // creat cluster level libraries
      createLibrary(service, session, cellName, clusterId, jrfLibs);

      // deploy application
      deployApplication(service, session, clusterId, cellName, clusterName, 
                        "", "");
    }
    // Members are found by scanning every application server in the cell for a matching
    // clusterName.
    ArrayList svrList = getAllServersOfACluster(service, session, clusterName, 
                                                cellName);

    // Collects the node of each newly configured member, so the JDBC variable is handled once per
    // node however many members share it.
    HashSet<String> nodeSet = new HashSet<String>();
    // the enable state of custom service is determined by its displayName
    for (int i = 0; i < svrList.size(); i++) {
      ObjectName svrId = (ObjectName)svrList.get(i);
      ArrayList<CustomService> customServicelist = getCustomService(svrId);
      // Members that already have the first custom service are skipped whole, so adding a server
      // to a cluster and reapplying configures only the newcomer.
      if (!isServerJrfEnabled(service, session, svrId, customServicelist)) {
        // create customServices
        createCustomService(service, session, svrId, customServicelist);

        
        String serverName = ConfigServiceHelper.getDisplayName(svrId);
        String nodeName = WasJRFUtils.getNodeNameFromId(svrId);
        // Set JVM memory arguments
        setJvmMemArgs(service, session, nodeName, serverName);

        setJvmSystemProperty(service, session, nodeName, serverName);

        // create URLProider
        createUrlProvider(service, session, svrId);
        
        // enable startup bean service
        enableStartupBeansService(service, session, nodeName, serverName);    
        
        copyServerConfigFiles(service, session, cellName, nodeName, serverName);

        // Nodes of members skipped above are not added, so their JDBC variable is left as it is.
        nodeSet.add(nodeName);
      }
    }

    // update jdbc driver path
    // The JDBC step runs after all members, once per distinct node; createJDBCDriver itself does
    // nothing for a node whose variable already points at ojdbc6.jar.
    for (String name : nodeSet) {
      createJDBCDriver(service, session, name);
    }


  }


  /**
   * Checks whether JRF capability has already been applied in the 
   * provided WebSphere cell
   *
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param cellId Object Name of a WebSphere cell represented in the session
   * @return returns true if JRF capability has already been applied in the
   *         provided cell, else false
   */
  private boolean isCellJrfEnabled(ConfigService service, Session session, 
                                    ObjectName cellId)
    throws PortabilityLayerException {

    // check whether COMMON_COMPONENTS_HOME exists at cell level
    String commonComponentsHome = getVariable(service, session, cellId,
                                        "COMMON_COMPONENTS_HOME");

    // getVariable returns an empty string when the variable is not defined, so an empty value
    // counts the same as a missing one.
    if (commonComponentsHome == null || commonComponentsHome.equals(""))
      return false;
    
    return true;
  }


  /**
   * Checks whether JRF capability has already been applied in the 
   * provided WebSphere application server node
   *
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param nodeId Object Name of a WebSphere application server node represented 
   *        in the session
   * @return returns true if JRF capability has already been applied in the
   *         provided node, else false
   */
  private boolean isNodeJrfEnabled(ConfigService service, Session session,
                                   ObjectName nodeId)
    throws PortabilityLayerException {

    // check whether ORACLE_JDBC_DRIVER_PATH exists
    String jdbcPath = getVariable(service, session, nodeId, 
                                  ORACLE_JDBC_DRIVER_PATH);

    // Matches on the path part of OJDBC_JAR_NAME, so both the unexpanded
    // "${COMMON_COMPONENTS_HOME}/modules/oracle.jdbc_11.1.1/ojdbc6.jar" and an absolute path
    // ending that way count as enabled.
    if (jdbcPath != null && jdbcPath.indexOf("modules/oracle.jdbc_11.1.1/ojdbc6.jar") != -1) {
      return true;
    }
    return false;
  }


  /**
   * Gets a list of WebSphere application server Object Names for all application servers
   * in the provided cell
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param cellId Object Name of a WebSphere cell represented in the session
   * @return An ArrayList container of Servers (all the application server instances) 
   *         in the provided cell
   */
  private ArrayList<ObjectName> getApplicationServerIds(ConfigService service, Session session, 
                                                        ObjectName cellId) throws Exception {
    ObjectName qryName = 
      ConfigServiceHelper.createObjectName(null, "Server");
    // Every Server object under the cell scope is returned here, whatever its type.
    ObjectName[] serverIds =
      service.queryConfigObjects(session, cellId, qryName, null);

    ArrayList<ObjectName> retIds = new ArrayList<ObjectName>();
    for (ObjectName svr : serverIds) {
      String svrType = (String)service.getAttribute(session, svr, "serverType");
      // Servers with no serverType, or with any type other than APPLICATION_SERVER, are left out
      // of the result.
      if (svrType != null) {
        if (svrType.equals("APPLICATION_SERVER")) 
          retIds.add(svr);
      }
    }
    return retIds;

  }


  /**
   * Get all WebSphere java Libraries required by a WebSphere application server, application 
   * server cluster, or a WebSphere application.
   *
   * Please refer to {@link #CONFIG_XML} for details regarding the description of
   * the file
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param cellName name of the WebSphere cell
   * @param targetId Object Name of a WebSphere application server or cluster or 
                      application represented in the session 
   * @return a container of all WebSphere Java libraries required by the given cell,
   *         for the given server target.
   */
  private HashMap getJrfLibraries(ConfigService service, Session session, String cellName, 
                                  ObjectName targetId) 
    throws PortabilityLayerException {

    // Names of the libraries this target needs; template entries with other names are ignored.
    HashSet allLibs = WasJRFUtils.getServerApps(targetId, LIBRARY_TAG);

    // Maps each library name to a one-element list holding its resolved class path, the value
    // createLibrary stores as the library's classPath.
    HashMap<String, ArrayList> hm = new HashMap<String, ArrayList>();

    NodeList resources = 
      WasJRFUtils.getResourcefromTemplate(CONFIG_XML, LIBRARY_TAG);

    // Variables in the class paths are resolved at cell scope, whatever the target is.
    ObjectName cellId = getIdFromPath(service, session, "Cell=" + cellName);

    if (resources != null) {
      for (int i = 0; i < resources.getLength(); i++) {
        Element app = (Element)resources.item(i);
        String key = getChildNodeValue(app, NAME_TAG);
        // If the template lists the same name twice, the later entry replaces the earlier one in
        // the map.
        if (allLibs.contains(key)) {
          // E.g. "$COMMON_COMPONENTS_HOME$/modules/a.jar" with the cell's COMMON_COMPONENTS_HOME
          // set to "/opt/cch" becomes "/opt/cch/modules/a.jar".
          String value = convertSrcPath(service, session, 
                                        cellId, 
                                        getChildNodeValue(app, CLASSPATH_TAG));
          ArrayList<String> list = new ArrayList<String>();
          list.add(value);
          hm.put(key, list);
        }
      }
    }

    return hm;
  }


  /**
   * Gets all 32/64 bit JVM arguments required by a JRF-enabled WebSphere application server.
   * This includes Initial Heap Size, Max Heap Size, Permanent Size and Max Permanent Size.
   *
   * Please refer to {@link #JVM_CONFIG_XML} for details regarding the description 
   *  of the file
   * 
   * @return a string consisting of all JVM arguments. On a 64 bit WebSphere
   *         Application Server this method returns heap sizes for 64 bit JVM.
   *         Please also note that 'm' after the heap size specifines them
   *         in MB.
   * @throws Exception
   */
  private String getJvmArg() throws PortabilityLayerException {

    // Uses the data model of the JVM running this code, not of the server being configured, to
    // pick the 32-bit or 64-bit sizes.
    boolean is64bit = System.getProperty("sun.arch.data.model").equals("64");

    NodeList resources = 
      WasJRFUtils.getResourcefromTemplate(JVM_CONFIG_XML, INITIAL_HEAP_SIZE_TAG);
    String initialHeapSize = getHeapSize(resources, is64bit);
    
    resources = 
      WasJRFUtils.getResourcefromTemplate(JVM_CONFIG_XML, MAX_HEAP_SIZE_TAG);
    String maxHeapSize = getHeapSize(resources, is64bit);    
    
    resources = 
      WasJRFUtils.getResourcefromTemplate(JVM_CONFIG_XML, PERM_SIZE_TAG);
    String permSize = getHeapSize(resources, is64bit);
    
    resources = 
      WasJRFUtils.getResourcefromTemplate(JVM_CONFIG_XML, MAX_PERM_SIZE_TAG);
    String maxPermSize = getHeapSize(resources, is64bit);
    
    // E.g. sizes 512, 1024, 128 and 256 give "-Xms512m -Xmx1024m -XX:PermSize=128m
    // -XX:MaxPermSize=256m".
    String genericArgs = "-Xms" + initialHeapSize + "m " +
      "-Xmx" + maxHeapSize + "m " +
      "-XX:PermSize=" + permSize +"m " +
      "-XX:MaxPermSize=" + maxPermSize +"m";
    
    return genericArgs;
  }  
  
  
  /**
   * Reads only the first matching template element and returns its heap-size-64 or heap-size-32
   * child text, or an empty string when the element list is null or empty.
   */
  private String getHeapSize(NodeList resources, boolean is64bit) {
    
    if (resources != null && resources.getLength() > 0) {
      if (is64bit) {
        return getChildNodeValue ((Element)(resources.item(0)), 
                                  HEAP_SIZE_64_TAG);
      } else {
        return getChildNodeValue ((Element)(resources.item(0)), 
                                  HEAP_SIZE_32_TAG);
      }
    }
    return "";
  }

 
  /**
   * Creates/adds WebSphere java libraries in current session
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param cellName name of the WebSphere cell
   * @param targetId Object Name of a WebSphere application server represented in the session
   * @param jrflibraries container of WebSphere java libraries required by the current session
   * @throws Exception 
   */
  private void createLibrary(ConfigService service, Session session, String cellName, 
                             ObjectName targetId,
                             HashMap jrflibraries) 
    throws PortabilityLayerException {

    AttributeList attrList = new AttributeList();
    // One Library config object is created under the target for each map entry, in HashMap order.
    Set set = jrflibraries.entrySet();

    for (Object item : set) {
        Map.Entry entry = (Map.Entry)item;

        ConfigServiceHelper.setAttributeValue(attrList, NAME_TAG, entry.getKey());
        ConfigServiceHelper.setAttributeValue(attrList, CLASSPATH_TAG, entry.getValue());

        // The first failure stops the loop and is rethrown with the target's display name;
        // libraries created before it remain staged only until applyJRF discards the session.
        try {
          service.createConfigData(session, targetId, "Library", "Library", 
                                                     attrList);
        } catch (Exception e) {
          throw new PortabilityLayerException(JRFMessageBundleHelper.
                                  msg.getString("JRF-20014", 
                                                new String[]{ConfigServiceHelper.
                                                getDisplayName(targetId)}), e);
        }
    }
  }


  /**
   * Deploys WebSphere applications to a particular server or cluster whose nodeName,
   * cellName, serverName and clusterName is given as a input. All parameters than cellName
   * are mutually exclusive.
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param targetId Object Name of the server or cluster represented in the session
   * @param cellName name of the WebSphere cell
   * @param clusterName name of the WebSphere application server cluster
   * @param nodeName name of the WebSphere application server's node
   * @param serverName name of the WebSphere application server
   * @throws Exception 
   */
  private void deployApplication(ConfigService service, Session session, ObjectName targetId,
                                 String cellName, String clusterName, String nodeName, 
                                 String serverName) 
    throws Exception {

    // Only applications this target needs are deployed; each carries its source path with
    // variables already replaced and its role target.
    ArrayList<JRFAppDeployment> appList = 
      getJrfApplication(service, session, cellName, targetId);

    // Obtain the app manager server
    AppManagement appMgmt = AppManagementProxy.getJMXProxyForServer();
    // set the target for the application deployment
    String appTarget;
    // The cluster branch never installs: every application gets the cluster appended to its module
    // mapping, so they must already be installed.
    if (clusterName != null && !clusterName.equals("")) {
      // this is a clustered server.
      appTarget = "WebSphere:cell=" + cellName + ",cluster=" + clusterName;
      for (int i = 0; i < appList.size(); i++) {
        editApplication(appMgmt, appList.get(i), appTarget);
      }
    } else {
      // E.g. cell c1, node n1 and server s1 give "WebSphere:cell=c1,node=n1,server=s1".
      appTarget = "WebSphere:cell=" + cellName + ",node=" + nodeName + 
        ",server=" + serverName;
      
      for (int i = 0; i < appList.size(); i++) {
        // An application not yet installed anywhere is installed straight onto this server; one
        // that already exists gets this server added as another target.
        if (!isApplicationDeployed(appMgmt, appList.get(i).name)) {
          installApplication(service, session, appMgmt, appList.get(i), appTarget);
        } else { 
          //edit deployments
          editApplication(appMgmt, appList.get(i), appTarget);
        }
      }
    } 
  }


  /**
   * Matches the application name exactly against each entry of listApplications, compared through
   * toString.
   */
  private boolean isApplicationDeployed(AppManagement appMgmt, 
                                        String appName) throws Exception {
    // get the list of Apps
    Hashtable prefs = new Hashtable();
    prefs.put("app.client.locale", Locale.getDefault());
    
    Vector apps = appMgmt.listApplications(prefs, null);
    for (int k = 0; k < apps.size(); k++) {
      if (apps.get(k).toString().equals(appName))
        return true;
    }
    return false;
  }




  /**
   * Creates/adds JVM custom WebSphere services to a particular server target
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param targetId Object Name of a WebSphere application server
   * @param list all WebSphere custom services for the provided server
   * @throws Exception 
   */
  private void createCustomService(ConfigService service, Session session, ObjectName targetId, 
                                   ArrayList<CustomService> list) 
    throws PortabilityLayerException  {

    AttributeList attrList;

    // An empty list creates nothing.
    if (!list.isEmpty()) {
        for (int i = 0; i < list.size(); i++) {
          
          // A new AttributeList per service, so no attribute carries over from the previous
          // service.
          attrList = new AttributeList();
          ConfigServiceHelper.setAttributeValue(attrList, "classname", list.get(i).className);
          // new Boolean(String) gives true only for "true" in any letter case; any other text,
          // including the empty string returned for a missing enable tag, gives false.
          ConfigServiceHelper.setAttributeValue(attrList, "enable", new Boolean(list.get(i).enable));
          ConfigServiceHelper.setAttributeValue(attrList, "classpath", list.get(i).classPath);
          // The displayName set from the template name is what isServerJrfEnabled and the verify
          // methods look for later.
          ConfigServiceHelper.setAttributeValue(attrList, "displayName", list.get(i).name);

          try {
            // Created as a child in the server's customServices list; any failure stops the loop
            // and is rethrown with the server's display name.
            service.createConfigData(session, targetId, 
                                     "customServices", "CustomService", 
                                     attrList);
          } catch (Exception e) { 
            throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                 getString("JRF-20015", 
                                           new String[]{ConfigServiceHelper.
                                           getDisplayName(targetId)}), e);
          }
        }
      }
  }


  /**
   * Creates one provider per entry in getURLProvider, but each is built from fixed oramds values
   * rather than the entry's own fields, so the entry list only sets how many are made.
   */
  private void createUrlProvider(ConfigService service, Session session, 
                                ObjectName targetId) 
    throws PortabilityLayerException {

    AttributeList attrList;

    ArrayList list = getURLProvider(targetId);

    for (int i = 0; i < list.size(); i++) {
    
      attrList = new AttributeList();
      ConfigServiceHelper.setAttributeValue(attrList, "streamHandlerClassName", ORACLE_ORAMDS_HANDLER);
      ConfigServiceHelper.setAttributeValue(attrList, "name", "oramds protocol");
      ConfigServiceHelper.setAttributeValue(attrList, "isolatedClassLoader", 
                                            new Boolean("false"));
      ConfigServiceHelper.setAttributeValue(attrList, "description", "");
      ConfigServiceHelper.setAttributeValue(attrList, "protocol", "oramds");
      try {
        service.createConfigData(session, targetId, 
                                 "URLProvider", "URLProvider", attrList);       
      } catch (Exception e) { 
        throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                            getString("JRF-20016", 
                                                      new String[]{ConfigServiceHelper.
                                                      getDisplayName(targetId)}), e);
      }
    }
  }



  /**
   * The path names the node and the server, so getIdFromPath takes that server's
   * StartupBeansService; its enable attribute is then set to true.
   */
  private void enableStartupBeansService(ConfigService service, Session session, 
                                         String nodeName, String serverName) 
    throws PortabilityLayerException {

    ObjectName rootID = getIdFromPath(service, session, "Node=" + nodeName +
                          ":Server=" + serverName + ":PMEServerExtension=:StartupBeansService=:");

    AttributeList attrList = new AttributeList();
    attrList.add(new Attribute("enable", new Boolean("true"))); 
    
    try {
      service.setAttributes(session, rootID, attrList);
    } catch (Exception e) {
      throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                          getString("JRF-20030", 
                                                    new String[]{serverName}), e);
    }
  }


  /**
   * Sets up JVM arguments to a given WebSphere application server
   * represented in the current session.
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param nodeName name of the WebSphere application server's node
   * @param serverName name of the WebSphere application server
   * @throws Exception 
   */
  private void setJvmMemArgs(ConfigService service, Session session, String nodeName,
                             String serverName) 
    throws PortabilityLayerException {

    // The JVM is located by node and server name, as in enableStartupBeansService.
    ObjectName rootID = getIdFromPath(service, session, "Node=" + nodeName +
                          ":Server=" + serverName + ":JavaProcessDef=:JavaVirtualMachine=");

    // set memory related arguments
    String genericArgs = getJvmArg();
    AttributeList attrList = new AttributeList();
    // Setting genericJvmArguments replaces its whole value with the heap flags, so any generic
    // arguments set before are not kept.
    attrList.add(new Attribute("genericJvmArguments", genericArgs));
    try {
      service.setAttributes(session, rootID, attrList);
    } catch (Exception e) {
      throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                          getString("JRF-20017", 
                                                    new String[]{serverName}), e);
    }
  }

    
  /**
   * Sets up JRF JVM system properties.
   *
   * Please refer to {@link #JVM_CONFIG_XML} for details regarding the description 
   *  of the file 
   *
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param nodeName name of the WebSphere application server's node
   * @param serverName name of the WebSphere application server
   * @throws Exception 
   */
  private void setJvmSystemProperty(ConfigService service, Session session,
                                    String nodeName, String serverName) 
    throws PortabilityLayerException {
    
    // The same JavaVirtualMachine object that setJvmMemArgs updates.
    ObjectName rootID = getIdFromPath(service, session, "Node=" + nodeName +
                          ":Server=" + serverName + ":JavaProcessDef=:JavaVirtualMachine=");
    
    // Every java-system-property in jvm-config.xml is added; the list is not filtered by target.
    ArrayList<JRFJvmProperty> props = getJvmProperty();
    for (int i = 0; i < props.size();i++) {
      AttributeList attrList = new AttributeList();
      attrList.add(new Attribute("name", props.get(i).name));
      attrList.add(new Attribute("value", props.get(i).value));
      try {
        // Index -1 appends to systemProperties; an existing property of the same name is not
        // looked for.
        service.addElement(session, rootID, "systemProperties", attrList, -1);
      } catch (Exception e) {
        throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                            getString("JRF-20018", 
                                                      new String[]{serverName}), e);
      }
    }
  }


  /**
   * checks whether JRF capability has already been applied in a given
   * cluster target represented in the current session.
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param cellName name of the WebSphere cell
   * @param targetId object name of a WebSphere application server cluster
   * @param jrflibraries container of WebSphere java libraries required by the
   *                     current session
   *
   * @return returns true if JRF capability has already been applied in the
   *         provided cluster target, else false
   * @throws Exception 
   */
  private boolean isClusterJrfEnabled(ConfigService service, Session session,
                                      String cellName, ObjectName targetId, 
                                      HashMap jrflibraries) 
    throws Exception {

    // An empty library map gives false, so a target with no libraries is always treated as not yet
    // set up.
    if (!jrflibraries.isEmpty()) {
      // Only one library is tested, the first key in HashMap order, which is not the order of the
      // template.
      String libName = (String)jrflibraries.keySet().toArray()[0];
      
      ObjectName queryLib = 
        ConfigServiceHelper.createObjectName(null, "Library");
      // An empty result means no library exists at cluster scope, so the cluster is not enabled.
      ObjectName [] libIds = service.queryConfigObjects(session, targetId, queryLib, null);
      
      if (libIds == null || libIds.length == 0) {
        return false;
      }
      
      for (ObjectName obj : libIds) {
        String name = (String)service.getAttribute(session, obj, "name");
        // Compares the "name" attribute that createLibrary set from the map key.
        if (name.equals(libName)) {
          return true;
        }
      }
    }
    return false;
  }


  /**
   * Sets up database JAR file path variables to a given WebSphere
   * application server's node represented in the current session.
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param nodeName name of the WebSphere application server's node
   * @throws Exception
   */
  private void createJDBCDriver(ConfigService service, Session session, 
                                                              String nodeName) 
    throws PortabilityLayerException {
    
    // The node is resolved by its name alone.
    ObjectName nodeId = getIdFromPath(service, session, "Node=" + nodeName);
   
    AttributeList attrList;

   // Nothing to do when the node's variable already points at ojdbc6.jar.
   if (isNodeJrfEnabled(service, session, nodeId))
      return;

    ObjectName queryName = 
      ConfigServiceHelper.createObjectName(null, "VariableSubstitutionEntry");
    try {
      // Only an existing ORACLE_JDBC_DRIVER_PATH entry under the node is rewritten; if the node
      // has no such entry, the loop ends without creating one.
      ObjectName [] varSub = service.queryConfigObjects(session, nodeId, queryName, null);
      for (ObjectName var : varSub) {
        String name = (String)service.getAttribute(session, var, "symbolicName");
        if (name.equals(ORACLE_JDBC_DRIVER_PATH)) {
          attrList = new AttributeList();
          ConfigServiceHelper.setAttributeValue(attrList, "symbolicName", ORACLE_JDBC_DRIVER_PATH);
          // The value keeps its ${COMMON_COMPONENTS_HOME} reference, which WebSphere expands from
          // the variable scopes when it uses the path.
          ConfigServiceHelper.setAttributeValue(attrList, "value", OJDBC_JAR_NAME);
          service.setAttributes(session, var, attrList);
          return;
        }
      }
    } catch (Exception e) {
        // Any query or update failure is reported with the variable name and the original cause.
        throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                            getString("JRF-20022", 
                                                       new String[]{ORACLE_JDBC_DRIVER_PATH}), e);         
    }
  }
  

  /**
   * Checks whether a given WebSphere application server represented in the 
   * current session has already been JRF enabled.
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param serverId object name of WebSphere application server
   * @param list container of all WebSphere custom services supported for this server.
   * @return returns true if the provided server has already been JRF enabled, else false
   * @throws Exception 
   */
  private boolean isServerJrfEnabled(ConfigService service, Session session,
                                     ObjectName serverId, 
                                     ArrayList<CustomService> list) 
    throws Exception {

    // An empty custom-service list gives false, so such a server is never treated as already
    // enabled.
    if (!list.isEmpty()) {
      // Only the first service from getCustomService, i.e. the first matching entry in template
      // order, is used as the marker.
      String customServiceName = list.get(0).name;

      /* this checking logic might have to be updated. presently we are checking only for one
       * of the many custom services that we create.
       */
      ObjectName customServiceQuery = 
        ConfigServiceHelper.createObjectName(null, "CustomService");
      ObjectName [] queryRes = service.queryConfigObjects(session, serverId, customServiceQuery, null);
      if (queryRes == null || queryRes.length == 0) {
        return false;
      }
 
      for (ObjectName obj : queryRes) {
        String name = (String)service.getAttribute(session, obj, "displayName");
        // Matches the displayName that createCustomService sets from the template name.
        if (name.equals(customServiceName)) {
          return true;
        }
      }
    }
    return false;
  }


  /**
   * Gets the list of WebSphere application server Object Names for all servers
   * that belong to a given cluster in the provided cell
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param clusterName name of the WebSphere application server cluster
   * @param cellName name of the WebSphere cell
   * @return An ArrayList container of WebSphere application servers that belong to
   *         the provided cluster in the provided cell
   * @throws Exception 
   */
  private ArrayList getAllServersOfACluster(ConfigService service, Session session, 
                                            String clusterName, String cellName) 
    throws Exception {

    ArrayList<ObjectName> list = new ArrayList<ObjectName>();

    // Members are found among the application servers of the named cell only.
    ObjectName cellId = getIdFromPath(service, session, "Cell=" + cellName);
    ArrayList serverIds = getApplicationServerIds(service, session, cellId);

    String name = "";
    for (int i = 0; i < serverIds.size(); i++) {
      ObjectName serverId = (ObjectName)serverIds.get(i);
      try {
        // A failure reading clusterName is wrapped and ends the scan.
        name = (String)service.getAttribute(session, serverId, "clusterName");
      } catch (Exception e) {
        throw new PortabilityLayerException(e);
      }
      // Standalone servers have a null or empty clusterName, so they never match a real cluster
      // name.
      if (name != null) {
        if (name.equals(clusterName)) {
          list.add(serverId);
        }
      }
    }
    return list;
  }


  /**
   * Installs a given WebSphere application represented by app
   * Uses its parameter 'target' to decide which server to install
   * this application
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param appMgmt an instance of AppManagement
   * @param app an object representing a WebSphere application
   * @param target WebSphere deployment target represented in string form,
   *               e.g. "WebSphere:cell=c,node=n,server=s"
   * @throws Exception
   */
  private void installApplication(ConfigService service, Session session, AppManagement appMgmt,
                                  JRFAppDeployment app, String target) 
    throws PortabilityLayerException {

    // install application
    // Define InstallOption
    // Set up the options for app deploy
    Hashtable options = new java.util.Hashtable();
    // The client locale option is set on every AppManagement call in this class.
    options.put("app.client.locale", Locale.getDefault());
    // Set up options for Map module to server.
    Hashtable module2server = new java.util.Hashtable();
    // The "*" key maps every module of the application to the one target string.
    module2server.put("*", target);
    options.put("moduleToServer", module2server);

    try {
      // The application is installed from its resolved source path under its template name; null
      // is passed for the workspace, not the config session used elsewhere.
      appMgmt.installApplication(app.sourcePath, app.name, options, null);
    } catch (Exception e) {
      throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                 getString("JRF-20023", 
                                           new String[]{app.name}), e);
    }
  }


  /**
   * Edits the target for a given WebSphere application and its
   * deployment for (new) servers/cluster targets
   * 
   * @param appMgmt An instance of WebSphere AppManager
   * @param app JRF OBject representing a JRF WebSphere application and its configuration
   * @param target WebSphere deployment target represented in string form,
   *               e.g. "WebSphere:cell=c,node=n,server=s" or
   *               "WebSphere:cell=c,cluster=clusterName"
   * @throws Exception 
   */
  private void editApplication(AppManagement appMgmt, JRFAppDeployment app, 
                               String target) 
    throws PortabilityLayerException  {

    // Applications whose role is dmgr never get extra targets.
    if (app.target.equals(DMGR_SERVER)) {
      return;
    }

    // Applications whose role is OracleAdminServer are extended only when the new target string
    // equals "OracleAdminServer" exactly.
    if (app.target.equals(ORACLE_ADMIN_SERVER) && !target.equals(ORACLE_ADMIN_SERVER)) {
      // a JRF service should not be deployed oracle admin server to
      // other servers
      return;
    }

    try {
      // Now obtain the task context of KickOff Tasks.
      Hashtable prefs = new Hashtable();
      prefs.put("app.client.locale", Locale.getDefault());
      // Reads the application's deployment tasks; the same Vector, with one task changed, is
      // written back below.
      Vector allTasks = appMgmt.getApplicationInfo(app.name, prefs, null);    
      
      for (int i = 0; i < allTasks.size(); i++) {
        AppDeploymentTask task = (AppDeploymentTask)allTasks.get(i);
        // Only the MapModulesToServers task is changed; all other tasks are passed back untouched.
        if (task.getName().equals("MapModulesToServers")) {
          // Find the AppDeploymentTask for MapModuleToServer
          if (task.isTaskDisabled()) {
            // A disabled mapping task cannot be edited, so the application name is reported
            // instead.
            throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                 getString("JRF-20029", 
                                           new String[]{app.name}));
          }
          
          // Get column index for "server"
          int serverCol = -1;
          // Finds the "server" column by its trimmed header name.
          String [] colNames = task.getColumnNames();
          for (int j = 0; j < colNames.length; j++) {
            if (colNames[j].trim().equals("server")) {
              serverCol = j;
              break;
            }
          }
          
          // skip the header row, append the new target to the others
          String[][] data = task.getTaskData();
          
          for (String[] d : data) {
            // The header row is recognised by its server cell reading "server"; every other row
            // gets the target appended with "+", e.g. "WebSphere:cell=c,node=n,server=s1" becomes
            // "WebSphere:cell=c,node=n,server=s1+WebSphere:cell=c,cluster=cl".
            if (!d[serverCol].trim().equals("server")) {
              d[serverCol] = d[serverCol] + "+" + target;
            }
          }
          // The changed rows are stored back into the task before all tasks are written back.
          task.setTaskData(data);
        }
      }      
      
      // now set all tasks back
      prefs = new Hashtable();
      prefs.put("app.client.locale", Locale.getDefault());
      // Writes back all tasks with fresh preferences; any failure here or above is reported as an
      // edit failure for this application.
      appMgmt.setApplicationInfo(app.name, prefs, null, allTasks); 
    } catch (Exception e) {
      throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                 getString("JRF-20021", 
                                           new String[]{app.name}), e);
    }
  }


  /**
   * Gets a list of JRF Objects representing a WebSphere application and its
   * configuration data specified in {@link #CONFIG_XML} configuration file 
   * 
   * Please refer to {@link #CONFIG_XML} for details regarding the description 
   * of the file
   *
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param cellName name of the WebSphere cell
   * @param targetId Object Name of a WebSphere application server represented in the session 
   * @return An ArrayList container of JRF Objects representing WebSphere applications.
   */
  private ArrayList<JRFAppDeployment> getJrfApplication(ConfigService service, Session session, String cellName, 
                                                        ObjectName targetId)
    throws PortabilityLayerException {

    // Applications are listed in template order, limited to those this target needs.
    ArrayList<JRFAppDeployment> appList = new ArrayList<JRFAppDeployment>();

    HashSet allApps = 
      WasJRFUtils.getServerApps(targetId, APPLICATION_TAG);

    NodeList resources = 
      WasJRFUtils.getResourcefromTemplate(CONFIG_XML, APPLICATION_TAG);

    // Source paths are resolved with cell-scope variables, as for libraries.
    ObjectName cellId = getIdFromPath(service, session, "Cell=" + cellName);

    if (resources != null) {
      for (int i = 0; i < resources.getLength(); i++) {
        Element app = (Element)resources.item(i);
        String name = getChildNodeValue(app, NAME_TAG);
        if (allApps.contains(name)) {
          String enableDistribution = 
            getChildNodeValue(app, ENABLE_DISTRIBUTION_TAG);
          // E.g. "$ORACLE_HOME$/apps/x.ear" with ORACLE_HOME set to "/opt/oh" becomes
          // "/opt/oh/apps/x.ear".
          String sourcePath = convertSrcPath(service, session, cellId,
                                             getChildNodeValue(app, SOURCE_PATH_TAG));
          String startingWeight = getChildNodeValue(app, STARTING_WEIGHT_TAG);
          // get the target for the application
          String target = getApplicationTarget(name);
          appList.add(new JRFAppDeployment(name, sourcePath, target , startingWeight, enableDistribution));
        }
      }
    }
    return appList;
  }


  /**
   * Gets JRF Java System Property values for a WebSphere application server
   * 
   * Please refer to {@link #JVM_CONFIG_XML} for details regarding the description 
   *  of the file
   *
   * @return an ArrayList container of JRF Objects JRFJvmProperty containing 
   *         System Property Key Value pair of a WebSphere application server.
   */
  private ArrayList<JRFJvmProperty> getJvmProperty() 
    throws PortabilityLayerException {
    
    ArrayList<JRFJvmProperty> jvmProperties = new ArrayList<JRFJvmProperty>();
    
    NodeList resources = 
      WasJRFUtils.getResourcefromTemplate(JVM_CONFIG_XML, SYSTEM_PROPERTY_TAG);
    
    // A missing template section gives an empty list, so no system properties are added.
    if (resources != null) 
      for (int i = 0; i < resources.getLength(); i++) {
        Element app = (Element)resources.item(i);
        String key = getChildNodeValue(app, KEY_TAG);
        String value = getChildNodeValue(app, VALUE_TAG);
        
        // A missing key or value tag gives an empty string here, not null.
        jvmProperties.add(new JRFJvmProperty (key, value));
      }
    return jvmProperties;
  }
  

  /**
   * Gets domain configuration directory of a WebSphere application server cell
   * with given cell name and node name
   *
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param cellName name of the WebSphere cell
   * @param nodeName name of the WebSphere application server's node
   * @return Java File object instance representing WebSphere application 
   *         server cell's domain configuration directory
   */
  private File getDomainConfigDir(ConfigService service, Session session, 
                                  String cellName, String nodeName) 
    throws PortabilityLayerException {

    // The install root is read from the node scope of the named cell and node.
    String targetPath = "Cell=" + cellName + ":Node=" + nodeName;
    ObjectName targetId = getIdFromPath(service, session, targetPath);

    String installRoot = getVariable(service, session, targetId, 
                                     "USER_INSTALL_ROOT");
    // E.g. install root "/opt/was/profiles/p1" and cell c1 give a directory ending in
    // "config/cells/c1/fmwconfig".
    return new File(installRoot + File.separator + 
                    "/config/cells/" + cellName + "/fmwconfig");
  }


  /**
   * Gets configuration directory of a WebSphere application server
   * with given cell name, node name and a server
   *
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param cellName name of the WebSphere cell
   * @param nodeName name of the WebSphere application server's node
   * @param serverName name of the WebSphere application server
   * @return Java File object instance representing the WebSphere application 
   *         server's configuration directory
   */
  private File getServerConfigDir(ConfigService service, Session session, 
                                  String cellName, String nodeName, 
                                  String serverName) 
    throws PortabilityLayerException {

    // Same node-scope lookup of USER_INSTALL_ROOT as getDomainConfigDir.
    String targetPath = "Cell=" + cellName + ":Node=" + nodeName;
    ObjectName targetId = getIdFromPath(service, session, targetPath);

    String installRoot = getVariable(service, session, targetId, 
                                     "USER_INSTALL_ROOT");
    // E.g. root R, cell c1, node n1 and server s1 give
    // "R/config/cells/c1/nodes/n1/servers/s1/fmwconfig".
    return new File(installRoot + "/config/cells/" + cellName + "/nodes/" +
                    nodeName + "/servers/" + serverName + "/fmwconfig");
  }


  /**
   * Gets the configuration value for a particular variable name, in a
   * particular scope.
   *
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param targetId the target, probably including a specification for a 
   *                 server or a node
   * @param variableName name of WebSphere configuration variable
   * @return the value for the variable whose value is requested
   */
  private String getVariable(ConfigService service, Session session, 
                             ObjectName targetId, 
                             String variableName) 
    throws PortabilityLayerException {

    // Looks for VariableMap objects under the given scope; only the first one returned is
    // searched.
    ObjectName name = 
      ConfigServiceHelper.createObjectName(null, "VariableMap");

    try {
      ObjectName[] vars = 
        service.queryConfigObjects(session, targetId, name, null);
      
      ArrayList entries = (ArrayList)service.getAttribute(session, vars[0], 
                                                          "entries");
      for (int i = 0; i < entries.size(); i++) {
        AttributeList var = (AttributeList)entries.get(i);
        String varName = (String)
          ConfigServiceHelper.getAttributeValue(var, "symbolicName");
        // The first entry whose symbolicName matches returns its value at once; names are compared
        // case-sensitively.
        if (varName.equals(variableName)) {
          return (String)ConfigServiceHelper. 
            getAttributeValue(var, "value");
        }
      }
    } catch (Exception e) {
      // Any failure, including finding no VariableMap under the scope, becomes an exception naming
      // the variable and the target; the original cause is not attached.
      throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                 getString("JRF-20020", 
                                           new String[]{variableName, 
                                           ConfigServiceHelper.getDisplayName(targetId)}));
    }
    
    // An empty string is the result when no entry has the requested symbolic name.
    return "";
  }
  
  
  /**
   * Gets Name of WebSphere application server node where the deployment
   * manager server has been configured for this particular cell.
   *
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @return String name of the WebSphere application server node on which
   *         deployment manager has been configured
   */
  private String getDmgrNodeName(ConfigService service, Session session) 
    throws PortabilityLayerException {
    // Finds the server named dmgr by path and returns the node name read from its config ID.
    ObjectName rootID = getIdFromPath(service, session, "Server=" + DMGR_SERVER);
    return WasJRFUtils.getNodeNameFromId(rootID);
  }
    
  
  /**
   * Gets Object name representing a WebSphere configuration element resolved
   * in current session based upon the configuration path input by path
   * 
   * @param service handle to WebSphere configuration service
   * @param session handle to current session to WebSphere configuration service
   * @param path configuration path for which the config ID needs to be obtained
   * @return ObjectName handle to WebSphere configuration object representing
   *         the configuration path input by the user
   */
  private ObjectName getIdFromPath(ConfigService service, 
                                   Session session, 
                                   String path) 
    throws PortabilityLayerException {

    // Stays null unless resolve succeeds.
    ObjectName[] resIds = null;
    try {
      resIds = service.resolve(session, path);
    } catch (Exception e) {
      throw new PortabilityLayerException(e);
    }
    // An empty result reaches this check, which reports the path that could not be resolved; a
    // resolve failure is thrown above with its cause.
    if (resIds == null || resIds.length==0) {
      throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                 getString("JRF-20013", 
                                           new String[]{path}));
    }
    // When a path matches several objects, only the first one is used.
    return resIds[0];
  }


  /**
   * Gets a list of JRF Objects containing WebSphere application server custom
   * service configuration data specified in {@link #CONFIG_XML} 
   * configuration file for a given application server
   * 
   * Please refer to {@link #CONFIG_XML} for details regarding the description 
   * of the file
   *
   * @param targetId Object Name of a WebSphere application server
   * @return An ArrayList container of JRF Objects representing WebSphere application
   *         server custer services
   */
  private ArrayList<CustomService> getCustomService(ObjectName targetId) 
    throws PortabilityLayerException {

    // Names of the custom services this server needs; template entries with other names are
    // skipped.
    HashSet allCustomServices = 
      WasJRFUtils.getServerApps(targetId, CUSTOMSERVICE_TAG);

    ArrayList<CustomService> list = new ArrayList<CustomService>();

    NodeList resources =
      WasJRFUtils.getResourcefromTemplate(CONFIG_XML, CUSTOMSERVICE_TAG);

    // Keeps template order, so the first custom service in the result, used as the enabled marker,
    // is the first matching template entry.
    if (resources != null) {
      for (int i = 0; i < resources.getLength(); i++) {
        Element app = (Element)resources.item(i);
        String name = getChildNodeValue(app, NAME_TAG);
        if (allCustomServices.contains(name)) {
          String classPath = getChildNodeValue(app, CLASSPATH_TAG);
          String className = getChildNodeValue(app, CLASSNAME_TAG);
          // The enable flag stays as text here and is turned into a Boolean in
          // createCustomService.
          String enable = getChildNodeValue(app, ENABLE_TAG);
          list.add(new CustomService(name, classPath, className, enable));
        }
      }
    }
    return list;
  }


  /**
   * Gets a list of JRF Objects containing WebSphere application server URL
   * provider configuration data specified in {@link #CONFIG_XML} 
   * configuration file for a given application server
   * 
   * Please refer to {@link #CONFIG_XML} for details regarding the description 
   * of the file
   *
   * @return An ArrayList container of URLProvider objects describing the
   *         functionality provided by the oramds protocol 
   */
  private ArrayList<URLProvider> getURLProvider(ObjectName targetId) 
    throws PortabilityLayerException {

    // Names of the URL providers this target needs; createUrlProvider uses only how many match.
    HashSet allUrls = 
      WasJRFUtils.getServerApps(targetId, URLPROVIDER_TAG);

    ArrayList<URLProvider> list = new ArrayList<URLProvider>();

    NodeList resources =
      WasJRFUtils.getResourcefromTemplate(CONFIG_XML, URLPROVIDER_TAG);

    if (resources != null) {
      for (int i = 0; i < resources.getLength(); i++) {
        Element app = (Element)resources.item(i);
        String name = getChildNodeValue(app, NAME_TAG);
        if (allUrls.contains(name)) {
          String streamHandlerClassName = 
            getChildNodeValue(app, STREAM_HANDLER_CLASSNAME_TAG);
          String protocol = getChildNodeValue(app, PROTOCOL_TAG);
          list.add(new URLProvider(name, streamHandlerClassName, protocol));
        }
      }
    }
    return list;
  }


  /**
   * Gets the value of an element whose name is specified in the input 
   * paramter nodeName. The element is contained within a parent element elem.
   * 
   * @param elem the parent element of the element whose value is to be obatined
   * @param nodeName the node name of the element whose value is required to be
   *        obatined
   * @return value of the element with node name nodeName
   */
  private String getChildNodeValue(Element elem, String nodeName) {
    // Missing tags, and tags with no child nodes, give an empty string.
    String value = "";
    // getElementsByTagName searches every descendant, not just direct children, and only the first
    // match is read.
    NodeList list = elem.getElementsByTagName(nodeName);

    if (list.getLength() != 0) {
      NodeList subList = list.item(0).getChildNodes();
      if (subList.getLength() != 0) {
        // Returns the node value of the first child, which for a text child is its text; for a
        // child element the DOM value is null.
        value = subList.item(0).getNodeValue();
      }
    }
    return value;
  }


  /**
   * Copies the JRF server configuration template from the domain configuration directory and the
   * common components home into the server's fmwconfig directory, wrapping any failure.
   */
  private void copyServerConfigFiles(ConfigService service, Session session, 
                               String cellName, String nodeName, String serverName)
          throws PortabilityLayerException {

    File serverConfigDir = getServerConfigDir(service, session, 
                                              cellName, nodeName, serverName);
    // The source directories come from the local JRF installation, while the destination is built
    // from the WebSphere install root of the server's node.
    File oraHomeDir = new File(JrfUtils.getCommonComponentsHome());
    File domainConfigDir = 
      new File(ServerPlatformSupportFactory.getInstance().
               getDomainConfigDirectory());

    try {
      InternalJrfUtils.copyServerConfigTemplateToServerDir(domainConfigDir, 
                                                           oraHomeDir, 
                                                           serverConfigDir);    
    } catch (Exception e) {
      throw new PortabilityLayerException (e);
    }
  }


  /**
   * Gives an application's role: membership in the dmgr application list is checked first and wins
   * over the admin list; an application in neither gets an empty role.
   */
  private String getApplicationTarget(String appName) throws PortabilityLayerException {
    HashSet hs = WasJRFUtils.getJrfApps(WasJRFUtils.JRF_DMGR_APPS_TAG, APPLICATION_TAG);
    if (hs.contains(appName)) 
      return DMGR_SERVER;

    hs = WasJRFUtils.getJrfApps(WasJRFUtils.JRF_ADMIN_APPS_TAG, APPLICATION_TAG);
    if (hs.contains(appName)) 
      return ORACLE_ADMIN_SERVER;
    return "";
  }

  /**
   * Replaces $ORACLE_HOME$ and $COMMON_COMPONENTS_HOME$ with the values found at the given scope,
   * e.g. "$ORACLE_HOME$/lib/a.jar" with ORACLE_HOME "/opt/oh" gives "/opt/oh/lib/a.jar"; an
   * undefined variable is replaced by the empty string, giving "/lib/a.jar".
   */
  private String convertSrcPath(ConfigService service, Session session, 
                                ObjectName id, String  src) 
    throws PortabilityLayerException {

    // The dollar signs are escaped because replaceAll takes a regular expression, in which "$"
    // would otherwise mean end of input; the values are quoted, as a backslash or "$" in a
    // replacement would otherwise be an escape or a group reference.
    String dest = 
      src.replaceAll("\\$ORACLE_HOME\\$", 
                     Matcher.quoteReplacement(getVariable(service, session, id, "ORACLE_HOME")));
    dest = dest.replaceAll("\\$COMMON_COMPONENTS_HOME\\$", Matcher.quoteReplacement(
                           getVariable(service, session, id, "COMMON_COMPONENTS_HOME")));


    return dest;
  }


  /**
   * Holds one application read from config.xml, with its source path already resolved and its role
   * target from getApplicationTarget.
   */
  class JRFAppDeployment {
    String name;
    String sourcePath;
    /**
     * "dmgr", "OracleAdminServer" or empty; editApplication compares it against the deployment
     * target.
     */
    String target;
    String startingWeight;
    String enableDistribution;
    
    JRFAppDeployment (String name, String srcPath, String target, String startingWeight,
                      String enableDistribution) {
      this.name = name;
      this.sourcePath = srcPath;
      this.target = target;
      this.startingWeight = startingWeight;
      this.enableDistribution = enableDistribution;
    }
  }


  /**
   * One system property from jvm-config.xml, added to the server's JVM under systemProperties.
   */
  class JRFJvmProperty {
    String name;
    String value;
    
    JRFJvmProperty(String name, String value) {
      this.name = name;
      this.value = value;
    }
  }
  
  
  /**
   * Holds a variable's symbolic name, value and description, the same fields a WebSphere variable
   * entry carries.
   */
  class JRFVariable {
    
    String symbolicName;
    String value;
    String description;
    
    JRFVariable(String symbolicName, String value, String description) {
      this.symbolicName = symbolicName;
      this.value = value;
      this.description = description;
    }
  }

  
  /**
   * One custom service from config.xml; name becomes the displayName that the enabled checks match
   * on.
   */
  class CustomService {
    String name;
    String classPath;
    String className;
    String enable;
    
    CustomService(String name, String classPath, String className, String enable) {
      this.name = name;
      this.className = className;
      this.enable = enable;
      this.classPath = classPath;
    }
  }


  /**
   * One URL provider entry from config.xml, holding its name, stream handler class and protocol.
   */
  class URLProvider {
    String name;
    String streamHandlerClassName;
    String protocol;
    
    URLProvider (String name, String streamHandlerClassName, String protocol) {
      this.name = name;
      this.streamHandlerClassName = streamHandlerClassName;
      this.protocol = protocol;
    }
  }
  
  /**
   * A library name with a one-element class path list, the same shape as the values in the map
   * getJrfLibraries builds.
   */
  class JRFLibrary {
    String name;
    ArrayList<String> classPath;
    
    JRFLibrary(String name, String classPath) {
      this.name = name;
      this.classPath = new ArrayList<String>();
      this.classPath.add(classPath);
    }
  }
}
