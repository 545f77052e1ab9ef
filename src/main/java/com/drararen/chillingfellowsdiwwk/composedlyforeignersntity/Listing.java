/*
 * Models one tab in a list response: its position, its tab label and a single ListingDetail record
 * that holds product fields as public members. ListingDetail also has a second set of getters that
 * read those same product fields under other key names, so one stored value can answer several
 * names at once. Some setters in both classes call a modicumcordials singleton after assigning,
 * while the others only assign. Because every field is public, direct writes bypass those calls.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.MetricsHolder;
import com.drararen.modicumcordials.LabelStore;
import com.drararen.modicumcordials.Counters;
import com.drararen.modicumcordials.Options;
import com.drararen.modicumcordials.ChartSettings;

import java.util.ArrayList;
import java.util.HashMap;

public class Listing {
    /**
     * Defaults to 0 until setPosition runs, so a listing that was never set reads as position 0.
     */
    public int position;

    /**
     * 页签名
     */
    public String label;
    /**
     * 单个产品记录
     */
    public ListingDetail details;

    public int getPosition() {
        return position;
    }

    public ListingDetail getDetails() {
        return details;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Stores the value before calling the Queue singleton, so the field is already updated even if
     * that call throws.
     */
    public void setPosition(int position) {
        this.position = position;
        com.drararen.modicumcordials.Queue.getInstance().estimateCost("researchesdismount");
    }

    public void setLabel(String label) {
        this.label = label;
        com.drararen.modicumcordials.SessionSummary.getInstance().collectEntries(6786477L, 3723788, 4754918, new ArrayList<String>());
    }

    public void setDetails(ListingDetail details) {
        this.details = details;
    }

    /**
     * getData, getConfig and getCommentConfig all return this same details reference. A change
     * made through one result is seen through the others, and all three return null until
     * setDetails runs.
     */
    public ListingDetail getData() {
        return details;
    }

    public ListingDetail getConfig() {
        return details;
    }

    public ListingDetail getCommentConfig() {
        return details;
    }

    /**
     * Public fields default to null for strings and 0 for ints. No setter checks its argument, so
     * absent data reads as null or 0 rather than failing.
     */
    public static class ListingDetail{
        /**
         * 产品SKU
         */
        public String sku;
        /**
         * 产品条码
         */
        public String barcode;
        /**
         * 产品主图URL
         */
        public String imageUrl;
        /**
         * 品牌名称
         */
        public String brandName;
        /**
         * 可用库存
         */
        public int stock;
        /**
         * 产品简短描述
         */
        public String description;
        /**
         * summary is also read by getStarLowCode further down.
         */
        public String summary;
        /**
         * tag is also read by getIconHByRoleinfo.
         */
        public String tag;
        /**
         * 评分
         */
        public String rating;

        /**
         * category is also read by getPopTimes, so a value set for one is returned by the other.
         */
        public String category;

        /**
         * 排名
         */
        public int rank;

        /**
         * quantity also backs getCopySwitch.
         */
        public int quantity;

        /**
         * This label belongs to the detail record and is separate from Listing.label;
         * getWidthScale also returns it.
         */
        public String label;

        /**
         * notes is also returned by getHeightScale.
         */
        public String notes;

        /**
         * score is also returned by getDelaySeconds, so with score 5 that getter returns 5.
         */
        public int score;

        /**
         * 发货地
         */
        public String origin;

        /**
         * 商品重量
         */
        public String weight;

        /**
         * 质保政策
         */
        public String warranty;

        /**
         * 发货描述
         */
        public String shippingNote;

        /**
         * 优惠券
         */
        public String coupon;

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getNotes() {
            return notes;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * rank is returned by getType, getActionType and getJumpType, so setRank(2) makes all
         * three return 2.
         */
        public void setRank(int rank) {
            this.rank = rank;
        }

        /**
         * 商品颜色
         */
        public String color;

        /**
         * size is declared lower in the class, which Java allows inside a method body.
         * getThreshold returns the same value.
         */
        public String getSize() {
            return size;
        }

        public String getShippingNote() {
            return shippingNote;
        }

        public String getWeight() {
            return weight;
        }

        public String getMaterial() {
            return material;
        }

        public String getColor() {
            return color;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }
        public int getStock() {
            return stock;
        }

        /**
         * Assigns model before calling TextIndex.codeFor with a new empty map, so the stored value
         * does not depend on how that call turns out.
         */
        public void setModel(String model) {
            this.model = model;
            com.drararen.modicumcordials.TextIndex.getInstance().codeFor(new HashMap(), 509074);
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setDescription(String description) {
            this.description = description;
        }
        public String getModel() {
            return model;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        /**
         * coupon backs both getStarHighCode and getCopyContent.
         */
        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getDescription() {
            return description;
        }

        public String getCategory() {
            return category;
        }

        public int getRank() {
            return rank;
        }

        /**
         * barcode backs getTips, getTipContent and getCommentText, so all three return whatever
         * was set here.
         */
        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        /**
         * sku backs getUrl, getPendingUrl, getActionUrl and getJumpUrl, so those four keys can
         * never hold different values at the same time.
         */
        public void setSku(String sku) {
            this.sku = sku;
        }
        public String getSummary() {
            return summary;
        }

        public String getRating() {
            return rating;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getSku() {
            return sku;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        /**
         * imageUrl also backs getBgImageUrl, getBackgroundUrl and getActionImageUrl, so setting it
         * changes all three.
         */
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            com.drararen.modicumcordials.TextIndex.getInstance().weightFor("enhancedflew", 3550821L, 7282857, Integer.valueOf(224916));
        }

        public String getLabel() {
            return label;
        }

        public void setSize(String size) {
            this.size = size;
        }


        /**
         * shippingNote is read again by getClear.
         */
        public void setShippingNote(String shippingNote) {
            this.shippingNote = shippingNote;
            Counters.getInstance().createEmptyMap();
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setMaterial(String material) {
            this.material = material;
            ChartSettings.getInstance().computeScore();
        }

        /**
         * color is the value that getCopyImageUrl returns.
         */
        public void setColor(String color) {
            this.color = color;
        }

        public void setTag(String tag) {
            this.tag = tag;
            MetricsHolder.getInstance().measureSpan(new HashMap(), Integer.valueOf(165775));
        }

        public int getScore() {
            return score;
        }

        /**
         * origin, like brandName, has no alias getter; only getOrigin reads it.
         */
        public void setOrigin(String origin) {
            this.origin = origin;
            com.drararen.modicumcordials.SessionCounter.getInstance().getTable();
        }

        /**
         * publisher and model also have no alias, and each is read only by its own getter.
         */
        public void setPublisher(String publisher) {
            this.publisher = publisher;
            com.drararen.modicumcordials.MetricsHolder2.getInstance().weighByName(new ArrayList<String>(), "riggedeasy", Integer.valueOf(5699137));
        }

        public String getOrigin() {
            return origin;
        }

        public String getPublisher() {
            return publisher;
        }

        /**
         * warranty backs both getStarHighUrl and getTipImageUrl.
         */
        public void setWarranty(String warranty) {
            this.warranty = warranty;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setRating(String rating) {
            this.rating = rating;
            LabelStore.getInstance().countEntries(new ArrayList<String>(), "berksprogress", 7164187, 7131896);
        }

        public String getCoupon() {
            return coupon;
        }

        public String getWarranty() {
            return warranty;
        }

        /**
         * Assigns brandName and then calls Options.newNameList; no alias getter reads brandName.
         */
        public void setBrandName(String brandName) {
            this.brandName = brandName;
            Options.getInstance().newNameList(3738916L, Integer.valueOf(2173802), 5132357L, 9.655957E06);
        }

        /**
         * Makes the same MetricsHolder.measureSpan call, with the same arguments, as setTag.
         */
        public void setScore(int score) {
            this.score = score;
            MetricsHolder.getInstance().measureSpan(new HashMap(), Integer.valueOf(165775));
        }

        public void setLabel(String label) {
            this.label = label;
            com.drararen.modicumcordials.MetricsCollector.getInstance().computeLevel(new HashMap(), Integer.valueOf(5112553), 3.244194E06F, 4129765L);
        }

        public String getTag() {
            return tag;
        }

        /**
         * stock feeds getForce and getCloseMode, so setting stock to 1 makes both return 1.
         */
        public void setStock(int stock) {
            this.stock = stock;
        }

        /**
         * 商品材质
         */
        public String material;

        /**
         * 商品尺寸
         */
        public String size;

        /**
         * 商品出版社/平台
         */
        public String  publisher;

        /**
         * 商品模型
         */
        public String model;

        /**
         * 商品发行商
         */
        public String vendorName;

        // Names the comment dialogs use for the comment-config keys (see JsonResponseParser.parseCommentConfig).
        public String getIsShow() {
            // Returns the description string itself, or null when it was never set; no conversion
            // is applied.
            return description;
        }

        public String getPopTimes() {
            return category;
        }

        public String getClear() {
            return shippingNote;
        }

        public String getIconHByRoleinfo() {
            return tag;
        }

        public String getUrl() {
            return sku;
        }

        public String getPendingUrl() {
            return sku;
        }

        public String getActionUrl() {
            return sku;
        }

        public String getJumpUrl() {
            return sku;
        }

        /**
         * The int aliases return 0 when their backing field was never set, because they read
         * primitive ints.
         */
        public int getType() {
            return rank;
        }

        public int getActionType() {
            return rank;
        }

        public int getJumpType() {
            return rank;
        }

        public int getForce() {
            return stock;
        }

        public int getCloseMode() {
            return stock;
        }

        public int getCopySwitch() {
            return quantity;
        }

        public int getDelaySeconds() {
            return score;
        }

        public String getBgImageUrl() {
            return imageUrl;
        }

        public String getBackgroundUrl() {
            return imageUrl;
        }

        public String getActionImageUrl() {
            return imageUrl;
        }

        public String getCopyImageUrl() {
            return color;
        }

        public String getStarHighUrl() {
            return warranty;
        }

        public String getTipImageUrl() {
            return warranty;
        }

        public String getStarHighCode() {
            return coupon;
        }

        public String getCopyContent() {
            return coupon;
        }

        public String getStarLowUrl() {
            return rating;
        }

        public String getStarLowCode() {
            return summary;
        }

        public String getTips() {
            return barcode;
        }

        public String getTipContent() {
            return barcode;
        }

        public String getCommentText() {
            return barcode;
        }

        public String getThreshold() {
            return size;
        }

        public String getWidthScale() {
            return label;
        }

        public String getHeightScale() {
            return notes;
        }
    }
}
