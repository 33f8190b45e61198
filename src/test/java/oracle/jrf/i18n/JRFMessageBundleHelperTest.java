/*
 * Checks that JRFMessageBundleHelper reads the bundle of the default locale and formats the text
 * only when arguments are given.
 */
package oracle.jrf.i18n;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class JRFMessageBundleHelperTest {

  /**
   * Locale.setDefault is JVM-wide, so the locale seen at construction is restored after each test.
   */
  private final Locale locale = Locale.getDefault();

  @After
  public void restoreLocale() {
    Locale.setDefault(locale);
  }

  @Test
  public void formatsTheTextOfTheDefaultLocale() {
    Locale.setDefault(Locale.FRANCE);
    assertEquals("La cible n'existe pas ou n'est pas valide : Cell=x.",
                 JRFMessageBundleHelper.msg.getString("JRF-20013", new String[]{"Cell=x"}));
    // Null arguments return the text as it stands, without MessageFormat.
    assertEquals("Impossible d'extraire la propri\u00E9t\u00E9 du r\u00E9pertoire d'origine " +
                 "Composants communs.", JRFMessageBundleHelper.msg.getString("JRF-10012", null));
  }
}
