/*
 * Supplies Brazilian Portuguese texts for JRF message keys as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle selects for the pt_BR locale through the class-name suffix
 * convention. Each row of the static two-column table pairs a key string such as JRF-10006 with
 * its localized text, and the bundle machinery reads the table through getContents and answers
 * lookups by key. The texts keep indexed placeholders such as {0}, {1} and {2}, which this class
 * stores unchanged for a MessageFormat-style formatter to fill in, so a translated row must use
 * the same indices as the matching rows for other locales. Rows are grouped by number range but
 * not sorted, as in JRF-10024 coming before JRF-10016. This does not matter, because lookup goes
 * by key and not by position. The class is final and holds no instance state, so every instance
 * shares the one table.
 */
package oracle.jrf.i18n;

import java.util.ListResourceBundle;

/**
 * Message Resource Bundle.
 */
public final class Messages_pt_BR extends ListResourceBundle implements JRFMessageID {

  /**
   * ListResourceBundle calls this on the first lookup and copies the rows into a hash map keyed by
   * column 0. A repeated key would therefore keep only the later row, and a null key or value
   * would make that first lookup throw a NullPointerException. The shared static array itself is
   * returned rather than a copy, so a caller that writes into it changes the texts seen by every
   * later lookup. A key absent from this table falls through to the parent bundle in the chain
   * that getBundle builds. getString throws MissingResourceException only when no bundle in that
   * chain has the key.
   */
  public Object[][] getContents()
  { return MESSAGES_; }

  /**
   * Key-Value pairs of messages.
   */
  private static final Object[][] MESSAGES_ = {
      {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
      //BEGIN_Messages
      {"JRF-10001", "Falha ao recuperar o identificador da aplicação. A exceção interna é: {0}."},
      {"JRF-10002", "Falha ao recuperar o nome do servidor adminser do domínio do WebLogic. A exceção interna é: {0}."},
      {"JRF-10003", "Falha ao recuperar o nome do servidor atual. A exceção interna é: {0}."},
      {"JRF-10004", "Falha ao verificar se o servidor atual é o servidor admin. A exceção interna é: {0}."},
      {"JRF-10005", "Falha ao recuperar o caminho do log do servidor. A exceção interna é: {0}."},
      {"JRF-10006",
       "Falha ao copiar o arquivo de configuração de {0} para o diretório do servidor {1}. A exceção interna é: {2}."},
      {"JRF-10007", "Falha ao recuperar o domain.home da propriedade do sistema."},
      {"JRF-10008", "Exceção de E/S ao acessar o modelo JRF em {0}."},
      {"JRF-10009", "Exceção de E/S ao fazer parse do config/config.xml no modelo JRF em {0}."},
      {"JRF-10010", "O arquivo config.xml no domínio {0} não existe."},
      {"JRF-10011", "Falha ao fazer parse do arquivo config.xml no modelo JRF."},
      {"JRF-10012", "Falha ao recuperar a propriedade do Common Components Home."},
      {"JRF-10013", "O diretório Oracle Home especificado {0} não existe."},
      {"JRF-10014", "Falha ao recuperar o nome do servidor atual. A exceção interna é: {0}."},
      {"JRF-10015", "A plataforma do servidor de aplicações especificada {0} não é suportada pelo JRF."},
      {"JRF-10024", "O JRF não pode determinar a plataforma do servidor de aplicações atual."},
      {"JRF-10016",
       "A inicialização do diretório de configuração do servidor no Oracle Home {0} com o diretório de domínio {1} para a cópia falhou. A exceção interna é: {2}."},
      {"JRF-10017",
       "Não é possível chamar {0} porque o domínio {1} não foi estendido com o modelo JRF."},
      {"JRF-10018", "Servidor ou cluster \"{0}\" não encontrado."},
      {"JRF-10019", "Não foi possível obter bloqueio de edição no domínio"},

      {"JRF-20001", "Ler domínio {0} para applyJRF"},
      {"JRF-20002", "Atualizar alterações JRF no domínio {0} no modo {1}"},
      {"JRF-20003", "Componentes JRF do alvo para \"{0}\""},
      {"JRF-20004", "Não é possível copiar {0} para {1}: \"{2}\""},
      {"JRF-20005", "Variáveis de ambiente {0} não definidas"},
      {"JRF-20006", "Copiando arquivos de configuração JRF de {0} para {1}"},
      {"JRF-20007", "Não é possível adicionar ajuda para os comandos JRF: \"{0}\""},
      {"JRF-20008", "Nenhum domínio foi lido"},
      {"JRF-20009",
       "Componente JRF ou serviço com o tipo \"{0}\" e nome \"{1}\" não encontrado."},

      {"JRF-10020", "Não foi possível carregar/instanciar a instância de suporte da plataforma do servidor WebLogic."},
      {"JRF-10021", "Não foi possível carregar/instanciar a instância de suporte da plataforma do servidor WebSphere."},
      {"JRF-10025", "Não foi possível carregar/instanciar a instância de suporte da plataforma do servidor JBoss."},
      {"JRF-10023", "Não foi possível carregar a propriedade do sistema do 'oracle.server.config.dir'."},
      {"JRF-10022", "Não foi possível carregar a propriedade do sistema do 'oracle.domain.config.dir'."},

      {"JRF-20010", "{0} não encontrado."},
      {"JRF-20011", "O GUID do nó não existe ou o nó está vazio em {0}."},
      {"JRF-20012", "Propriedades do sistema {0} não definidas"},
      {"JRF-20013", "O alvo não existe ou não é válido: {0}."},
      {"JRF-20014", "Falha ao criar a biblioteca em : {0}."},
      {"JRF-20015", "Falha ao criar o serviço personalizado: {0}."},
      {"JRF-20016", "JRF_FAILED_CREATE_URLPROVIDER : {0}."},
      {"JRF-20017", "Falha ao configurar os argumentos de jvm para: {0}."},
      {"JRF-20018", "Falha ao adicionar a propriedade do sistema jvm para: {0}."},
      {"JRF-20019", "Falha ao fazer parse do modelo: {0}."},
      {"JRF-20020", "Falha ao obter a variável {0} de {1}."},
      {"JRF-20021", "Falha ao atualizar os alvos da aplicação {0}."},
      {"JRF-20022", "Falha ao atualizar {0}."},
      {"JRF-20023", "Falha ao instalar a aplicação {0}."},
      {"JRF-20024", "Falha ao criar a variável {0} para {1}."},
      {"JRF-20025", "É necessário aplicar o modelo jrf à célula."},
      {"JRF-20028", "JRFService não suportado"},
      {"JRF-20029", "MapModulesToServers desativado. Não é possível modificar o alvo da aplicação {0}."},
      {"JRF-20030", "Falha ao ativar StartupBeansService no servidor {0}."},
      {"JRF-10026", "Falha ao obter a edição do servidor de aplicações"},
      {"JRF-10027", "A operação não é suportada nesta edição do servidor de aplicações"},
      {"JRF-20026", "Não foi possível carregar/instanciar {0} instância do JRFService."},
      {"JRF-10028", "Chamar classe de inicialização e shutdown {0}"},
      {"JRF-10029", "A string {0} está no formato inválido. O exemplo de formato de string correta é {1}"},

      //END_Messages
  };
}
