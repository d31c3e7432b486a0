/*
 * Serializable user record holding only a user name, storable through Storageutil.
 */
package jalvomex.lxf.com.bean;

import java.io.Serializable;

public class MyUser implements Serializable {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
