/*
 * Holds a catalog with a title, a count and one Item; Item carries product-style fields plus a
 * second set of getters that read the same fields under other names. The second set only renames
 * storage: getData and getAdjustTokens both view the attributes map, three getters share extras,
 * and int getters such as getLoginType and getAdConfig return serial and weight. Setting one field
 * therefore changes every name that reads it. Setters store their argument, and some then call a
 * singleton in another package with fixed arguments, discarding the result; nothing is validated
 * or copied.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.ValueHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class Catalog {
  public String title;

  public int count;

  /**
   * One Item, not a list; count is a separate int that nothing here keeps in step with it.
   */
  public Item item;

  public int getCount() {
    return this.count;
  }

  public Item getItem() {
    return this.item;
  }

  public String getTitle() {
    return this.title;
  }

  /**
   * Stored as given; zero and negative counts are accepted.
   */
  public void setCount(int count) {
    this.count = count;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setItem(Item item) {
    this.item = item;
  }

  /**
   * Int fields start at 0 and object fields at null. Maps and JSONArrays are stored by reference,
   * so later changes the caller makes to them show through the getters.
   */
  public static class Item {
    public String keyword;

    public String category;

    public int price;

    public String code;

    public Dimensions dimensions;

    public Map<String, Object> extras;

    public String notes;

    public String unit;

    public int level;

    public int serial;

    public String origin;

    public String brand;

    public String material;

    public int height;

    public int quantity;

    public JSONArray tags;

    public int stock;

    public String barcode;

    public int year;

    public Map<String, Object> attributes;

    public JSONArray reviews;

    public int weight;

    public String color;

    public int rating;

    public String description;

    public JSONArray images;

    public String summary;

    public String label;

    public int depth;

    public String sku;

    public String size;

    public int width;

    public String subtitle;

    public int getLevel() {
      return this.level;
    }

    public String getBrand() {
      return this.brand;
    }

    public int getWidth() {
      return this.width;
    }

    public String getMaterial() {
      return this.material;
    }

    public String getSubtitle() {
      return this.subtitle;
    }

    public int getStock() {
      return this.stock;
    }

    public String getColor() {
      return this.color;
    }

    /**
     * The stored array is also what getPayLtvList returns, so replacing it here changes that view
     * too.
     */
    public void setTags(JSONArray tags) {
      this.tags = tags;
      com.drararen.modicumcordials.ItemHolder.getInstance().getDelay();
    }

    public JSONArray getTags() {
      return this.tags;
    }

    /**
     * Makes the same StatusReport.listItems call, with the same argument, as setCategory.
     */
    public void setImages(JSONArray images) {
      this.images = images;
      com.drararen.modicumcordials.StatusReport.getInstance().listItems(6572808.0D);
    }

    public Map<String, Object> getAttributes() {
      return this.attributes;
    }

    public String getCode() {
      return this.code;
    }

    public void setSummary(String summary) {
      this.summary = summary;
    }

    /**
     * rating is also read as getPreRegSwitch, so a value set here is what that switch reports.
     */
    public void setRating(int rating) {
      this.rating = rating;
      com.drararen.modicumcordials.ConfigHolder.getInstance().formatLabel(new HashMap(), Integer.valueOf(1625140), 5205120L, Integer.valueOf(4081809));
    }

    /**
     * quantity and stock are separate ints; setting one never updates the other.
     */
    public void setQuantity(int quantity) {
      this.quantity = quantity;
      com.drararen.modicumcordials.TotalsHolder.getInstance().makeEmptyMap(2290717L);
    }

    public JSONArray getImages() {
      return this.images;
    }

    public void setUnit(String unit) {
      this.unit = unit;
      com.drararen.modicumcordials.SessionSummary.getInstance().formatTitle();
    }

    public void setSize(String size) {
      this.size = size;
    }

    public void setSku(String sku) {
      this.sku = sku;
    }

    public String getCategory() {
      return this.category;
    }

    public void setMaterial(String material) {
      this.material = material;
      com.drararen.modicumcordials.RecordStore2.getInstance().getMapping(Integer.valueOf(8548233));
    }

    public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      com.drararen.modicumcordials.RecordStore.getInstance().describeRange(3197106.0F, 723448.0D, 3312512.0F, "initializestrongly");
    }

    public String getSummary() {
      return this.summary;
    }

    public int getYear() {
      return this.year;
    }

    public Dimensions getDimensions() {
      return this.dimensions;
    }

    public int getRating() {
      return this.rating;
    }

    public String getKeyword() {
      return this.keyword;
    }

    public String getNotes() {
      return this.notes;
    }

    public String getLabel() {
      return this.label;
    }

    public String getUnit() {
      return this.unit;
    }

    public String getSize() {
      return this.size;
    }

    public int getQuantity() {
      return this.quantity;
    }

    public String getSku() {
      return this.sku;
    }

    public void setReviews(JSONArray reviews) {
      this.reviews = reviews;
    }

    public void setCategory(String category) {
      this.category = category;
      com.drararen.modicumcordials.StatusReport.getInstance().listItems(6572808.0D);
    }

    public void setDescription(String description) {
      this.description = description;
      com.drararen.modicumcordials.ChannelStore.getInstance().buildNames(new HashMap(), 4248726.0F);
    }

    public int getHeight() {
      return this.height;
    }

    public void setLabel(String label) {
      this.label = label;
      com.drararen.modicumcordials.Profile2.getInstance().describe(new ArrayList<>(), new HashMap());
    }

    public int getPrice() {
      return this.price;
    }

    public int getSerial() {
      return this.serial;
    }

    public void setBrand(String brand) {
      this.brand = brand;
    }

    public void setColor(String color) {
      this.color = color;
      com.drararen.modicumcordials.ValueStore.getInstance().scoreList(new ArrayList(), 4481524.0D);
    }

    /**
     * extras backs getExtras, getFirebaseEvents, getFirebaseEventMap and getParams; replacing it
     * here swaps the map that all four return.
     */
    public void setExtras(Map<String, Object> extras) {
      this.extras = extras;
    }

    public void setYear(int year) {
      this.year = year;
      com.drararen.modicumcordials.SummaryEngine.getInstance().createList(3319466.0D, 6023424.0F, 1088336);
    }

    public void setStock(int stock) {
      this.stock = stock;
    }

    /**
     * Sets the single map behind getAttributes, getData and getAdjustTokens; passing null makes
     * all three return null.
     */
    public void setAttributes(Map<String, Object> attributes) {
      this.attributes = attributes;
    }

    public void setHeight(int height) {
      this.height = height;
    }

    public JSONArray getReviews() {
      return this.reviews;
    }

    public Map<String, Object> getExtras() {
      return this.extras;
    }

    public void setNotes(String notes) {
      this.notes = notes;
      com.drararen.modicumcordials.SessionConfig.getInstance().getToken();
    }

    public String getBarcode() {
      return this.barcode;
    }

    public int getDepth() {
      return this.depth;
    }

    public String getDescription() {
      return this.description;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setOrigin(String origin) {
      this.origin = origin;
    }

    public void setPrice(int price) {
      this.price = price;
      com.drararen.modicumcordials.ProfileStore.getInstance().getScore();
    }

    /**
     * serial also answers getLoginType; after storing it, ConfigStore.buildTable runs with fixed
     * arguments and a new empty list.
     */
    public void setSerial(int serial) {
      this.serial = serial;
      com.drararen.modicumcordials.ConfigStore.getInstance().buildTable(Integer.valueOf(3391640), "beepanus", new ArrayList(), 4729914.0D);
    }

    public void setDepth(int depth) {
      this.depth = depth;
    }

    public void setKeyword(String keyword) {
      this.keyword = keyword;
      com.drararen.modicumcordials.TextIndex.getInstance().countOf(Integer.valueOf(4642091), 8884151.0F);
    }

    public void setLevel(int level) {
      this.level = level;
      ValueHolder.getInstance().getSecondary(new HashMap(), 5927851.0D, 755686, new ArrayList());
    }

    public void setWidth(int width) {
      this.width = width;
    }

    public int getWeight() {
      return this.weight;
    }

    public void setWeight(int weight) {
      this.weight = weight;
    }

    public String getOrigin() {
      return this.origin;
    }

    public void setDimensions(Dimensions dimensions) {
      this.dimensions = dimensions;
      com.drararen.modicumcordials.CounterHolder.getInstance().renderOutput(new HashMap(), new ArrayList(), 8055818L, 3274202L);
    }

    /**
     * Makes the same TextIndex.countOf call, with the same arguments, as setKeyword.
     */
    public void setBarcode(String barcode) {
      this.barcode = barcode;
      com.drararen.modicumcordials.TextIndex.getInstance().countOf(Integer.valueOf(4642091), 8884151.0F);
    }

    // Names the readers use for the server config keys (see JsonResponseParser.parseConfig).
    public Map<String, String> getData() {
      // This is an unchecked view of attributes with no copy or conversion, so values must be
      // Strings for readers that use this type; getAdjustTokens returns the same map.
      return (Map) this.attributes;
    }

    public Map<String, String> getAdjustTokens() {
      return (Map) this.attributes;
    }

    public Map<String, String> getFirebaseEvents() {
      // Applies the same unchecked cast as getData, to extras; getFirebaseEventMap and getParams
      // return the identical map typed with Object values.
      return (Map) this.extras;
    }

    public Map<String, Object> getFirebaseEventMap() {
      return this.extras;
    }

    public Map<String, Object> getParams() {
      return this.extras;
    }

    public JSONArray getPayLtvList() {
      return this.tags;
    }

    public JSONArray getTotalPurchaseList() {
      return this.reviews;
    }

    /**
     * Reads the rating field, e.g. after setRating(1) this returns 1.
     */
    public int getPreRegSwitch() {
      return this.rating;
    }

    /**
     * Returns the same Dimensions reference set by setDimensions, or null; changes made through it
     * affect this Item.
     */
    public Dimensions getDialogOrder() {
      return this.dimensions;
    }

    /**
     * Backed by height, which setHeight writes with no side call.
     */
    public int getFloatSwitch() {
      return this.height;
    }

    public int getLoginType() {
      return this.serial;
    }

    public int getAdConfig() {
      return this.weight;
    }

    /**
     * Returns whatever string setBrand stored; no format check is made.
     */
    public String getCsUrl() {
      return this.brand;
    }

    /**
     * Four ints starting at 0. The order getters rename them: getPackageOrder is length,
     * getCommentOrder width, getMobileOrder height and getEmailOrder depth.
     */
    public static class Dimensions {
      public int depth;

      public int height;

      public int width;

      public int length;

      public int getWidth() {
        return this.width;
      }

      public int getDepth() {
        return this.depth;
      }

      public int getHeight() {
        return this.height;
      }

      public int getLength() {
        return this.length;
      }

      public void setWidth(int width) {
        this.width = width;
      }

      /**
       * Only the depth and length setters make side calls; width and height are stored plainly.
       */
      public void setDepth(int depth) {
        this.depth = depth;
        com.drararen.modicumcordials.TextIndex.getInstance().copyNames(new ArrayList());
      }

      public void setHeight(int height) {
        this.height = height;
      }

      public void setLength(int length) {
        this.length = length;
        com.drararen.modicumcordials.ProfileData.getInstance().buildHeaders();
      }

      /**
       * Delegates through getLength rather than reading the field, so a subclass that overrides
       * getLength changes this result too.
       */
      public int getPackageOrder() {
        return getLength();
      }

      public int getCommentOrder() {
        return getWidth();
      }

      public int getMobileOrder() {
        return getHeight();
      }

      public int getEmailOrder() {
        return getDepth();
      }
    }
  }
}
