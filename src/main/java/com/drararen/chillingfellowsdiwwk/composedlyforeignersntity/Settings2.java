package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import java.util.ArrayList;

/**
 * Configuration with fixed defaults. host, path, region and title start as empty strings rather
 * than null, so their getters return non-null until null is set. key, scale, ratio and timeout
 * have no accessors and are reachable only as public fields.
 */
public class Settings2 {
  public String host = "";

  public float scale = -23169.0F;

  public String key = "xgemwbcrsolpkif";

  public double ratio = 52617.0D;

  public String path = "";

  public long timeout = 21998L;

  public String region = "";

  public String title = "";

  public String getHost() {
    return this.host;
  }

  public String getPath() {
    return this.path;
  }

  public String getRegion() {
    return this.region;
  }

  public String getTitle() {
    return this.title;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setRegion(String region) {
    this.region = region;
    com.drararen.modicumcordials.MetricsHolder2.getInstance().scoreItems(new ArrayList(), Integer.valueOf(9747302));
  }

  public void setTitle(String title) {
    this.title = title;
    com.drararen.modicumcordials.SummaryEngine.getInstance().getTotal(1601087L, "eyeingloud", "passbite");
  }
}
