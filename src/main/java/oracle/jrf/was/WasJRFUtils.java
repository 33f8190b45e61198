/*
 * Reads the bundled XML templates that say which resources a WebSphere target needs for JRF, and
 * the cell and node names that a target's config ID holds.
 */
package oracle.jrf.was;

import java.io.InputStream;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.ObjectName;
import javax.xml.parsers.DocumentBuilderFactory;

import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import oracle.jrf.PortabilityLayerException;
import oracle.jrf.i18n.JRFMessageBundleHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WasJRFUtils {

  /**
   * Group of {@link WasJRFService#CONFIG_GROUP_XML} with the resources of every JRF server
   */
  private static String JRF_SERVER_APPS_TAG = "jrf-server-apps";

  /**
   * Group of {@link WasJRFService#CONFIG_GROUP_XML} with the resources of the admin server
   */
  public static String JRF_ADMIN_APPS_TAG = "jrf-admin-apps";

  /**
   * Group of {@link WasJRFService#CONFIG_GROUP_XML} with the resources of the deployment manager
   */
  public static String JRF_DMGR_APPS_TAG = "jrf-dmgr-apps";

  /**
   * Gets all elements with the given tag from a template bundled beside this class.
   *
   * @param template the template's name, e.g. "config-was/config.xml"
   * @param tag the elements' tag
   * @throws PortabilityLayerException JRF-20019 when the template is missing or does not parse
   */
  public static NodeList getResourcefromTemplate(String template, String tag)
    throws PortabilityLayerException {
    try (InputStream in = WasJRFUtils.class.getResourceAsStream(template)) {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).
        getElementsByTagName(tag);
    } catch (Exception e) {
      throw new PortabilityLayerException(JRFMessageBundleHelper.msg.
                                          getString("JRF-20019", new String[]{template}), e);
    }
  }

  /**
   * Gets the names of the resources of one kind in a group of the config groups template.
   *
   * @param groupTag the group, e.g. {@link #JRF_DMGR_APPS_TAG}
   * @param resourceTag the kind of resource, e.g. "application"
   */
  public static HashSet<String> getJrfApps(String groupTag, String resourceTag)
    throws PortabilityLayerException {
    HashSet<String> names = new HashSet<String>();
    NodeList groups = getResourcefromTemplate(WasJRFService.CONFIG_GROUP_XML, groupTag);
    for (int i = 0; i < groups.getLength(); i++) {
      NodeList resources = ((Element)groups.item(i)).getElementsByTagName(resourceTag);
      for (int j = 0; j < resources.getLength(); j++) {
        names.add(((Element)resources.item(j)).getElementsByTagName(WasJRFService.NAME_TAG).
                  item(0).getTextContent().trim());
      }
    }
    return names;
  }

  /**
   * Gets the names of the resources of one kind that a server or cluster needs: those of the
   * dmgr group for the deployment manager, else those of the JRF servers' group, with the admin
   * group's for the Oracle admin server.
   *
   * @param targetId Object Name of a server or cluster
   * @param resourceTag the kind of resource, e.g. "library"
   */
  public static HashSet<String> getServerApps(ObjectName targetId, String resourceTag)
    throws PortabilityLayerException {
    if (isDmgrServer(targetId)) {
      return getJrfApps(JRF_DMGR_APPS_TAG, resourceTag);
    }
    HashSet<String> names = getJrfApps(JRF_SERVER_APPS_TAG, resourceTag);
    if (WasJRFService.ORACLE_ADMIN_SERVER.equals(ConfigServiceHelper.getDisplayName(targetId))) {
      names.addAll(getJrfApps(JRF_ADMIN_APPS_TAG, resourceTag));
    }
    return names;
  }

  /**
   * Tells whether the Object Name is the deployment manager server.
   */
  public static boolean isDmgrServer(ObjectName id) {
    return WasJRFService.DMGR_SERVER.equals(ConfigServiceHelper.getDisplayName(id));
  }

  /**
   * Gets the cell name from a config ID such as "cells/c1/nodes/n1/servers/s1|server.xml#Server_1".
   */
  public static String getCellNameFromId(ObjectName id) {
    return getNameFromId(id, "cells");
  }

  /**
   * Gets the node name from a config ID such as "cells/c1/nodes/n1/servers/s1|server.xml#Server_1".
   */
  public static String getNodeNameFromId(ObjectName id) {
    return getNameFromId(id, "nodes");
  }

  /**
   * Gets the cell name from a cluster's config ID such as
   * "cells/c1/clusters/cl1|cluster.xml#ServerCluster_1".
   */
  public static String getCellNameFromClusterId(ObjectName id) {
    return getNameFromId(id, "cells");
  }

  /**
   * Gets the name that follows a folder, such as "nodes", in the config ID of the Object Name.
   */
  private static String getNameFromId(ObjectName id, String folder) {
    Matcher m = Pattern.compile("\\b" + folder + "/([^/|,]+)").matcher(id.toString());
    return m.find() ? m.group(1) : null;
  }
}
