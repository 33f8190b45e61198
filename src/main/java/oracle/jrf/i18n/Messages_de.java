/*
 * Provides the German texts for the same JRF-nnnnn identifiers, chosen by ResourceBundle.getBundle
 * when the requested locale has language de. For that lookup the bundle's parent is the base
 * Messages class, so any identifier missing here falls back to the default text rather than
 * throwing MissingResourceException. The structure mirrors the base class exactly: a static array
 * of key and text pairs returned unchanged from getContents. Placeholder numbers in each
 * translation must refer to the same caller arguments as in the base text even where word order
 * moves them, as in JRF-20003, where {0} shifts from the end of the sentence to its middle.
 */
package oracle.jrf.i18n;

import java.util.ListResourceBundle;

/**
 * Found by naming convention, so the _de suffix on the class name is what ties it to German
 * locales; with any other suffix getBundle would not pick it and callers would see the parent's
 * text.
 */
public final class Messages_de extends ListResourceBundle implements JRFMessageID
{
  /**
   * Called by ListResourceBundle on the first key lookup; the returned pairs are copied into its
   * internal map, which then answers getString and getObject for this bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the one static array without copying, so every bundle instance of this class
    // loads from the same rows.
    return MESSAGES_;
  }

  private static final Object[][] MESSAGES_ = {
    {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},

    // failure
    {"JRF-10001", "Anwendungs-ID konnte nicht abgerufen werden. Interne Exception: {0}."},
    {"JRF-10002", "Aminservername der WebLogic-Domain konnte nicht abgerufen werden. Interne Exception: {0}."},
    {"JRF-10003", "Aktueller Servername konnte nicht abgerufen werden. Interne Exception: {0}."},
    {"JRF-10004", "Es konnte nicht gepr\u00fcft werden, ob der aktuelle Server der Adminserver ist. Interne Exception: {0}."},
    {"JRF-10005", "Server-Log-Pfad konnte nicht abgerufen werden. Interne Exception: {0}."},
    {"JRF-10006", "Konfigurationsdatei konnte nicht von {0} in Serververzeichnis {1} kopiert werden. Interne Exception: {2}."},
    {"JRF-10007", "Systemeigenschaft domain.home konnte nicht abgerufen werden."},
    {"JRF-10008", "I/O-Exception beim Zugriff auf die JRF-Vorlage unter {0} aufgetreten."},
    {"JRF-10009", "I/O-Exception beim Parsen der config/config.xml von der JRF-Vorlage unter {0} aufgetreten."},
    {"JRF-10010", "Die Datei config.xml ist nicht in Domain {0} vorhanden."},
    {"JRF-10011", "Die Datei config.xml konnte nicht von der JRF-Vorlage geparst werden."},
    {"JRF-10012", "Die Eigenschaft f\u00fcr das Standardverzeichnis der allgemeinen Komponenten konnte nicht abgerufen werden."},
    {"JRF-10013", "Das angegebene Oracle Home-Verzeichnis {0} ist nicht vorhanden."},
    {"JRF-10014", "Der aktuelle Servername konnte nicht abgerufen werden. Interne Exception: {0}."},
    {"JRF-10015", "Die angegebene Anwendungsserverplattform {0} wird nicht von JRF unterst\u00fctzt."},
    {"JRF-10024", "JRF kann die aktuelle Plattform des Anwendungsservers nicht ermitteln."},
    {"JRF-10016", "Das Serverkonfigurationsverzeichnis kann nicht von Oracle Home {0} mit Domain-Verzeichnis {1} f\u00fcr den Kopiervorgang initialisiert werden. Interne Exception: {2}."},
    {"JRF-10017", "{0} kann nicht aufgerufen werden, da die Domain {1} nicht mit der JRF-Vorlage erweitert wurde."},
    {"JRF-10018", "Server oder Cluster \"{0}\" wurde nicht gefunden."},
    {"JRF-10019", "Bearbeitungssperre f\u00fcr die Domain konnte nicht angefordert werden"},

    {"JRF-20001", "Lesen Sie die Domain {0}, um JRF anzuwenden"},
    {"JRF-20002", "F\u00fchren Sie das Update der JRF-\u00c4nderungen an Domain {0} im Modus {1} aus"},
    {"JRF-20003", "Definieren Sie \"{0}\" als Ziel f\u00fcr die JRF-Komponenten"},
    {"JRF-20004", "{0} kann nicht in {1} kopiert werden: \"{2}\""},
    {"JRF-20005", "Umgebungsvariablen {0} nicht festgelegt"},
    {"JRF-20006", "JRF-Konfigurationsdateien werden von {0} in {1} kopiert"},
    {"JRF-20007", "Hilfe f\u00fcr folgende JRF-Befehle konnte nicht hinzugef\u00fcgt werden: \"{0}\""},
    {"JRF-20008", "Es wurde keine Domain gelesen"},
    {"JRF-20009", "JRF-Komponente oder Service mit Typ \"{0}\" und Name \"{1}\" wurde nicht gefunden."},
    {"JRF-10020", "Instanz zur Unterst\u00fctzung der WebLogic Server-Plattform konnte nicht geladen/instanziiert werden."},
    {"JRF-10021", "Instanz zur Unterst\u00fctzung der WebSphere Server-Plattform konnte nicht geladen/instanziiert werden."},
    {"JRF-10025", "Instanz zur Unterst\u00fctzung der JBoss-Serverplattform konnte nicht geladen/instanziiert werden."},
    {"JRF-10023", "Systemeigenschaft \"oracle.server.config.dir\" konnte nicht geladen werden."},
    {"JRF-10022", "Systemeigenschaft \"oracle.domain.config.dir\" konnte nicht geladen werden."},
    {"JRF-20010", "{0} nicht gefunden."},
    {"JRF-20011", "Knoten-GUID ist nicht vorhanden oder Knoten ist leer in {0}."},
    {"JRF-20012", "Systemeigenschaften {0} sind nicht festgelegt"},
    {"JRF-20013", "Ziel ist nicht vorhanden oder nicht g\u00fcltig: {0}."},
    {"JRF-20014", "Library konnte bei {0} nicht erstellt werden."},
    {"JRF-20015", "Benutzerdefinierter Service konnte nicht erstellt werden: {0}."},
    {"JRF-20016", "JRF_FAILED_CREATE_URLPROVIDER : {0}."},
    {"JRF-20017", "JVM-Argumente f\u00fcr {0} konnten nicht konfiguriert werden."},
    {"JRF-20018", "JVM-Systemeigenschaft f\u00fcr {0} konnte nicht hinzugef\u00fcgt werden."},
    {"JRF-20019", "Parsen von Vorlage nicht erfolgreich: {0}."},
    {"JRF-20020", "Variable {0} konnte nicht von {1} abgerufen werden."},
    {"JRF-20021", "Ziele von Anwendung {0} konnten nicht aktualisiert werden."},
    {"JRF-20022", "Aktualisieren von {0} nicht erfolgreich."},
    {"JRF-20023", "Anwendung {0} konnte nicht installiert werden."},
    {"JRF-20024", "Erstellen von Variable {0} f\u00fcr {1} nicht erfolgreich."},
    {"JRF-20025", "JRF-Vorlage muss auf die Zelle angewendet werden."},
    {"JRF-20028", "JRFService nicht unterst\u00fctzt"},
    {"JRF-20029", "MapModulesToServers ist deaktiviert. Ziel von Anwendung {0} kann nicht ge\u00e4ndert werden."},
    {"JRF-20030", "Aktivierung von StartupBeansService auf Server {0} nicht erfolgreich."},
    {"JRF-10026", "Edition des Anwendungsservers konnte nicht abgerufen werden"},
    {"JRF-10027", "Vorgang wird auf dieser Edition des Anwendungsservers nicht unterst\u00fctzt"},
    {"JRF-20026", "Eine {0}-JRFService-Instanz konnte nicht geladen/instanziiert werden."},
    {"JRF-10028", "Hoch- und Herunterfahrenklasse {0} aufrufen"},
    {"JRF-10029", "Zeichenfolge {0} hat ein ung\u00fcltiges Format. Beispiel f\u00fcr das korrekte Format f\u00fcr Zeichenfolgen: {1}"},

  };

}
