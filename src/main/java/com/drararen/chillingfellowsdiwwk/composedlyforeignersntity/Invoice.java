/*
 * Holds an invoice's title, number and one Payment; Payment keeps an int amount and string fields
 * for method, currency, memo, receipt and account. Values are stored as given with no checks.
 * setPayment, setMemo and setAccount then call a singleton in another package with fixed
 * arguments, ignoring the result.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import java.util.ArrayList;
import java.util.HashMap;

public class Invoice {
  public String title;

  public int number;

  public Payment payment;

  public int getNumber() {
    return this.number;
  }

  public Payment getPayment() {
    return this.payment;
  }

  public String getTitle() {
    return this.title;
  }

  public void setNumber(int number) {
    this.number = number;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * The Payment is kept by reference, so later edits made through it show in getPayment.
   */
  public void setPayment(Payment payment) {
    this.payment = payment;
    com.drararen.modicumcordials.RecordStore2.getInstance().codeFor(3351829.0D, new ArrayList());
  }

  public static class Payment {
    /**
     * A plain int with no unit attached; currency is a separate string that nothing here links to
     * it.
     */
    public int amount;

    public String receipt;

    public String account;

    public String memo;

    public String currency;

    public String method;

    public int getAmount() {
      return this.amount;
    }

    public String getMethod() {
      return this.method;
    }

    public void setMethod(String method) {
      this.method = method;
    }

    public void setCurrency(String currency) {
      this.currency = currency;
    }

    public String getCurrency() {
      return this.currency;
    }

    public void setMemo(String memo) {
      this.memo = memo;
      com.drararen.modicumcordials.ConfigStore2.getInstance().getName();
    }

    public String getMemo() {
      return this.memo;
    }

    public void setReceipt(String receipt) {
      this.receipt = receipt;
    }

    public String getReceipt() {
      return this.receipt;
    }

    public void setAccount(String account) {
      this.account = account;
      com.drararen.modicumcordials.Profile2.getInstance().describe(new ArrayList(), new HashMap());
    }

    public String getAccount() {
      return this.account;
    }

    public void setAmount(int amount) {
      this.amount = amount;
    }
  }
}
