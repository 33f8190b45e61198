/*
 * Provides the Spanish texts for the JRF-nnnnn identifiers, and ResourceBundle.getBundle selects
 * it for locales whose language is es. A request for es_MX also lands here when no Messages_es_MX
 * class exists, because getBundle drops the country before the language when building candidates.
 * Lookups that miss in this table continue to the parent, the base Messages class, so a gap yields
 * the default text instead of an error. As in the other locale classes, getContents returns a
 * static key and text array that ListResourceBundle indexes into a map on first use.
 */
package oracle.jrf.i18n;

import java.util.ListResourceBundle;

/**
 * The _es suffix on the class name is the sole link to Spanish locales; getBundle derives the
 * class name from the base name plus the locale, so a rename would detach it.
 */
public final class Messages_es extends ListResourceBundle implements JRFMessageID
{
  /**
   * ListResourceBundle invokes this once, under its own lock, when a key is first requested, and
   * builds its lookup map from the rows; later lookups do not call it again.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so any runtime change to its rows would show up in
    // every bundle instance of this class that loads afterwards.
    return MESSAGES_;
  }

  private static final Object[][] MESSAGES_ = {
    {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},

    // failure
    {"JRF-10001", "Fallo al recuperar el identificador de la aplicaci\u00f3n. La excepci\u00f3n interna es: {0}."},
    {"JRF-10002", "Fallo al recuperar el nombre de servidor de administraci\u00f3n del dominio de WebLogic. La excepci\u00f3n interna es: {0}."},
    {"JRF-10003", "Fallo al recuperar el nombre del servidor actual. La excepci\u00f3n interna es: {0}."},
    {"JRF-10004", "Fallo al comprobar si el servidor actual es el servidor de administraci\u00f3n. La excepci\u00f3n interna es: {0}."},
    {"JRF-10005", "Fallo al recuperar la ruta de acceso de log del servidor. La excepci\u00f3n interna es: {0}."},
    {"JRF-10006", "Fallo al copiar el archivo de configuraci\u00f3n de {0} al directorio del servidor {1}. La excepci\u00f3n interna es: {2}."},
    {"JRF-10007", "Fallo al recuperar la propiedad del sistema domain.home."},
    {"JRF-10008", "Se ha producido una excepci\u00f3n de E/S al acceder a la plantilla JRF en {0}."},
    {"JRF-10009", "Se ha producido una excepci\u00f3n de E/S al analizar config/config.xml desde la plantilla JRF en {0}."},
    {"JRF-10010", "El archivo config.xml del dominio {0} no existe."},
    {"JRF-10011", "Fallo al analizar el archivo config.xml desde la plantilla JRF."},
    {"JRF-10012", "Fallo al recuperar la propiedad para el directorio ra\u00edz de componentes comunes."},
    {"JRF-10013", "El directorio ra\u00edz de Oracle especificado {0} no existe."},
    {"JRF-10014", "Fallo al recuperar el nombre del servidor actual. La excepci\u00f3n interna es: {0}."},
    {"JRF-10015", "La plataforma del servidor de aplicaciones especificada {0} no est\u00e1 soportada por JRF."},
    {"JRF-10024", "JRF no puede determinar la plataforma del servidor de aplicaciones actual."},
    {"JRF-10016", "Fallo de inicializaci\u00f3n del directorio de configuraci\u00f3n del servidor desde el directorio de ra\u00edz de Oracle {0} con el directorio de dominio {1} para copiar. La excepci\u00f3n interna es: {2}."},
    {"JRF-10017", "No se ha podido llamar a {0} porque el dominio {1} no se ha ampliado con la plantilla JRF."},
    {"JRF-10018", "No se ha encontrado el servidor o el cluster \"{0}\"."},
    {"JRF-10019", "No se ha podido obtener el bloqueo de edici\u00f3n en el dominio"},

    {"JRF-20001", "Leer dominio {0} para aplicar JRF"},
    {"JRF-20002", "Actualizar cambios de JRF en el dominio {0} en modo {1}"},
    {"JRF-20003", "Aplicar destino de componentes de JRF para \"{0}\""},
    {"JRF-20004", "No se puede copiar {0} en {1}: \"{2}\""},
    {"JRF-20005", "No se han definido las variables de entorno {0}"},
    {"JRF-20006", "Copiando archivos de configuraci\u00f3n de JRF de {0} en {1}"},
    {"JRF-20007", "No se ha podido agregar ayuda para los comandos JRF: \"{0}\""},
    {"JRF-20008", "No se ha le\u00eddo ning\u00fan dominio"},
    {"JRF-20009", "No se ha encontrado el servicio o componente de JRF con el tipo \"{0}\" y el nombre \"{1}\"."},
    {"JRF-10020", "No se ha podido cargar/instanciar una instancia de soporte de la plataforma del servidor de WebLogic."},
    {"JRF-10021", "No se ha podido cargar/instanciar una instancia de soporte de la plataforma del servidor de WebSphere."},
    {"JRF-10025", "No se ha podido cargar/instanciar una instancia de soporte de la plataforma del servidor de JBoss."},
    {"JRF-10023", "No se ha podido cargar la propiedad del sistema 'oracle.server.config.dir'."},
    {"JRF-10022", "No se ha podido cargar la propiedad del sistema 'oracle.domain.config.dir'."},
    {"JRF-20010", "No se ha encontrado {0}."},
    {"JRF-20011", "No existe el GUID de nodo o el nodo est\u00e1 vac\u00edo en {0}."},
    {"JRF-20012", "Las propiedades del sistema {0} no est\u00e1n definidas"},
    {"JRF-20013", "El destino no existe o no es v\u00e1lido: {0}."},
    {"JRF-20014", "Fallo al crear la biblioteca en: {0}."},
    {"JRF-20015", "Fallo al crear el servicio personalizado: {0}."},
    {"JRF-20016", "JRF_FAILED_CREATE_URLPROVIDER : {0}."},
    {"JRF-20017", "Fallo al configurar argumentos de jvm para: {0}."},
    {"JRF-20018", "Fallo al agregar la propiedad del sistema jvm para: {0}."},
    {"JRF-20019", "Fallo al analizar la plantilla: {0}."},
    {"JRF-20020", "Fallo al obtener la variable {0} de {1}."},
    {"JRF-20021", "Fallo al actualizar los destinos de la aplicaci\u00f3n {0}."},
    {"JRF-20022", "Fallo al actualizar {0}."},
    {"JRF-20023", "Fallo al instalar la aplicaci\u00f3n {0}."},
    {"JRF-20024", "Fallo al crear la variable {0} para {1}."},
    {"JRF-20025", "Es necesario aplicar la plantilla jrf a la celda."},
    {"JRF-20028", "Servicio de JRF no soportado"},
    {"JRF-20029", "MapModulesToServers est\u00e1 desactivado; no se puede modificar el destino de la aplicaci\u00f3n {0}."},
    {"JRF-20030", "Fallo al activar StartupBeansService en el servidor {0}."},
    {"JRF-10026", "Fallo al obtener la edici\u00f3n del servidor de aplicaciones"},
    {"JRF-10027", "Operaci\u00f3n no soportada en esta edici\u00f3n del servidor de aplicaciones"},
    {"JRF-20026", "No se ha podido cargar/instanciar una instancia de servicio de JRF de {0}."},
    {"JRF-10028", "Llamar a la clase de inicio y de cierre {0}"},
    {"JRF-10029", "La cadena {0} no tiene un formato v\u00e1lido. Un ejemplo de formato de cadena correcto es {1}"},
  };

}
