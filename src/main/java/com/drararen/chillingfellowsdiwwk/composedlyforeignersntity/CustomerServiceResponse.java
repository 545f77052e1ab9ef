/*
 * Models a response whose payload, CustomerServiceInfo, holds contact details such as phone,
 * email, the whatsapp and telegram fields and a link. It also holds a second set of URLs for icons
 * and images. The envelope fields and the payload fields are public and also have setters. Some
 * setters call a modicumcordials singleton with fixed arguments after the assignment. In the
 * second group, getters carry names that differ from their fields, so a maintainer searching by
 * field name will not find the reader.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.Options;
import com.drararen.modicumcordials.ValueHolder2;

import java.util.HashMap;

public class CustomerServiceResponse {

    public int code;
    public CustomerServiceInfo data;
    public String msg;

    public int getCode() {
        return code;
    }

    public CustomerServiceInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
        // Runs after code is stored, so the new code is already visible even if this call throws.
        ValueHolder2.getInstance().listValues();
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(CustomerServiceInfo data) {
        this.data = data;
    }

    /**
     * The first field group pairs each field with a getter of the same name. The second group maps
     * getters to fields under other names.
     */
    public static class CustomerServiceInfo {
        public String nickname;
        public String phone;
        public String email;
        public String whatsapp;
        public String telegram;
        public String link;
        public String workingHours;

        public String getEmail() {
            return email;
        }

        /**
         * Returns link. getUrl returns the separate kefuUrl field, so the two can differ.
         */
        public String getLink() {
            return link;
        }

        public String getWorkingHours() {
            return workingHours;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public String getTelegram() {
            return telegram;
        }

        public void setEmail(String email) {
            this.email = email;
            Options.getInstance().listKeys(9702719, 2683353, new HashMap(), 1376978.0);
        }

        public void setLink(String link) {
            this.link = link;
            com.drararen.modicumcordials.ItemHolder.getInstance().getWeight(5330187.0);
        }

        public void setWorkingHours(String workingHours) {
            this.workingHours = workingHours;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setWhatsapp(String whatsapp) {
            this.whatsapp = whatsapp;
            com.drararen.modicumcordials.RecordStore3.getInstance().computeSum();
        }

        public void setTelegram(String telegram) {
            this.telegram = telegram;
            com.drararen.modicumcordials.MetricsHolder2.getInstance().weighText("tackhealthy", new HashMap(), "curiousthem", 643150);
        }

        /**
         * kefuUrl, icon and goAwayUrl have no setters. goAwayUrl also has no getter, so it is
         * reached only as a public field.
         */
        public String kefuUrl;
        public String icon;
        public String bgImg;
        public String lIcon;
        public String rIcon;
        public String closeIcon;
        public String goAwayUrl;

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setLIcon(String lIcon) {
            this.lIcon = lIcon;
        }

        public void setRIcon(String rIcon) {
            this.rIcon = rIcon;
        }

        public void setCloseIcon(String closeIcon) {
            this.closeIcon = closeIcon;
        }

        /**
         * Returns kefuUrl, not link, despite its generic name.
         */
        public String getUrl() {
            return kefuUrl;
        }

        /**
         * In the same way, getBackgroundUrl returns bgImg, getLeftIconUrl returns lIcon,
         * getRightIconUrl returns rIcon and getCloseUrl returns closeIcon.
         */
        public String getIconUrl() {
            return icon;
        }

        public String getBackgroundUrl() {
            return bgImg;
        }

        public String getLeftIconUrl() {
            return lIcon;
        }

        public String getRightIconUrl() {
            return rIcon;
        }

        public String getCloseUrl() {
            return closeIcon;
        }
    }
}
