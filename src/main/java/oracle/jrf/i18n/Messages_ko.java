/*
 * Supplies Korean text for JRF message identifiers through the standard ResourceBundle mechanism:
 * ResourceBundle.getBundle picks this class by its _ko suffix for a Korean locale, then calls
 * getContents to obtain key/value pairs held in one static table. Values are patterns with
 * numbered placeholders such as {0}, {1} and {2}. The bundle hands them back unformatted, so the
 * caller must supply the arguments in that positional order. Lookup is by key, so entries need not
 * appear in numeric order.
 */
package oracle.jrf.i18n;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table, and none of the JRFMessageID members are referenced
 * inside this class.
 */
public final class Messages_ko extends ListResourceBundle implements JRFMessageID
{
    /**
     * ListResourceBundle calls this when it builds its key lookup, and each row must be a String
     * key followed by its value. A non-String key or a null entry makes that construction throw.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call rather than building a new one.
        return MESSAGES_;
    }

    /**
     * JRF-100xx rows report failures while reading server, domain, platform and system-property
     * settings. JRF-200xx rows cover reading, targeting, copying and creation steps, and some of
     * them are progress messages rather than errors. A key absent from this table falls back to
     * the parent bundle, so a new code needs its own row here to appear in Korean.
     */
    private static final Object[][] MESSAGES_ = {
      {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""}
      ,
      
      {"JRF-10001", "응용 프로그램 식별자 검색을 실패했습니다. 내부 예외 사항: {0}."}
      ,
      {"JRF-10002", "WebLogic 도메인 관리 서버 이름 검색을 실패했습니다. 내부 예외 사항: {0}."} 
      ,
      { "JRF-10003", "현재 서버 이름 검색을 실패했습니다. 내부 예외 사항: {0}."}
      ,
      { "JRF-10004", "현재 서버가 관리 서버인지 여부 확인을 실패했습니다. 내부 예외 사항: {0}."}
      ,
      { "JRF-10005", "서버 로그 경로 검색을 실패했습니다. 내부 예외 사항: {0}."}
      ,
      { "JRF-10006", "{0}에서 서버 디렉토리 {1}(으)로 구성 파일 복사를 실패했습니다. 내부 예외 사항: {2}."}
      ,
      { "JRF-10007", "시스템 속성 domain.home 검색을 실패했습니다."}
      ,
      { "JRF-10008", "{0}의 JRF 템플리트에 액세스하는 중 I/O 예외 사항이 발생했습니다."}
      ,
      { "JRF-10009", "{0}의 JRF 템플리트에서 config/config.xml의 구문을 분석하는 중 I/O 예외 사항이 발생했습니다."}
      ,
      { "JRF-10010", "{0} 도메인에 config.xml 파일이 존재하지 않습니다."}
      ,
      { "JRF-10011", "JRF 템플리트에서 config.xml 파일의 구문 분석을 실패했습니다."}
      ,
      { "JRF-10012", "공통 구성 요소 홈에 대한 속성 검색을 실패했습니다."}
      ,
      { "JRF-10013", "지정된 Oracle 홈 디렉토리 {0}이(가) 존재하지 않습니다."}
      ,
      { "JRF-10014", "현재 서버 이름 검색을 실패했습니다. 내부 예외 사항: {0}."}
      ,
      { "JRF-10015", "지정된 애플리케이션 서버 플랫폼 {0}은(는) JRF에서 지원되지 않습니다."}
      ,
      { "JRF-10016", "도메인 디렉토리 {1}의 Oracle 홈 {0}에서 복사를 위한 서버 구성 디렉토리 초기화를 실패했습니다. 내부 예외 사항: {2}."}
      ,
      { "JRF-10017", "{1} 도메인이 JRF 템플리트로 확장되지 않았으므로 {0}을(를) 호출할 수 없습니다."}
      ,
      { "JRF-10018", "서버 또는 클러스터 \"{0}\"을(를) 찾을 수 없습니다."}
      ,
      { "JRF-10019", "도메인에 대한 편집 잠금을 가져올 수 없습니다."}
      ,
      { "JRF-10024", "JRF가 현재 애플리케이션 서버 플랫폼을 확인할 수 없습니다."}
      ,
      { "JRF-10020", "WebLogic 서버 플랫폼 지원 인스턴스를 로드/인스턴스화할 수 없습니다."}
      ,
      { "JRF-10021", "WebSphere 서버 플랫폼 지원 인스턴스를 로드/인스턴스화할 수 없습니다."}
      ,
      { "JRF-10025", "JBoss 서버 플랫폼 지원 인스턴스를 로드/인스턴스화할 수 없습니다."}
      ,
      { "JRF-10023", "'oracle.server.config.dir' 시스템 속성을 로드할 수 없습니다."}
      ,
      { "JRF-10022", "'oracle.domain.config.dir' 시스템 속성을 로드할 수 없습니다."}
      ,
      { "JRF-20001", "applyJRF에 대한 {0} 도메인 읽기"}
      ,
      { "JRF-20002", "{1} 모드에서 {0} 도메인에 JRF 변경 사항 갱신"}
      ,
      { "JRF-20003", "\"{0}\"에 JRF 구성 요소 대상 지정"}
      ,
      { "JRF-20004", "{0}을(를) {1}에 복사할 수 없음: \"{2}\""}
      ,
      { "JRF-20005", "환경 변수 {0}이(가) 설정되지 않았습니다."}
      ,
      { "JRF-20006", "{0}에서 {1}(으)로 JRF 구성 파일을 복사하는 중"}
      ,
      { "JRF-20007", "JRF 명령에 대한 도움말을 추가할 수 없음: \"{0}\""}
      ,
      { "JRF-20008", "읽은 도메인이 없습니다."}
      ,
      { "JRF-20009", "유형이 \"{0}\"이고 이름이 \"{1}\"인 JRF 구성 요소 또는 서비스를 찾을 수 없습니다."}
      ,
      { "JRF-20010", "{0}을(를) 찾을 수 없습니다."}
      ,
      { "JRF-20011", "노드 GUID가 존재하지 않거나 노드가 {0}에서 비어 있습니다."}
      ,
      { "JRF-20012", "시스템 속성 {0}이(가) 설정되지 않았습니다."}
      ,
      { "JRF-20013", "대상이 존재하지 않거나 적합하지 않음: {0}."}
      ,
      { "JRF-20014", "다음 위치에 라이브러리 생성 실패: {0}."}
      ,
      { "JRF-20015", "사용자 정의 서비스 생성 실패: {0}."}
      ,
      { "JRF-20016", "JRF_FAILED_CREATE_URLPROVIDER : {0}."}
      ,

      { "JRF-20017", "다음에 대한 jvm 인수 구성 실패: {0}."}
      ,
      { "JRF-20018", "다음에 대한 jvm 시스템 속성 추가 실패: {0}."}
      ,
      { "JRF-20019", "템플리트 구문 분석 실패: {0}."}
      , 
      { "JRF-20020", "{1}에서 {0} 변수 가져오기를 실패했습니다."}
      ,
      { "JRF-20021", "{0} 응용 프로그램의 대상 갱신을 실패했습니다."}
      ,
      { "JRF-20022", "{0} 갱신을 실패했습니다."}
      ,
      { "JRF-20023", "{0} 응용 프로그램 설치를 실패했습니다."}
      ,
      { "JRF-20024", "{1}에 대한 {0} 변수 생성을 실패했습니다."}
      ,
      { "JRF-20025", "셀에 jrf 템플리트를 적용해야 합니다."}
      ,
      { "JRF-20026", "{0} JRFService 인스턴스를 로드/인스턴스화할 수 없습니다."}
      ,
      { "JRF-10026", "응용 프로그램 서버 버전 가져오기를 실패했습니다."}
      ,
      { "JRF-10027", "이 응용 프로그램 서버 버전에서 지원되지 않는 작업입니다."}
      ,
      { "JRF-20028", "JRFService가 지원되지 않음"}
      ,
      { "JRF-20029", "MapModulesToServers가 사용 안함으로 설정되었습니다. {0} 응용 프로그램의 대상을 수정할 수 없습니다."}
      ,

      { "JRF-20030", "{0} 서버에서 실패한 StartupBeansService를 사용으로 설정하십시오."}
      ,
      { "JRF-10028", "시작 및 종료 클래스 {0} 호출"}
      ,
      { "JRF-10029", "{0} 문자열 형식이 부적합합니다. 올바른 문자열 형식의 예: {1}"}
      
    };
}
