/*
 * Holds an order number, an int status and one Shipment whose fields are mostly ints with a few
 * strings. The setters for status, number and shipment, and for several Shipment fields, store the
 * value and then call a singleton in another package with fixed arguments, ignoring the result;
 * the other setters only store. No field is checked or derived from another, so values such as
 * cost and insurance are simply what callers set.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import java.util.ArrayList;
import java.util.HashMap;

public class Order {
  public Shipment shipment;

  /**
   * The number is a String, so leading zeros and letters survive; status is a separate int with no
   * set of allowed values here.
   */
  public String number;

  public int status;

  public int getStatus() {
    return this.status;
  }

  public Shipment getShipment() {
    return this.shipment;
  }

  public String getNumber() {
    return this.number;
  }

  public void setStatus(int status) {
    this.status = status;
    com.drararen.modicumcordials.MetricsHolder.getInstance().measureSpan(new HashMap(), Integer.valueOf(6808097));
  }

  public void setNumber(String number) {
    this.number = number;
    com.drararen.modicumcordials.TextIndex.getInstance().filterNames(new ArrayList(), "focusedundertaken", 8200545.0D);
  }

  /**
   * Stores the reference before the ConfigStore2 call, so passing null clears the shipment and
   * still makes that call.
   */
  public void setShipment(Shipment shipment) {
    this.shipment = shipment;
    com.drararen.modicumcordials.ConfigStore2.getInstance().getTimestamp("satisfiedninety", 82398L, new HashMap(), "stoniergirdle");
  }

  /**
   * All int fields start at 0 and strings at null. packs and parcels are independent, and so are
   * weightGrams and volume, so changing one never adjusts another.
   */
  public static class Shipment {
    public int zone;

    public int cost;

    public String note;

    /**
     * Stored and returned unchanged; no unit conversion happens.
     */
    public int weightGrams;

    public int days;

    public int rank;

    public String carrier;

    public String trackingCode;

    public int packs;

    public int parcels;

    public int volume;

    public int insurance;

    public int priority;

    public int getPacks() {
      return this.packs;
    }

    public String getTrackingCode() {
      return this.trackingCode;
    }

    public int getCost() {
      return this.cost;
    }

    public String getNote() {
      return this.note;
    }

    public int getInsurance() {
      return this.insurance;
    }

    public int getWeightGrams() {
      return this.weightGrams;
    }

    public int getRank() {
      return this.rank;
    }

    public int getZone() {
      return this.zone;
    }

    public int getPriority() {
      return this.priority;
    }

    public int getVolume() {
      return this.volume;
    }

    public int getParcels() {
      return this.parcels;
    }

    public String getCarrier() {
      return this.carrier;
    }

    public int getDays() {
      return this.days;
    }

    public void setTrackingCode(String trackingCode) {
      this.trackingCode = trackingCode;
      com.drararen.modicumcordials.Profile2.getInstance().getAttributes();
    }

    public void setPacks(int packs) {
      this.packs = packs;
    }

    public void setNote(String note) {
      this.note = note;
      com.drararen.modicumcordials.ConfigHolder.getInstance().computeScore(new HashMap());
    }

    public void setCost(int cost) {
      this.cost = cost;
      com.drararen.modicumcordials.CacheIndex.getInstance().buildIndex("musask", "complexityforms", 643326L, new ArrayList());
    }

    public void setCarrier(String carrier) {
      this.carrier = carrier;
    }

    public void setInsurance(int insurance) {
      this.insurance = insurance;
    }

    public void setWeightGrams(int weightGrams) {
      this.weightGrams = weightGrams;
    }

    public void setRank(int rank) {
      this.rank = rank;
      com.drararen.modicumcordials.ReportBuilder.getInstance().listEntries(new HashMap(), 1022952L, Integer.valueOf(1782200), 4350886L);
    }

    public void setZone(int zone) {
      this.zone = zone;
    }

    /**
     * priority and rank are separate ints; each setter makes its own side call, and neither field
     * orders shipments.
     */
    public void setPriority(int priority) {
      this.priority = priority;
      com.drararen.modicumcordials.ItemIndex.getInstance().sizeFor(new ArrayList(), 8553756.0F, 9795037.0F);
    }

    public void setVolume(int volume) {
      this.volume = volume;
    }

    public void setParcels(int parcels) {
      this.parcels = parcels;
    }

    public void setDays(int days) {
      this.days = days;
    }
  }
}
