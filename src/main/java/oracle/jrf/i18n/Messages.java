/*
 * Supplies the default table of message texts keyed by identifiers of the form JRF-nnnnn, which
 * java.util.ResourceBundle serves when no locale-specific subclass matches or when a key is absent
 * from one. The class only hands back a static two-column array. ListResourceBundle turns that
 * array into a lookup map on first use, so entry order does not affect lookups and the identifiers
 * need not be sorted. Texts carry numbered placeholders such as {0} and {1}, which callers fill
 * with arguments when the message is formatted.
 */
package oracle.jrf.i18n;

import java.util.ListResourceBundle;

/**
 * Because this class has the bare base name, it is the parent at the end of the fallback chain for
 * the _de and _es subclasses, so any key those lack resolves here; apart from the static table it
 * holds no state.
 */
public final class Messages extends ListResourceBundle implements JRFMessageID
{
  /**
   * ListResourceBundle calls this lazily, once, when the first key is looked up, and copies the
   * pairs into its own map; a null key or value in the array would make that load throw
   * NullPointerException.
   */
  @Override
  public Object[][] getContents()
  {
    // The same static array is returned on every call without a copy, so changing its rows at
    // runtime would change what any bundle instance of this class loads afterwards.
    return MESSAGES_;
  }

  /**
   * Each row is a {key, text} pair, and keys must be unique because a later duplicate would
   * silently replace an earlier one in the lookup map. The first row maps a class-style key to an
   * empty string, and the comment below it separates that row from the numbered messages. Example:
   * getString on JRF-10018 returns the text with {0} still in it, and formatting that text with
   * java.text.MessageFormat and the argument srv1 puts srv1 between the double quotes.
   */
  private static final Object[][] MESSAGES_ = {
    {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},

    // failure
    {"JRF-10001", "Fail to retrieve the application identifier. The internal exception is: {0}."},
    {"JRF-10002", "Fail to retrieve the WebLogic domain adminser server name. The internal exception is: {0}."},
    {"JRF-10003", "Fail to retrieve the current server name. The internal exception is: {0}."},
    {"JRF-10004", "Fail to check if the current server is admin server. The internal exception is: {0}."},
    {"JRF-10005", "Fail to retrieve the server log path. The internal exception is: {0}."},
    {"JRF-10006", "Fail to copy the config file from {0} to the server directory {1}. The internal exception is: {2}."},
    {"JRF-10007", "Fail to retrieve the system property domain.home."},
    {"JRF-10008", "I/O exception occurs when aceessing to the JRF template at {0}."},
    {"JRF-10009", "I/O exception occurs when parsing config/config.xml from the JRF template at {0}."},
    {"JRF-10010", "The file config.xml under domain {0} does not exist."},
    {"JRF-10011", "Fail to parse the config.xml file from JRF template."},
    {"JRF-10012", "Fail to retrieve the property for the Common Components Home."},
    {"JRF-10013", "The specified Oracle Home directory {0} does not exist."},
    {"JRF-10014", "Fail to retrieve the current server name. The internal exception is: {0}."},
    {"JRF-10015", "The specified application server platform {0} is not supported by JRF."},
    {"JRF-10024", "JRF is unable to determine the current application server platform."},
    {"JRF-10016", "The initialization of the server config directory from the Oracle Home {0} with domain directory {1} for copying fails. The internal exception is: {2}."},
    {"JRF-10017", "Unable to invoke {0} because the domain {1} has not been extended with JRF template."},
    {"JRF-10018", "Server or cluster \"{0}\" is not found."},
    {"JRF-10019", "Could not obtain edit lock on the domain"},

    {"JRF-20001", "Read domain {0} to applyJRF"},
    {"JRF-20002", "Update JRF changes to domain {0} in {1} mode"},
    {"JRF-20003", "Target JRF components to \"{0}\""},
    {"JRF-20004", "Cannot copy {0} to {1}: \"{2}\""},
    {"JRF-20005", "Environment variables {0} not set"},
    {"JRF-20006", "Copying JRF configuration files from {0} to {1}"},
    {"JRF-20007", "Unable to add help for JRF commands: \"{0}\""},
    {"JRF-20008", "No domain has been read"},
    {"JRF-20009", "JRF component or service with type \"{0}\" and name \"{1}\" is not found."},
    {"JRF-10020", "Could not load/instantiate a WebLogic server platform support instance."},
    {"JRF-10021", "Could not load/instantiate a WebSphere server platform support instance."},
    {"JRF-10025", "Could not load/instantiate a JBoss server platform support instance."},
    {"JRF-10023", "Could not load system property 'oracle.server.config.dir'."},
    {"JRF-10022", "Could not load system property 'oracle.domain.config.dir'."},
    {"JRF-20010", "{0} is not found."},
    {"JRF-20011", "Node GUID does not exist or node is empty in {0}."},
    {"JRF-20012", "System properties {0} not set"},
    {"JRF-20013", "Target does not exist or not valid :  {0}."},
    {"JRF-20014", "Failed to create library at : {0}."},
    {"JRF-20015", "Failed to create custom service : {0}."},
    {"JRF-20016", "JRF_FAILED_CREATE_URLPROVIDER : {0}."},
    {"JRF-20017", "Failed to config jvm args for : {0}."},
    {"JRF-20018", "Failed to add jvm system property for : {0}."},
    {"JRF-20019", "Failed to parse template: {0}."},
    {"JRF-20020", "Failed to get variable {0} from {1}."},
    {"JRF-20021", "Failed to update targets of application {0}."},
    {"JRF-20022", "Failed to update {0}."},
    {"JRF-20023", "Failed to install application {0}."},
    {"JRF-20024", "Failed to create variable {0} for {1}."},
    {"JRF-20025", "Need to apply jrf template to cell."},
    {"JRF-20028", "JRFService not supported"},
    {"JRF-20029", "MapModulesToServers is disabled, cannot modify target of application {0}."},
    {"JRF-20030", "Enable StartupBeansService failed on server {0}."},
    {"JRF-10026", "Failed to get application server edition"},
    {"JRF-10027", "Operation is not supported on this application server edition"},
    {"JRF-20026", "Could not load/instantiate {0} JRFService instance."},
    {"JRF-10028", "Invoke startup and shutdown class {0}"},
    {"JRF-10029", "String {0} is in invalid format .  Example of correct string format is {1}"},

  };

}
