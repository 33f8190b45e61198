/*
 * Stand-in for WebSphere's application management, part of the plain stand-in for WebSphere in
 * stubs/. It works outside sessions, as WebSphere's does with a null workspace: an installed
 * application is a Deployment in its cell's configuration, holding a ServerTarget or a
 * ClusterTarget for each server and cluster it is deployed to, written to the file at once.
 */
package com.ibm.websphere.management.application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.StringJoiner;
import java.util.Vector;

import javax.management.ObjectName;

import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AppManagement {

  private static final String MAP_MODULES_TO_SERVERS = "MapModulesToServers";

  private final ConfigService repository = ConfigServiceFactory.getConfigService();

  /**
   * @return the names of the installed applications
   */
  public Vector listApplications(Hashtable prefs, String workspace) throws Exception {
    Vector<String> names = new Vector<String>();
    for (Element deployment : repository.resolve(repository.read(), "Deployment=")) {
      names.add(deployment.getAttribute("name"));
    }
    return names;
  }

  /**
   * Installs an application from its path on the targets of the options' moduleToServer, e.g.
   * "WebSphere:cell=c1,node=n1,server=s1" or "WebSphere:cell=c1,cluster=cl1".
   */
  public void installApplication(String path, String appName, Hashtable options,
                                 String workspace) throws Exception {
    List<ObjectName> targets = targets(((Hashtable)options.get("moduleToServer")).values());
    String cellPath = "Cell=" + targets.get(0).getKeyProperty("cell");
    repository.update(doc -> {
      for (Element cell : repository.resolve(doc, cellPath)) {
        Element deployment = (Element)cell.appendChild(doc.createElement("Deployment"));
        deployment.setAttribute("name", appName);
        deployment.setAttribute("sourcePath", path);
        setTargets(deployment, targets);
      }
    });
  }

  /**
   * Gives the application's MapModulesToServers task: the header row, then the application's
   * module with its targets joined by "+".
   */
  public Vector getApplicationInfo(String appName, Hashtable prefs, String workspace)
    throws Exception {
    Element deployment = deployment(repository.read(), appName);
    String cell = ((Element)deployment.getParentNode()).getAttribute("name");
    StringJoiner servers = new StringJoiner("+");
    NodeList targets = deployment.getElementsByTagName("*");
    for (int i = 0; i < targets.getLength(); i++) {
      Element target = (Element)targets.item(i);
      servers.add("WebSphere:cell=" + cell + (target.getTagName().equals("ClusterTarget") ?
                  ",cluster=" : ",node=" + target.getAttribute("nodeName") + ",server=") +
                  target.getAttribute("name"));
    }
    String[] columns = {"module", "server"};
    Vector<AppDeploymentTask> tasks = new Vector<AppDeploymentTask>();
    tasks.add(new AppDeploymentTask(MAP_MODULES_TO_SERVERS, columns,
                                    new String[][]{columns.clone(), {appName, servers.toString()}}));
    return tasks;
  }

  /**
   * Takes the tasks back: the application's targets become those that the rows of its
   * MapModulesToServers task name.
   */
  public void setApplicationInfo(String appName, Hashtable prefs, String workspace, Vector tasks)
    throws Exception {
    deployment(repository.read(), appName);
    List<String> servers = new ArrayList<String>();
    for (Object item : tasks) {
      AppDeploymentTask task = (AppDeploymentTask)item;
      if (task.getName().equals(MAP_MODULES_TO_SERVERS)) {
        int serverCol = Arrays.asList(task.getColumnNames()).indexOf("server");
        String[][] data = task.getTaskData();
        for (int row = 1; row < data.length; row++) {
          servers.add(data[row][serverCol]);
        }
      }
    }
    List<ObjectName> targets = targets(servers);
    repository.update(doc -> {
      for (Element deployment : repository.resolve(doc, "Deployment=" + appName)) {
        setTargets(deployment, targets);
      }
    });
  }

  private Element deployment(Document doc, String appName) throws Exception {
    List<Element> found = repository.resolve(doc, "Deployment=" + appName);
    if (found.isEmpty()) {
      throw new Exception("Application " + appName + " is not installed");
    }
    return found.get(0);
  }

  /**
   * Gives each target that the mappings name, once, e.g. two for "WebSphere:cell=c1,node=n1,
   * server=s1+WebSphere:cell=c1,cluster=cl1".
   */
  private static List<ObjectName> targets(Collection<?> mappings) throws Exception {
    List<ObjectName> targets = new ArrayList<ObjectName>();
    for (Object mapping : mappings) {
      for (String target : mapping.toString().split("\\+")) {
        ObjectName name = new ObjectName(target.trim());
        if (!targets.contains(name)) {
          targets.add(name);
        }
      }
    }
    return targets;
  }

  private static void setTargets(Element deployment, List<ObjectName> targets) {
    while (deployment.hasChildNodes()) {
      deployment.removeChild(deployment.getFirstChild());
    }
    for (ObjectName name : targets) {
      String cluster = name.getKeyProperty("cluster");
      Element target = deployment.getOwnerDocument().
        createElement(cluster == null ? "ServerTarget" : "ClusterTarget");
      target.setAttribute("name", cluster == null ? name.getKeyProperty("server") : cluster);
      if (cluster == null) {
        target.setAttribute("nodeName", name.getKeyProperty("node"));
      }
      deployment.appendChild(target);
    }
  }
}
