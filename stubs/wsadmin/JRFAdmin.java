/*
 * Example for the stand-in for WebSphere in stubs/: it plays the part of an administrator's
 * script, calling WasJRFService on the cell in the file named by the system property
 * was.repository.
 *
 * Usage: JRFAdmin apply TARGET | JRFAdmin check TARGET
 */
package wsadmin;

import oracle.jrf.PortabilityLayerException;
import oracle.jrf.was.WasJRFService;

public class JRFAdmin {

  public static void main(String[] args) throws Exception {
    if (args.length != 2 || !(args[0].equals("apply") || args[0].equals("check"))) {
      System.err.println("Usage: JRFAdmin apply TARGET | JRFAdmin check TARGET");
      System.exit(2);
    }
    WasJRFService service = new WasJRFService();
    try {
      if (args[0].equals("apply")) {
        service.applyJRF(args[1]);
        System.out.println("JRF applied to " + args[1]);
      } else {
        System.out.println(service.checkIfJRFApplied(args[1]));
      }
    } catch (PortabilityLayerException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }
}
