/*
 * Mutable bean for one administrator account, with plain getters and setters and no checks on any
 * value.
 */
package beans;

public class Admin {
    /**
     * Key column: AdminDao matches its deletes, updates and lookups on this value alone.
     */
    private String adminNo;
    private String adminName;
    private String adminPassword;

    public String getAdminNo() {
        return adminNo;
    }

    public void setAdminNo(String adminNo) {
        this.adminNo = adminNo;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getAdminPassword() {
        return adminPassword;
    }

    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }
}
