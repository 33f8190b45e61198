/*
 * Checks that a template missing beside WasJRFUtils is reported as JRF-20019 naming the template.
 */
package oracle.jrf.was;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Locale;

import oracle.jrf.PortabilityLayerException;

import org.junit.Test;

public class WasJRFUtilsTest {

  @Test
  public void aMissingTemplateIsReported() {
    Locale locale = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
    try {
      // getResourceAsStream gives null here, and parsing a null stream throws
      // IllegalArgumentException, which the catch of Exception turns into JRF-20019.
      WasJRFUtils.getResourcefromTemplate("missing.xml", "library");
      fail("a missing template was read");
    } catch (PortabilityLayerException e) {
      assertEquals("Failed to parse template: missing.xml.", e.getMessage());
    } finally {
      // The default locale is JVM-wide, so it is restored whatever the outcome.
      Locale.setDefault(locale);
    }
  }
}
