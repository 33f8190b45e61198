/*
 * Supplies Italian text for the same JRF message IDs as a ListResourceBundle, so getBundle with an
 * Italian locale resolves each key to an Italian pattern. The bundle framework pulls the rows
 * through getContents, indexes them once, and serves later lookups from that index. Callers then
 * substitute the numbered arguments using MessageFormat rules. No state exists beyond the static
 * table filled at class initialization.
 */
package oracle.jrf.i18n;

import java.util.ListResourceBundle;

/**
 * The _it suffix ties this class to Italian locales in the getBundle search, and a key missing
 * here falls through to the parent bundle. The JRFMessageID interface adds nothing that this body
 * references.
 */
public final class Messages_it extends ListResourceBundle implements JRFMessageID {
  /**
   * Gives the framework the same static array on every call. Since no copy is made, the rows this
   * class holds are exactly what the framework indexes, and a null in any row would fail that
   * indexing with NullPointerException.
   */
  public Object[][] getContents() { return MESSAGES_; }

  /**
   * The row order is free because lookups are by key: JRF-10024 appears after JRF-10015 and
   * JRF-10020 through JRF-10023 are listed among the 200xx IDs. Doubled apostrophes collapse to
   * one when a pattern is formatted, so "un''istanza di JRFService {0}" with argument S becomes
   * "un'istanza di JRFService S". JRF-10016 takes three positional arguments, the Oracle home, the
   * domain directory and the inner exception, and a caller passing fewer leaves the higher
   * placeholders unfilled. JRF-20016 holds the same untranslated text as in the French table.
   */
  private static final Object[][] MESSAGES_ = new Object[][] {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { "JRF-10001", "Recupero dell''identificativo dell''applicazione non riuscito. Eccezione interna: {0}." },
    { "JRF-10002", "Recupero del nome server di amministrazione per il dominio WebLogic non riuscito. Eccezione interna: {0}." },
    { "JRF-10003", "Recupero del nome server corrente non riuscito. Eccezione interna: {0}." },
    { "JRF-10004", "Verifica se il server corrente \u00E8 il server di amministrazione non riuscita. Eccezione interna: {0}." },
    { "JRF-10005", "Recupero del percorso del log del server non riuscito. Eccezione interna: {0}." },
    { "JRF-10006", "Copia del file di configurazione da {0} alla directory del server {1} non riuscita. Eccezione interna: {2}." },
    { "JRF-10007", "Recupero della propriet\u00E0 di sistema domain.home non riuscito." },
    { "JRF-10008", "Eccezione di I/O durante l''accesso al modello JRF in {0}." },
    { "JRF-10009", "Eccezione di I/O durante l''analisi del file config/config.xml dal modello JRF in {0}." },
    { "JRF-10010", "Il file config.xml nel dominio {0} non esiste." },
    { "JRF-10011", "Analisi del file config.xml dal modello JRF non riuscita." },
    { "JRF-10012", "Recupero della propriet\u00E0 per la home dei componenti comuni non riuscito." },
    { "JRF-10013", "La directory {0} della Oracle home specificata non esiste." },
    { "JRF-10014", "Recupero del nome server corrente non riuscito. Eccezione interna: {0}." },
    { "JRF-10015", "La piattaforma {0} specificata per il server delle applicazioni non \u00E8 supportata da JRF." },
    { "JRF-10024", "JRF non \u00E8 in grado di determinare la piattaforma dell'application server corrente." },
    { "JRF-10016", "Errore di inizializzazione della directory di configurazione del server dalla Oracle home {0} con directory di dominio {1} da copiare. Eccezione interna: {2}." },
    { "JRF-10017", "Impossibile richiamare {0} poich\u00E9 il dominio {1} non \u00E8 stato esteso con il modello JRF." },
    { "JRF-10018", "Il server o il cluster \"{0}\" non \u00E8 stato trovato." },
    { "JRF-10019", "Impossibile recuperare il blocco delle modifiche sul dominio" },

    { "JRF-20001", "Leggere il dominio {0} in applyJRF" },
    { "JRF-20002", "Aggiornare le modifiche JRF per il dominio {0} in modalit\u00E0 {1}" },
    { "JRF-20003", "Indirizzare i componenti JRF a \"{0}\"" },
    { "JRF-20004", "Impossibile copiare {0} in {1}: \"{2}\"" },
    { "JRF-20005", "Variabili di ambiente {0} non impostate" },
    { "JRF-20006", "Copia dei file di configurazione JRF da {0} a {1}" },
    { "JRF-20007", "Impossibile aggiungere la Guida per i comandi JRF: \"{0}\"" },
    { "JRF-20008", "Non \u00E8 stato letto nessun dominio" },
    { "JRF-20009", "Il componente o il servizio JRF di tipo \"{0}\" e denominato \"{1}\" non \u00E8 stato trovato." },    
    { "JRF-10020", "Impossibile caricare/creare un'istanza di supporto della piattaforma server WebLogic." },
    { "JRF-10021", "Impossibile caricare/creare un'istanza di supporto della piattaforma server WebSphere." },
    { "JRF-10025", "Impossibile caricare/creare un'istanza di supporto della piattaforma server JBoss." },
    { "JRF-10023", "Impossibile caricare la propriet\u00E0 di sistema 'oracle.server.config.dir'." },
    { "JRF-10022", "Impossibile caricare la propriet\u00E0 di sistema 'oracle.domain.config.dir'." },
    { "JRF-20010", "{0} non trovato." },
    { "JRF-20011", "Il GUID del nodo non esiste oppure il nodo \u00E8 vuoto in {0}." },   
    { "JRF-20012", "Propriet\u00E0 di sistema {0} non impostate" },
    { "JRF-20013", "Destinazione non esistente o non valida: {0}." },
    { "JRF-20014", "Creazione libreria non riuscita in: {0}." },
    { "JRF-20015", "Creazione servizio personalizzato non riuscita: {0}." },
    { "JRF-20016", "JRF_FAILED_CREATE_URLPROVIDER : {0}." },     
    { "JRF-20017", "Configurazione argomenti jvm non riusciti per: {0}." },
    { "JRF-20018", "Aggiunta propriet\u00E0 di sistema jvm non riuscita per: {0}." },
    { "JRF-20019", "Analisi del modello non riuscita: {0}." },
    { "JRF-20020", "Recupero variabile {0} da {1} non riuscito." },
    { "JRF-20021", "Aggiornamento destinazioni dell''applicazione {0} non riuscito." },
    { "JRF-20022", "Aggiornamento di {0} non riuscito." },
    { "JRF-20023", "Installazione applicazione {0} non riuscita." },
    { "JRF-20024", "Creazione variabile {0} per {1} non riuscita." },
    { "JRF-20025", "\u00C8 necessario applicare il modello jrf alla cella." },
    { "JRF-20028", "JRFService non supportato"},
    { "JRF-20029", "MapModulesToServers disabilitato, impossibile modificare la destinazione dell''applicazione {0}."},
    { "JRF-20030", "Abilitazione di StartupBeansService non riuscita sul server {0}."},
    { "JRF-10026", "Recupero edizione application server non riuscito"},
    { "JRF-10027", "Operazione non supportata su questa edizione dell'application server"},    
    { "JRF-20026", "Impossibile caricare/creare un''istanza di JRFService {0}." },
    { "JRF-10028", "Richiama classe di avvio e chiusura {0}" },    
    { "JRF-10029", "Il formato della stringa {0} non \u00E8 valido. Esempio di formato stringa corretto: {1}" }
  };

}
