/*
 * Supplies French text for the JRF message IDs as a java.util.ListResourceBundle, so a
 * ResourceBundle.getBundle lookup for a French locale can turn a key such as JRF-10001 into its
 * localized pattern. The bundle machinery calls getContents, indexes the key/value rows it
 * returns, and then answers getString or getObject by key. The {n} placeholders and doubled
 * apostrophes in the patterns follow java.text.MessageFormat syntax, so callers fill in the
 * arguments after the lookup. The only state is the one static table, built when the class
 * initializes and never changed by this class.
 */
package oracle.jrf.i18n;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what lets ResourceBundle.getBundle choose this class for French locales, and
 * any key missing here is then sought in the parent bundle of the chain. JRFMessageID is
 * implemented, but this body uses none of its members.
 */
public final class Messages_fr extends ListResourceBundle implements JRFMessageID {
  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads the array
   * to build its key-to-text table, and a null key or value in any row would make that step throw
   * NullPointerException.
   */
  public Object[][] getContents() { return MESSAGES_; }

  /**
   * Each row is {key, pattern}. The rows are not in numeric order, for example JRF-10024 follows
   * JRF-10015 and several 100xx IDs sit among the 200xx ones, but this is harmless because lookup
   * goes by key, not position. In patterns with placeholders, '' stands for one apostrophe:
   * formatting "Impossible d''extraire ... : {0}." with the argument X yields "Impossible
   * d'extraire ... : X.". Placeholders are positional, so JRF-10006 needs the source, the server
   * directory and the inner exception in that order. JRF-10003 and JRF-10014 carry identical text
   * under different keys.
   */
  private static final Object[][] MESSAGES_ = new Object[][] {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { "JRF-10001", "Impossible d''extraire l''identificateur d''application. Exception interne : {0}." },
    { "JRF-10002", "Impossible d''extraire le nom de serveur d''administration du domaine WebLogic. Exception interne : {0}." },
    { "JRF-10003", "Impossible d''extraire le nom de serveur en cours. Exception interne : {0}." },
    { "JRF-10004", "Impossible de v\u00E9rifier si le serveur en cours est le serveur d''administration. Exception interne : {0}." },
    { "JRF-10005", "Impossible d''extraire le chemin du journal du serveur. Exception interne : {0}." },
    { "JRF-10006", "Impossible de copier le fichier de configuration de {0} vers le r\u00E9pertoire du serveur {1}. Exception interne : {2}." },
    { "JRF-10007", "Impossible d'extraire la propri\u00E9t\u00E9 syst\u00E8me domain.home." },
    { "JRF-10008", "Une exception d''E/S se produit lors de l''acc\u00E8s au mod\u00E8le JRF \u00E0 l''emplacement {0}." },
    { "JRF-10009", "Une exception d''E/S se produit lors de l''analyse du fichier config/config.xml \u00E0 partir du mod\u00E8le JRF \u00E0 l''emplacement {0}." },
    { "JRF-10010", "Le fichier config.xml situ\u00E9 sous le domaine {0} n''existe pas." },
    { "JRF-10011", "Impossible d'analyser le fichier config.xml \u00E0 partir du mod\u00E8le JRF." },
    { "JRF-10012", "Impossible d'extraire la propri\u00E9t\u00E9 du r\u00E9pertoire d'origine Composants communs." },
    { "JRF-10013", "Le r\u00E9pertoire d''origine Oracle Home indiqu\u00E9, {0},  n''existe pas." },
    { "JRF-10014", "Impossible d''extraire le nom de serveur en cours. Exception interne : {0}." },
    { "JRF-10015", "La plate-forme de serveur d''applications sp\u00E9cifi\u00E9e, {0}, n''est pas prise en charge par JRF." },
    { "JRF-10024", "JRF ne peut pas d\u00E9terminer la plate-forme de serveur d'applications en cours." },
    { "JRF-10016", "L''initialisation du r\u00E9pertoire de configuration du serveur \u00E0 partir du r\u00E9pertoire d''origine Oracle Home {0} avec le r\u00E9pertoire de domaine {1} pour des raisons de copie a \u00E9chou\u00E9. Exception interne : {2}." },
    { "JRF-10017", "Impossible d''appeler {0} car le domaine {1} n''a pas \u00E9t\u00E9 \u00E9tendu avec le mod\u00E8le JRF." },
    { "JRF-10018", "Serveur ou cluster \"{0}\" introuvable." },
    { "JRF-10019", "Impossible d'obtenir le verrou sur le domaine" },

    { "JRF-20001", "Lire le domaine {0} pour appliquer le mod\u00E8le JRF" },
    { "JRF-20002", "Mettre \u00E0 jour les modifications JRF sur le domaine {0} en mode {1}" },
    { "JRF-20003", "Cibler les composants JRF sur \"{0}\"" },
    { "JRF-20004", "Impossible de copier {0} vers {1} : \"{2}\"" },
    { "JRF-20005", "Variables d''environnement {0} non d\u00E9finies" },
    { "JRF-20006", "Copie des fichiers de configuration JRF de {0} vers {1}" },
    { "JRF-20007", "Impossible d''ajouter l''aide des commandes JRF : \"{0}\"" },        
    { "JRF-20008", "Aucun domaine n'a \u00E9t\u00E9 lu" },
    { "JRF-20009", "Le composant JRF ou le service dot\u00E9 du type \"{0}\" et du nom \"{1}\" est introuvable." },
    { "JRF-10020", "Impossible de charger/instancier une instance de prise en charge de plate-forme de serveur WebLogic." },
    { "JRF-10021", "Impossible de charger/instancier une instance de prise en charge de plate-forme de serveur WebSphere." },
    { "JRF-10025", "Impossible de charger/instancier une instance de prise en charge de plate-forme de serveur JBoss." },
    { "JRF-10023", "Impossible de charger la propri\u00E9t\u00E9 syst\u00E8me 'oracle.server.config.dir'." },
    { "JRF-10022", "Impossible de charger la propri\u00E9t\u00E9 syst\u00E8me 'oracle.domain.config.dir'." },
    { "JRF-20010", "{0} est introuvable." },
    { "JRF-20011", "Le GUID de noeud n''existe pas ou le noeud est vide dans {0}." },
    { "JRF-20012", "Propri\u00E9t\u00E9s syst\u00E8me {0} non d\u00E9finies" },
    { "JRF-20013", "La cible n''existe pas ou n''est pas valide : {0}." },
    { "JRF-20014", "Echec de la cr\u00E9ation de la biblioth\u00E8que \u00E0 l''emplacement {0}." },
    { "JRF-20015", "Echec de la cr\u00E9ation du service personnalis\u00E9 : {0}." },
    { "JRF-20016", "JRF_FAILED_CREATE_URLPROVIDER : {0}." },     
    { "JRF-20017", "Echec de la configuration des arguments de la JVM pour {0}." },
    { "JRF-20018", "Echec de l''ajout de la propri\u00E9t\u00E9 syst\u00E8me de la JVM pour {0}." },
    { "JRF-20019", "Echec de l''analyse du mod\u00E8le : {0}." },
    { "JRF-20020", "Echec de l''obtention de la variable {0} \u00E0 partir de {1}." },
    { "JRF-20021", "Echec de la mise \u00E0 jour des cibles de l''application {0}." },
    { "JRF-20022", "Echec de la mise \u00E0 jour de {0}." },
    { "JRF-20023", "Echec de l''installation de l''application {0}." },
    { "JRF-20024", "Echec de la cr\u00E9ation de la variable {0} pour {1}." },
    { "JRF-20025", "Le mod\u00E8le JRF doit \u00EAtre appliqu\u00E9 \u00E0 la cellule." },
    { "JRF-20028", "Service JRF non pris en charge"},
    { "JRF-20029", "Le param\u00E8tre MapModulesToServers est d\u00E9sactiv\u00E9. Impossible de modifier la cible de l''application {0}."},
    { "JRF-20030", "Echec de l''activation de StartupBeansService sur le serveur {0}."},
    { "JRF-10026", "Echec de l'obtention de l'\u00E9dition du serveur d'applications"},
    { "JRF-10027", "Op\u00E9ration non prise en charge par cette \u00E9dition du serveur d'applications"},
    { "JRF-20026", "Impossible de charger/d''instancier une instance de service JRF {0}." },
    { "JRF-10028", "Appeler la classe de d\u00E9marrage et d''arr\u00EAt {0}" },
    { "JRF-10029", "Le format de la cha\u00EEne {0} n''est pas valide. Exemple de format de cha\u00EEne correct : {1}" }
  };

}
