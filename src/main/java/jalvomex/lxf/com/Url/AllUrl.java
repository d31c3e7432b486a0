/*
 * Holds the backend endpoint URLs, each formed by appending an action name to BASE, so changing
 * BASE retargets every request.
 */
package jalvomex.lxf.com.Url;

public class AllUrl {
    //本机的后台替身,见 stubs/server
    public static final String BASE = "http://localhost:8080/";
    public static final String getMemberPriceInfo = BASE + "getMemberPriceInfo";
    public static final String queryUserToMeber = BASE + "queryUserToMeber";
    public static final String payUnifiedOrder = BASE + "payUnifiedOrder";
    public static final String alibabaPay = BASE + "alibabaPay";
    public static final String findTopicInfoBySectionId = BASE + "findTopicInfoBySectionId";
}
