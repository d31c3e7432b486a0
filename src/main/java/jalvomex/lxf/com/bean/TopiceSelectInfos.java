/*
 * Serializable answer option holding the option's display text; a TopicBean keeps a list of these.
 */
package jalvomex.lxf.com.bean;

import java.io.Serializable;

public class TopiceSelectInfos implements Serializable {
    private String selectContent;

    public String getSelectContent() {
        return selectContent;
    }

    public void setSelectContent(String selectContent) {
        this.selectContent = selectContent;
    }
}
