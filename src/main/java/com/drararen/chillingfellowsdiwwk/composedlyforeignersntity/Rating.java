/*
 * Holds a rating's int score, a text label and a Score detail object. Values are stored as given,
 * and setScore and setLabel then call a singleton in another package with fixed arguments,
 * ignoring the result.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import java.util.ArrayList;

public class Rating {
  public int score;

  /**
   * Null until setDetail, which stores the reference with no side call. score is separate from the
   * Score object's fields, and neither updates the other.
   */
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
   * Four ints, each starting at 0 and stored exactly as given.
   * Only setTimes makes an extra singleton call.
   */
  public static class Score {
    public int times;

    public int clear;

    public int state;

    /**
     * An int, not a boolean; any value is kept, so callers decide what nonzero means.
     */
    public int isForce;

    public int getClear() {
      return this.clear;
    }

    public int getIsForce() {
      return this.isForce;
    }

    public int getState() {
      return this.state;
    }

    public int getTimes() {
      return this.times;
    }

    public void setClear(int clear) {
      this.clear = clear;
    }

    public void setIsForce(int isForce) {
      this.isForce = isForce;
    }

    public void setState(int state) {
      this.state = state;
    }

    public void setTimes(int times) {
      this.times = times;
      com.drararen.modicumcordials.ValueHolder2.getInstance().slotCount(5979376, 5697006.0D, Integer.valueOf(2367186));
    }
  }
}
