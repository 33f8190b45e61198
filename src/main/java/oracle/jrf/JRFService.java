/*
 * The service that an administrator's script calls to make an application server target ready
 * for JRF; each platform supplies its own subclass, such as oracle.jrf.was.WasJRFService.
 */
package oracle.jrf;

public abstract class JRFService {

  /**
   * Applies the JRF customization on the target given in string form.
   */
  public abstract void applyJRF(String target) throws Exception;

  /**
   * Checks whether the JRF customization has been applied on the target given in string form.
   */
  public abstract boolean checkIfJRFApplied(String target) throws Exception;
}
