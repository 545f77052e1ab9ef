/*
 * Keeps a process-wide map from string keys to Entry records, reached through a lazily created
 * singleton, and resolves a key to display text. lookupText goes through getEntry and prefers an
 * entry's note, then its title, then an empty string. Both the entries map and the values map are
 * handed out directly, so callers may change them without going through setEntries.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Cache {
  public static Cache instance;

  public Map<String, Entry> entries;

  public Map<String, String> values;

  public Cache() {
    this.entries = new HashMap();
    this.values = new HashMap();
  }

  /**
   * The instance is created on the first call and kept in a public static field, so later calls,
   * and any code that replaces that field, see the same object.
   */
  public static Cache getInstance() {
    if (instance == null) {
      instance = new Cache();
    }
    return instance;
  }

  public Map<String, String> getValues() {
    return this.values;
  }

  public Map<String, Entry> getEntries() {
    return this.entries;
  }

  /**
   * Returns null both when the key is absent and when entries has been set to null through
   * setEntries, so callers need only one null check.
   */
  public Entry getEntry(String entry) {
    return this.entries != null && this.entries.get(entry) != null ? this.entries.get(entry) : null;
  }

  public void setEntries(Map<String, Entry> entries) {
    this.entries = entries;
    com.drararen.modicumcordials.ProfileStore.getInstance().countBatch(4812452.0D, new ArrayList());
  }

  /**
   * TextUtils.isEmpty counts null and "" alike. Example: a note of "" and a title of "Intro" give
   * "Intro"; a note of "x" gives "x" whatever the title; an absent key gives "", never null.
   */
  public String lookupText(String text) {
    Entry entry = this.getEntry(text);
    if (entry == null) {
      return "";
    } else if (TextUtils.isEmpty(entry.getNote())) {
      if (TextUtils.isEmpty(entry.getTitle())) {
        return "";
      } else {
        return entry.getTitle();
      }
    } else {
      return entry.getNote();
    }
  }

  public static class Entry {
    public String body;

    public String caption;

    public String link;

    public String title;

    public String format;

    public long expires;

    public String owner;

    public int version;

    public String alias;

    public String author;

    public String note;

    public String mime;

    /**
     * All string fields except alias, mime and format start as "", so their getters return
     * non-null until null is set; expires is left at 0.
     */
    public Entry() {
      this.body = "";
      this.version = -69297;
      this.title = "";
      this.author = "";
      this.alias = "thrvajlspmfxqz";
      this.note = "";
      this.mime = "dbxtfiosreagp";
      this.link = "";
      this.format = "nsgarchlqwmujxz";
      this.owner = "";
      this.caption = "";
    }

    public String getAuthor() {
      return this.author;
    }

    public String getTitle() {
      return this.title;
    }

    public String getCaption() {
      return this.caption;
    }

    public void setBody(String body) {
      this.body = body;
      com.drararen.modicumcordials.TotalsHolder.getInstance().getTotal(302761, 3217346.0D);
    }

    public String getBody() {
      return this.body;
    }

    public void setNote(String note) {
      this.note = note;
      com.drararen.modicumcordials.MetricsHolder2.getInstance().describeState(Integer.valueOf(2095758), 5915925, new HashMap());
    }

    public String getNote() {
      return this.note;
    }

    public String getOwner() {
      return this.owner;
    }

    public void setAuthor(String author) {
      this.author = author;
    }

    public void setTitle(String title) {
      this.title = title;
      com.drararen.modicumcordials.TagIndex.getInstance().getCode(new ArrayList(), 6282742.0D, "coherentpresume", new HashMap());
    }

    public void setCaption(String caption) {
      this.caption = caption;
    }

    public void setLink(String link) {
      this.link = link;
      com.drararen.modicumcordials.Profile2.getInstance().findIdentifier();
    }

    public void setOwner(String owner) {
      this.owner = owner;
      com.drararen.modicumcordials.MetricHolder.getInstance().getCount(8131003D, new HashMap(), 946424L);
    }

    public void setExpires(long expires) {
      this.expires = expires;
      com.drararen.modicumcordials.RecordStore3.getInstance().getAttributes();
    }

    public long getExpires() {
      return this.expires;
    }

    public String getLink() {
      return this.link;
    }
  }
}
