/*
 * Holds the Simplified Chinese texts for the JRF message keys and hands them to ListResourceBundle
 * as a two-column key/text table, which getBundle selects for the zh_CN locale. Key strings and
 * placeholder indices must match the other locales' rows exactly, because callers look messages up
 * by key and pass arguments by position. The Chinese word order moves placeholders around, as in
 * JRF-20002 where {1} comes before {0}. This works because each index names its argument and not
 * its slot in the sentence.
 */
package oracle.jrf.i18n;

import java.util.ListResourceBundle;

/**
 * Message Resource Bundle.
 */
public final class Messages_zh_CN extends ListResourceBundle implements JRFMessageID {

  /**
   * Returns the static table directly, and ListResourceBundle builds its key map from it on first
   * use, where a repeated key would keep only the later row. The same array is shared by every
   * instance, so writing into it at run time would change all later lookups. A key that is missing
   * here is resolved from the parent bundle. If no bundle in the chain has the key, getString
   * throws MissingResourceException.
   */
  public Object[][] getContents()
  { return MESSAGES_; }

  /**
   * Key-Value pairs of messages.
   */
  private static final Object[][] MESSAGES_ = {
      {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
      //BEGIN_Messages
      {"JRF-10001", "无法检索应用程序标识符。内部异常错误为: {0}。"},
      {"JRF-10002", "无法检索 WebLogic 域管理服务器名。内部异常错误为: {0}。"},
      {"JRF-10003", "无法检索当前服务器名。内部异常错误为: {0}。"},
      {"JRF-10004", "无法检查当前服务器是否为管理服务器。内部异常错误为: {0}。"},
      {"JRF-10005", "无法检索服务器日志路径。内部异常错误为: {0}。"},
      {"JRF-10006", "无法将配置文件从 {0} 复制到服务器目录 {1}。内部异常错误为: {2}。"},
      {"JRF-10007", "无法检索系统属性 domain.home。"},
      {"JRF-10008", "访问位于 {0} 的 JRF 模板时出现 I/O 异常错误。"},
      {"JRF-10009", "从位于 {0} 的 JRF 模板对 config/config.xml 进行语法分析时出现 I/O 异常错误。"},
      {"JRF-10010", "域 {0} 下不存在文件 config.xml。"},
      {"JRF-10011", "无法从 JRF 模板对 config.xml 文件进行语法分析。"},
      {"JRF-10012", "无法检索公用组件主目录的属性。"},
      {"JRF-10013", "指定的 Oracle 主目录 {0} 不存在。"},
      {"JRF-10014", "无法检索当前服务器名。内部异常错误为: {0}。"},
      {"JRF-10015", "JRF 不支持指定的应用程序服务器平台 {0}。"},
      {"JRF-10024", "JRF 无法确定当前的应用程序服务器平台。"},
      {"JRF-10016", "未能使用域目录 {1} 初始化 Oracle 主目录 {0} 中的服务器配置目录以进行复制。内部异常错误为: {2}。"},
      {"JRF-10017", "无法调用 {0}, 因为未使用 JRF 模板扩展域 {1}。"},
      {"JRF-10018", "找不到服务器或集群 \"{0}\"。"},
      {"JRF-10019", "无法获取域上的编辑锁"},

      {"JRF-20001", "读取域 {0} 以应用 JRF"},
      {"JRF-20002", "在 {1} 模式下更新对域 {0} 的 JRF 更改"},
      {"JRF-20003", "将 JRF 组件定向到 \"{0}\""},
      {"JRF-20004", "无法将 {0} 复制到 {1}: \"{2}\""},
      {"JRF-20005", "未设置环境变量 {0}"},
      {"JRF-20006", "将 JRF 配置文件从{0}复制到{1}"},
      {"JRF-20007", "无法添加 JRF 命令的帮助: \"{0}\""},
      {"JRF-20008", "未读取任何域"},
      {"JRF-20009", "找不到类型为 \"{0}\" 且名称为 \"{1}\" 的 JRF 组件或服务。"},

      {"JRF-10020", "无法加载/实例化 WebLogic 服务器平台支持实例。"},
      {"JRF-10021", "无法加载/实例化 WebSphere 服务器平台支持实例。"},
      {"JRF-10025", "无法加载/实例化 JBoss 服务器平台支持实例。"},
      {"JRF-10023", "无法加载系统属性 'oracle.server.config.dir'。"},
      {"JRF-10022", "无法加载系统属性 'oracle.domain.config.dir'。"},

      {"JRF-20010", "找不到 {0}。"},
      {"JRF-20011", "节点 GUID 不存在或节点在 {0} 中为空。"},
      {"JRF-20012", "未设置系统属性{0}"},
      {"JRF-20013", "目标不存在或无效: {0}。"},
      {"JRF-20014", "无法在以下位置创建库: {0}。"},
      {"JRF-20015", "无法创建定制服务: {0}。"},
      {"JRF-20016", "JRF_FAILED_CREATE_URLPROVIDER : {0}."},
      {"JRF-20017", "无法为以下对象配置 jvm 参数: {0}。"},
      {"JRF-20018", "无法为以下对象添加 jvm 系统属性: {0}。"},
      {"JRF-20019", "无法对模板进行语法分析: {0}。"},
      {"JRF-20020", "无法从{1}获取变量 {0}。"},
      {"JRF-20021", "无法更新应用程序 {0} 的目标。"},
      {"JRF-20022", "无法更新{0}。"},
      {"JRF-20023", "无法安装应用程序 {0}。"},
      {"JRF-20024", "无法为{1}创建变量 {0}。"},
      {"JRF-20025", "需要将 jrf 模板应用到单元。"},
      {"JRF-20028", "不支持 JRFService"},
      {"JRF-20029", "MapModulesToServers 已禁用, 无法修改应用程序 {0} 的目标。"},
      {"JRF-20030", "未能在服务器 {0} 上启用 StartupBeansService。"},
      {"JRF-10026", "无法获取应用程序服务器版本"},
      {"JRF-10027", "此应用程序服务器版本上不支持该操作"},
      {"JRF-20026", "无法加载/实例化 {0} JRFService 实例。"},
      {"JRF-10028", "调用启动和关闭类 {0}"},
      {"JRF-10029", "字符串 {0} 的格式无效。正确的字符串格式示例为 {1}"},
      //END_Messages
  };
}
