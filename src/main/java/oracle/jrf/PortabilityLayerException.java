/*
 * The checked exception through which JRF reports a failure to its caller, its message taken
 * from the oracle.jrf.i18n bundles.
 */
package oracle.jrf;

public class PortabilityLayerException extends Exception {

  public PortabilityLayerException(String message) {
    super(message);
  }

  /**
   * Wraps a cause and keeps its message, so a wrapped JRF message still reaches the caller.
   */
  public PortabilityLayerException(Throwable cause) {
    super(cause.getMessage(), cause);
  }

  public PortabilityLayerException(String message, Throwable cause) {
    super(message, cause);
  }
}
