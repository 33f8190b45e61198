/*
 * Turns a JRF-nnnnn message identifier into its text in the default locale's language.
 */
package oracle.jrf.i18n;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class JRFMessageBundleHelper {

  public static final JRFMessageBundleHelper msg = new JRFMessageBundleHelper();

  /**
   * Gives the text of a message from the Messages bundle of the default locale, falling back to
   * Messages itself. A text with arguments is a java.text.MessageFormat pattern; one without is
   * given as it stands, as the bundles write their apostrophes for it.
   *
   * @param id the message identifier, e.g. JRF-20013
   * @param args the values of the placeholders {0}, {1}, ...
   */
  public String getString(String id, Object[] args) {
    String text = ResourceBundle.getBundle(Messages.class.getName()).getString(id);
    if (args == null || args.length == 0) {
      return text;
    }
    return MessageFormat.format(text, args);
  }
}
