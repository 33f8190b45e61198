/*
 * Marks the bundles that hold the texts of the JRF-nnnnn message identifiers.
 */
package oracle.jrf.i18n;

public interface JRFMessageID {
}
