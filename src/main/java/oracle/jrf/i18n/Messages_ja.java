/*
 * Supplies Japanese message texts for JRF message IDs as a ListResourceBundle, which is chosen by
 * the "_ja" suffix when a Japanese locale is requested. The texts cover failures in server,
 * domain, template and platform setup. The base class reads the key/value array from getContents
 * to answer lookups by key. Placeholders such as {0} and {1} follow MessageFormat numbering and
 * are filled by whoever formats the text.
 */
package oracle.jrf.i18n;

import java.util.ListResourceBundle;

/**
 * Declared final, so the text table cannot be changed by subclassing.
 */
public final class Messages_ja extends ListResourceBundle implements JRFMessageID {

  /**
   * Widens the inherited protected method to public, so any caller can read the raw table.
   */
  @Override
  public Object[][] getContents(){
	// Hands back the one static array itself, not a copy, so every call sees the same rows.
	return MESSAGES_;
}

  /**
   * Each row is a {key, text} pair. Rows are matched by key, not position, which is why the IDs
   * need not be in numeric order. Each key should appear once; JRF-10003 and JRF-10014 share the
   * same text under separate keys.
   */
  private static final Object[][] MESSAGES_ = {
	{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},
	{"JRF-10001","アプリケーション識別子の取得に失敗しました。内部例外: {0}。"},
	{"JRF-10002","WebLogicドメイン管理サーバー名の取得に失敗しました。内部例外: {0}。"},
	{"JRF-10003","現在のサーバー名の取得に失敗しました。内部例外: {0}。"},
	{"JRF-10004","現在のサーバーが管理サーバーであるかどうかの確認に失敗しました。内部例外: {0}。"},
	{"JRF-10005","サーバー・ログ・パスの取得に失敗しました。内部例外: {0}。"},
	{"JRF-10006","構成ファイルの{0}からサーバー・ディレクトリ{1}へのコピーに失敗しました。内部例外: {2}。"},
	{"JRF-10007","システム・プロパティdomain.homeの取得に失敗しました。"},
	{"JRF-10008","{0}にあるJRFテンプレートへのアクセス中にI/O例外が発生しました。"},
	{"JRF-10009","{0}にあるJRFテンプレートからのconfig/config.xmlの解析中にI/O例外が発生しました。"},
	{"JRF-10010","ドメイン{0}の下にファイルconfig.xmlが存在しません。"},
	{"JRF-10011","JRFテンプレートからのconfig.xmlファイルの解析に失敗しました。"},
	{"JRF-10012","共通コンポーネント・ホームのプロパティの取得に失敗しました。"},
	{"JRF-10013","指定されたOracleホーム・ディレクトリ{0}が存在しません。"},
	{"JRF-10014","現在のサーバー名の取得に失敗しました。内部例外: {0}。"},
	{"JRF-10015","指定されたアプリケーション・サーバー・プラットフォーム{0}はJRFでサポートされていません。"},
	{"JRF-10024","JRFは現在のアプリケーション・サーバー・プラットフォームを特定できません。"},
	{"JRF-10016","ドメイン・ディレクトリが{1}のOracleホーム{0}からの、コピーのためのサーバー構成ディレクトリの初期化に失敗しました。内部例外: {2}。"},
	{"JRF-10017","ドメイン{1}がJRFテンプレートで拡張されていないため、{0}を起動できません。"},
	{"JRF-10018","サーバーまたはクラスタ\"{0}\"が見つかりません。"},
	{"JRF-10019","ドメインの編集ロックを取得できませんでした"},
	{"JRF-20001","JRFを適用するためのドメイン{0}を読み取ります"},
	{"JRF-20002","{1}モードでドメイン{0}にJRFの変更を更新します"},
	{"JRF-20003","ターゲットJRFコンポーネントを\"{0}\"にします"},
	{"JRF-20004","{0}を{1}にコピーできません: \"{2}\""},
	{"JRF-20005","環境変数{0}が設定されていません"},
	{"JRF-20006","JRF構成ファイルを{0}から{1}にコピーしています"},
	{"JRF-20007","JRFコマンドのヘルプを追加できません: \"{0}\""},
	{"JRF-20008","ドメインを読み取れませんでした"},
	{"JRF-20009","タイプ\"{0}\"および名前\"{1}\"のJRFコンポーネントまたはサービスが見つかりません。"},
	{"JRF-10020","WebLogicサーバー・プラットフォーム・サポート・インスタンスをロード/インスタンス化できませんでした。"},
	{"JRF-10021","WebSphereサーバー・プラットフォーム・サポート・インスタンスをロード/インスタンス化できませんでした。"},
	{"JRF-10025","JBossサーバー・プラットフォーム・サポート・インスタンスをロード/インスタンス化できませんでした。"},
	{"JRF-10023","システム・プロパティ'oracle.server.config.dir'をロードできませんでした。"},
	{"JRF-10022","システム・プロパティ'oracle.domain.config.dir'をロードできませんでした。"},
     {"JRF-10028","起動および停止クラス{0}の起動"},
     {"JRF-10029","文字列{0}の形式が無効です。正しい文字列形式の例は{1}です"},

	{"JRF-20010","{0}が見つかりません。"},
	{"JRF-20011","ノードGUIDは存在しないか、{0}のノードが空です。"},
	{"JRF-20012","システム・プロパティ{0}が設定されていません"},
	{"JRF-20013","ターゲットは存在しないか無効です: {0}。"},
	{"JRF-20014","次でライブラリの作成に失敗しました: {0}。"},
	{"JRF-20015","カスタム・サービスの作成に失敗しました: {0}。"},
	{"JRF-20016","JRF_FAILED_CREATE_URLPROVIDER : {0}."},
	{"JRF-20017","次のJVM引数の構成に失敗しました: {0}。"},
	{"JRF-20018","次のJVMシステム・プロパティの追加に失敗しました: {0}。"},
	{"JRF-20019","テンプレートの解析に失敗しました: {0}。"},
	{"JRF-20020","{1}から変数{0}の取得に失敗しました。"},
	{"JRF-20021","アプリケーション{0}のターゲットの更新に失敗しました"},
	{"JRF-20022","{0}の更新に失敗しました。"},
	{"JRF-20023","アプリケーション{0}のインストールに失敗しました。"},
	{"JRF-20024","{1}に対する変数{0}の作成に失敗しました。"},
	{"JRF-20025","JRFテンプレートをセルに適用する必要があります。"},
	{"JRF-20028","JRFServiceがサポートされていません"},
	{"JRF-20029","MapModulesToServersは無効です、アプリケーション{0}のターゲットを変更できません。"},
	{"JRF-20030","サーバー{0}でStartupBeansServiceの有効化に失敗しました。"},
	{"JRF-10026","アプリケーション・サーバー・エディションの取得に失敗しました"},
	{"JRF-10027","このアプリケーション・サーバー・エディションでの操作はサポートされていません"},
    {"JRF-20026","{0} JRFServiceインスタンスをロード/インスタンス化できませんでした。"},
};
}
