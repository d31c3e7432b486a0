/*
 * Cache entry that pairs a key with its JSON text.
 */
package jalvomex.lxf.com.bean;

//离线题库缓存,表名同类名
public class bookBean {
    private String key;
    private String json;

    public String getJson() {
        return json;
    }
}
