package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import java.util.ArrayList;

/**
 * Configuration with fixed defaults. account, password, userType and userId start as empty
 * strings rather than null, so their getters return non-null until null is set. key, scale,
 * ratio and timeout have no accessors and are reachable only as public fields.
 */
public class Settings2 {
  public String account = "";

  public float scale = -23169.0F;

  public String key = "xgemwbcrsolpkif";

  public double ratio = 52617.0D;

  public String password = "";

  public long timeout = 21998L;

  public String userType = "";

  public String userId = "";

  public String getAccount() {
    return this.account;
  }

  public String getPassword() {
    return this.password;
  }

  public String getUserType() {
    return this.userType;
  }

  public String getUserId() {
    return this.userId;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setUserType(String userType) {
    this.userType = userType;
    com.drararen.modicumcordials.MetricsHolder2.getInstance().scoreItems(new ArrayList(), Integer.valueOf(9747302));
  }

  public void setUserId(String userId) {
    this.userId = userId;
    com.drararen.modicumcordials.SummaryEngine.getInstance().getTotal(1601087L, "eyeingloud", "passbite");
  }
}
