/*
 * Holds an account's id, name and a nested profile of free-text contact and personal fields, all
 * as public fields with getters and setters. Nothing is computed or validated: each getter returns
 * the field as stored, and each setter stores its argument. Some setters then make one call on a
 * singleton from another package, with fixed arguments, and ignore its result. Because the fields
 * are public, writing them directly skips those calls, so code that relies on the calls must go
 * through the setters. No call order is needed, and unset strings read as null.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import java.util.ArrayList;
import java.util.HashMap;

public class Account {
  /**
   * Plain int id, 0 until set; setId makes no extra call and accepts any value, negative included.
   */
  public int id;

  /**
   * Null until setProfile or a direct write; getProfile returns the same object, so edits to its
   * fields show through this Account.
   */
  public Profile2 profile;

  public String name;

  public int getId() {
    return this.id;
  }

  public Profile2 getProfile() {
    return this.profile;
  }

  public String getName() {
    return this.name;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the reference first, then calls buildCode on the Settings2 singleton with a new empty
   * list and a fixed float; passing null still triggers that call.
   */
  public void setProfile(Profile2 profile) {
    this.profile = profile;
    com.drararen.modicumcordials.Settings2.getInstance().buildCode(new ArrayList(), 5032383.0F);
  }

  /**
   * Static nested, so it can be built without an Account and shared by several of them. Every
   * field is a String that starts null; setters store the value unchanged and never trim or check
   * format, so a phone or email is kept exactly as given.
   */
  public static class Profile2 {
    public String website;

    public String fax;

    public String country;

    public String bio;

    public String phone;

    public String postcode;

    public String hobby;

    public String email;

    public String birthday;

    public String district;

    public String timezone;

    public String city;

    public String company;

    public String occupation;

    public String region;

    public String street;

    public String title;

    public String slogan;

    public String language;

    public String nickname;

    public String gender;

    public String avatar;

    public String getTitle() {
      return this.title;
    }

    public String getBio() {
      return this.bio;
    }

    public String getCountry() {
      return this.country;
    }

    public String getGender() {
      return this.gender;
    }

    public String getNickname() {
      return this.nickname;
    }

    public String getOccupation() {
      return this.occupation;
    }

    public String getBirthday() {
      return this.birthday;
    }

    public String getDistrict() {
      return this.district;
    }

    public String getStreet() {
      return this.street;
    }

    public String getCompany() {
      return this.company;
    }

    public String getRegion() {
      return this.region;
    }

    public String getCity() {
      return this.city;
    }

    public String getTimezone() {
      return this.timezone;
    }

    public String getSlogan() {
      return this.slogan;
    }

    public String getFax() {
      return this.fax;
    }

    public String getHobby() {
      return this.hobby;
    }

    public String getEmail() {
      return this.email;
    }

    public String getPostcode() {
      return this.postcode;
    }

    public String getLanguage() {
      return this.language;
    }

    public String getPhone() {
      return this.phone;
    }

    public String getAvatar() {
      return this.avatar;
    }

    public String getWebsite() {
      return this.website;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    /**
     * As in the other setters here that make a side call, the field is assigned before the
     * singleton call runs, so if that call throws, the new bio stays stored.
     */
    public void setBio(String bio) {
      this.bio = bio;
      com.drararen.modicumcordials.Summary.getInstance().totalCount();
    }

    public void setCountry(String country) {
      this.country = country;
    }

    public void setGender(String gender) {
      this.gender = gender;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public void setOccupation(String occupation) {
      this.occupation = occupation;
      com.drararen.modicumcordials.TextIndex.getInstance().codeFor(new HashMap(), 2553827);
    }

    public void setBirthday(String birthday) {
      this.birthday = birthday;
      com.drararen.modicumcordials.ChartSettings.getInstance().calculateTotal();
    }

    public void setDistrict(String district) {
      this.district = district;
      com.drararen.modicumcordials.ProfileData.getInstance().buildParams();
    }

    public void setStreet(String street) {
      this.street = street;
    }

    public void setCompany(String company) {
      this.company = company;
      com.drararen.modicumcordials.CacheIndex.getInstance().getKeys();
    }

    public void setRegion(String region) {
      this.region = region;
    }

    public void setCity(String city) {
      this.city = city;
      // The city is stored before LabelStore.countEntries runs with a fresh empty list, a fixed
      // string and two fixed ints; the list is dropped afterwards and nothing is read back into
      // this profile.
      com.drararen.modicumcordials.LabelStore.getInstance().countEntries(new ArrayList(), "peachliketutor", 5150487, 5217277);
    }

    public void setTimezone(String timezone) {
      this.timezone = timezone;
      com.drararen.modicumcordials.CounterStore.getInstance().listTags();
    }

    public void setSlogan(String slogan) {
      this.slogan = slogan;
    }

    public void setFax(String fax) {
      this.fax = fax;
    }

    public void setHobby(String hobby) {
      this.hobby = hobby;
    }

    public void setEmail(String email) {
      this.email = email;
    }

    public void setPostcode(String postcode) {
      this.postcode = postcode;
      com.drararen.modicumcordials.ProfileStore.getInstance().scoreText(new HashMap(), "snortexperiments", "panelleddrives", "smugglingsignal");
    }

    public void setLanguage(String language) {
      this.language = language;
    }

    public void setPhone(String phone) {
      this.phone = phone;
      com.drararen.modicumcordials.SessionConfig.getInstance().scoreRatio(7468817L, new HashMap());
    }

    public void setAvatar(String avatar) {
      this.avatar = avatar;
      com.drararen.modicumcordials.StatsTracker.getInstance().buildMap(7273837.0D);
    }

    public void setWebsite(String website) {
      this.website = website;
      com.drararen.modicumcordials.ConfigHolder.getInstance().formatLabel(new HashMap(), Integer.valueOf(2264604), 7183772L, Integer.valueOf(823921));
    }
  }
}
