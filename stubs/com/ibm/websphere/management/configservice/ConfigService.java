/*
 * Stand-in for WebSphere's configuration service, part of the plain stand-in for WebSphere in
 * stubs/. The cell's configuration lives in the XML file named by the system property
 * was.repository: an element for each configuration object, its tag the type, its XML attributes
 * its attributes, contained objects as child elements. A session works on a copy of the file that
 * it alone sees until save writes it back.
 */
package com.ibm.websphere.management.configservice;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import com.ibm.websphere.management.Session;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ConfigService {

  /**
   * The types that give their objects a folder of their own in the config ID, with the folder's
   * name in their parent's folder and their file, e.g. cells/c1/nodes/n1|node.xml.
   */
  private static final Map<String, String[]> FOLDERS =
    Map.of("Cell", new String[]{"cells", "cell.xml"}, "Node", new String[]{"nodes", "node.xml"},
           "Server", new String[]{"servers", "server.xml"},
           "ServerCluster", new String[]{"clusters", "cluster.xml"});

  /**
   * The working copy of the configuration of each open session.
   */
  private final Map<Session, Document> sessions = new WeakHashMap<Session, Document>();

  /**
   * Gives every object matching a containment path such as "Cell=c1:Node=n1:Server=s1", each
   * inside the one before; an empty name matches any.
   */
  public ObjectName[] resolve(Session session, String path) throws Exception {
    return names(resolve(document(session), path));
  }

  /**
   * Gives the elements of the configuration that match a containment path.
   */
  public List<Element> resolve(Document doc, String path) {
    List<Node> scopes = List.of(doc);
    List<Element> found = new ArrayList<Element>();
    for (String step : path.split(":")) {
      String[] typeAndName = step.split("=", 2);
      String name = typeAndName.length == 1 ? "" : typeAndName[1];
      found = new ArrayList<Element>();
      for (Node scope : scopes) {
        for (Element e : descendants(scope, typeAndName[0])) {
          if ((name.isEmpty() || name.equals(displayName(e))) && !found.contains(e)) {
            found.add(e);
          }
        }
      }
      scopes = new ArrayList<Node>(found);
    }
    return found;
  }

  /**
   * Gives the objects of the pattern's type inside scope, everywhere when scope is null, nearer
   * ones first.
   */
  public ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern,
                                         QueryExp query) throws Exception {
    Node from = scope == null ? document(session) : find(session, scope);
    return names(descendants(from, pattern.getKeyProperty(ConfigServiceHelper.TYPE)));
  }

  /**
   * Gives an attribute's value, null where it has none; "entries" gives an AttributeList of each
   * contained entry, "deploymentTargets" the ObjectName of each contained target.
   */
  public Object getAttribute(Session session, ObjectName id, String name) throws Exception {
    Element e = find(session, id);
    if (name.equals("entries")) {
      ArrayList<AttributeList> entries = new ArrayList<AttributeList>();
      for (Element entry : children(e)) {
        AttributeList list = new AttributeList();
        NamedNodeMap attributes = entry.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
          list.add(new Attribute(attributes.item(i).getNodeName(),
                                 attributes.item(i).getNodeValue()));
        }
        entries.add(list);
      }
      return entries;
    }
    if (name.equals("deploymentTargets")) {
      return new ArrayList<ObjectName>(List.of(names(children(e))));
    }
    return e.hasAttribute(name) ? e.getAttribute(name) : null;
  }

  public Object getAttribute(Session session, ObjectName id, String name, boolean expand)
    throws Exception {
    return getAttribute(session, id, name);
  }

  /**
   * Adds a contained object of the given type with the given attributes.
   */
  public ObjectName createConfigData(Session session, ObjectName parent, String attributeName,
                                     String type, AttributeList attributes) throws Exception {
    return name(append(find(session, parent), type, attributes));
  }

  /**
   * Sets or replaces the given attributes.
   */
  public void setAttributes(Session session, ObjectName id, AttributeList attributes)
    throws Exception {
    set(find(session, id), attributes);
  }

  /**
   * Appends an element with the given attributes to a list attribute.
   */
  public void addElement(Session session, ObjectName id, String attributeName,
                         AttributeList attributes, int index) throws Exception {
    append(find(session, id), attributeName, attributes);
  }

  /**
   * Writes what was changed through the session to the file.
   */
  public void save(Session session, boolean overwriteOnConflict) throws Exception {
    write(document(session));
  }

  /**
   * Drops what was changed through the session and not saved.
   */
  public void discard(Session session) {
    sessions.remove(session);
  }

  /**
   * Reads the saved configuration from the file.
   */
  public Document read() throws Exception {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(repository());
    strip(doc);
    return doc;
  }

  /**
   * Makes a change outside sessions: to the file at once, and to the copy of every open session,
   * so that its save keeps the change.
   */
  public void update(Consumer<Document> change) throws Exception {
    Document saved = read();
    change.accept(saved);
    write(saved);
    sessions.values().forEach(change);
  }

  private static File repository() {
    return new File(System.getProperty("was.repository"));
  }

  private static void write(Document doc) throws Exception {
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    transformer.transform(new DOMSource(doc), new StreamResult(repository()));
  }

  /**
   * Removes the blank text between elements, which the writer's indenting gives back.
   */
  private static void strip(Node node) {
    for (Node child = node.getFirstChild(), next; child != null; child = next) {
      next = child.getNextSibling();
      if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().isBlank()) {
        node.removeChild(child);
      } else {
        strip(child);
      }
    }
  }

  private Document document(Session session) throws Exception {
    Document doc = sessions.get(session);
    if (doc == null) {
      doc = read();
      sessions.put(session, doc);
    }
    return doc;
  }

  /**
   * Finds the element of an ObjectName in the session's copy, following the positions that end
   * its config ID, e.g. "#Server_1.2.3".
   */
  private Element find(Session session, ObjectName id) throws Exception {
    String configId = id.getKeyProperty(ConfigServiceHelper.ID);
    Node node = document(session);
    for (String position : configId.substring(configId.lastIndexOf('_') + 1).split("\\.")) {
      node = children(node).get(Integer.parseInt(position) - 1);
    }
    return (Element)node;
  }

  private static ObjectName[] names(List<Element> elements) {
    ObjectName[] names = new ObjectName[elements.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = name(elements.get(i));
    }
    return names;
  }

  private static ObjectName name(Element e) {
    return ConfigServiceHelper.createObjectName(folder(e) + "#" + e.getTagName() + "_" +
                                                position(e), e.getTagName(), displayName(e));
  }

  private static String displayName(Element e) {
    if (e.hasAttribute("name")) {
      return e.getAttribute("name");
    }
    return e.hasAttribute("displayName") ? e.getAttribute("displayName") : null;
  }

  /**
   * Gives "folder|file" of the config ID: an object stands in the folder of the nearest object
   * around it, or itself, that has one.
   */
  private static String folder(Node node) {
    if (!(node instanceof Element)) {
      return "|";
    }
    String outer = folder(node.getParentNode());
    String[] folder = FOLDERS.get(node.getNodeName());
    if (folder == null) {
      return outer;
    }
    String parent = outer.substring(0, outer.indexOf('|'));
    return (parent.isEmpty() ? "" : parent + "/") + folder[0] + "/" +
      displayName((Element)node) + "|" + folder[1];
  }

  /**
   * Gives the element's position among its parent's elements, after its parent's own, e.g. 1.2.3;
   * objects are only appended, so positions stay.
   */
  private static String position(Element e) {
    Node parent = e.getParentNode();
    String index = String.valueOf(children(parent).indexOf(e) + 1);
    return parent instanceof Element ? position((Element)parent) + "." + index : index;
  }

  private static List<Element> children(Node parent) {
    List<Element> children = new ArrayList<Element>();
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child instanceof Element) {
        children.add((Element)child);
      }
    }
    return children;
  }

  /**
   * Gives the elements of a type inside a node, nearer ones first.
   */
  private static List<Element> descendants(Node scope, String type) {
    List<Element> found = new ArrayList<Element>();
    Deque<Element> queue = new ArrayDeque<Element>(children(scope));
    while (!queue.isEmpty()) {
      Element e = queue.poll();
      if (e.getTagName().equals(type)) {
        found.add(e);
      }
      queue.addAll(children(e));
    }
    return found;
  }

  private static Element append(Element parent, String tag, AttributeList attributes) {
    Element child = parent.getOwnerDocument().createElement(tag);
    parent.appendChild(child);
    set(child, attributes);
    return child;
  }

  /**
   * Sets each attribute; a list, such as a Library's classPath, becomes an element for each item.
   */
  private static void set(Element e, AttributeList attributes) {
    for (Attribute attribute : attributes.asList()) {
      if (attribute.getValue() instanceof List) {
        for (Object item : (List<?>)attribute.getValue()) {
          e.appendChild(e.getOwnerDocument().createElement(attribute.getName())).
            setTextContent(String.valueOf(item));
        }
      } else {
        e.setAttribute(attribute.getName(), String.valueOf(attribute.getValue()));
      }
    }
  }
}
