/*
 * Pairs an int code with a name and orders products by code only; equal codes compare as 0
 * regardless of name.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

public class Product implements Comparable<Product> {
  public int code;

  public String name;

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }

  @Override
  public String toString() {
    return com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory.create("code=").append(this.code).append(" name=").append(this.name).toString();
  }

  public int getCode() {
    return this.code;
  }

  @Override
  public int compareTo(Product other) {
    // The raw difference is returned, e.g. codes 7 and 3 give 4, so callers should use only its
    // sign.
    int diff = this.code - other.code;
    if (diff != 0) {
      return diff;
    } else {
      return 0;
    }
  }

  public void setCode(int code) {
    this.code = code;
  }
}
