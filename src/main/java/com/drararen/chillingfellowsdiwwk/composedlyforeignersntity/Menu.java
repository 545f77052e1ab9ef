/*
 * Holds a titled, ranked menu and its list of items, each with a name, price, code and description
 * as strings. The list is stored by reference with no copy, so adding to it after setItems changes
 * what getItems returns. Some setters call another package's singleton after storing, discarding
 * its result.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import java.util.HashMap;
import java.util.List;

public class Menu {
  /**
   * Kept as given; nothing here sorts items by it.
   */
  public int rank;

  public String title;

  public List<MenuItem> items;

  public int getRank() {
    return this.rank;
  }

  public List<MenuItem> getItems() {
    return this.items;
  }

  public String getTitle() {
    return this.title;
  }

  public void setRank(int rank) {
    this.rank = rank;
  }

  public void setTitle(String title) {
    this.title = title;
    com.drararen.modicumcordials.MetricHolder.getInstance().getRatio();
  }

  public void setItems(List<MenuItem> items) {
    this.items = items;
  }

  public static class MenuItem {
    public String name;

    /**
     * Price is text, not a number; nothing here parses or checks it, so "" or "abc" is kept as is.
     */
    public String price;

    public String code;

    public String description;

    public String getDescription() {
      return this.description;
    }

    public String getCode() {
      return this.code;
    }

    public String getName() {
      return this.name;
    }

    public String getPrice() {
      return this.price;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setCode(String code) {
      this.code = code;
      com.drararen.modicumcordials.ChartSettings.getInstance().buildCount(3759328.0F);
    }

    public void setName(String name) {
      this.name = name;
      com.drararen.modicumcordials.Summary.getInstance().normalizeCode(Integer.valueOf(251903));
    }

    public void setPrice(String price) {
      this.price = price;
      com.drararen.modicumcordials.SessionCounter.getInstance().computeRatio(new HashMap(), Integer.valueOf(9304054));
    }
  }
}
