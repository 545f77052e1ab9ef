package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import java.util.ArrayList;

/**
 * Holds a single int score, a label and a Score breakdown. These are independent fields, and
 * nothing keeps score consistent with the breakdown.
 */
public class Rating {
  public int score;

  public Score detail;

  public String label;

  public int getScore() {
    return this.score;
  }

  public Score getDetail() {
    return this.detail;
  }

  public String getLabel() {
    return this.label;
  }

  public void setScore(int score) {
    this.score = score;
    com.drararen.modicumcordials.SessionHolder.getInstance().levelFor(5891872, new ArrayList(), "whiskeredservilely", 9756949.0F);
  }

  public void setLabel(String label) {
    this.label = label;
    com.drararen.modicumcordials.ValueStore.getInstance().defaultScore();
  }

  public void setDetail(Score detail) {
    this.detail = detail;
  }

  /**
   * Four ints, each starting at 0 and stored exactly as given; no ordering among them is enforced.
   * Only setPeak makes an extra singleton call.
   */
  public static class Score {
    public int peak;

    public int mid;

    public int low;

    public int high;

    public int getMid() {
      return this.mid;
    }

    public int getHigh() {
      return this.high;
    }

    public int getLow() {
      return this.low;
    }

    public int getPeak() {
      return this.peak;
    }

    public void setMid(int mid) {
      this.mid = mid;
    }

    public void setHigh(int high) {
      this.high = high;
    }

    public void setLow(int low) {
      this.low = low;
    }

    public void setPeak(int peak) {
      this.peak = peak;
      com.drararen.modicumcordials.ValueHolder2.getInstance().slotCount(5979376, 5697006.0D, Integer.valueOf(2367186));
    }
  }
}
