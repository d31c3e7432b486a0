/*
 * Serializable subject record with a numeric id and a display name; being Serializable lets it be
 * stored through Storageutil.
 */
package jalvomex.lxf.com.bean;

import java.io.Serializable;

public class Kemu implements Serializable {
    private int subjectId;
    private String subjectName;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
