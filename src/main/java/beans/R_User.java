/*
 * Mutable bean for one customer account: number, name and password, matching the three columns
 * UserDao reads and writes in that order.
 */
package beans;

public class R_User {
    /**
     * Key that UserDao uses for delete, update and lookup.
     */
    private String userNo;
    private String userName;
    private String userPassword;

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
