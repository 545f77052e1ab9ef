/*
 * Models a response whose payload is a CountryCodeList holding CountryCode entries, each with four
 * string fields. The envelope and the list store references as given, so getItems returns the same
 * List object that setItems received. That list stays null until it is set. setData and setItems
 * each call a modicumcordials singleton after the assignment.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import java.util.List;

public class CountryCodeResponse {

    public int code;
    public CountryCodeList data;
    public String msg;

    public int getCode() {
        return code;
    }

    public CountryCodeList getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(CountryCodeList data) {
        this.data = data;
        com.drararen.modicumcordials.ItemHolder.getInstance().evaluateCode(2635464);
    }

    public static class CountryCodeList {

        /**
         * No copy is made and nothing is checked, so null, an empty list or a list with duplicate
         * entries are all kept as they are.
         */
        public List<CountryCode> items;

        public List<CountryCode> getItems() {
            return items;
        }

        public void setItems(List<CountryCode> items) {
            this.items = items;
            com.drararen.modicumcordials.TagIndex.getInstance().buildOptions(1528813.0, 6995564.0, 5463829f);
        }

        public static class CountryCode {

            public String name;
            public String countryName;
            public String codeNumber;
            public String code;

            public String getCode() {
                return code;
            }

            public String getCodeNumber() {
                return codeNumber;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getName() {
                return name;
            }

            /**
             * Row text of the area-code popup.
             */
            public String getLabel() {
                // Returns name, the same value as getName rather than countryName or codeNumber,
                // so an entry with a null name gives a null label.
                return name;
            }

            @Override
            public String toString() {
                // Uses the prefix ListBean and the keys country_name and code_number, which differ
                // from the Java names. For example, name Japan, countryName Japan, codeNumber 81
                // and code JP print as ListBean{name='Japan', country_name='Japan',
                // code_number='81', code='JP'}.
                return com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory.create("ListBean{name='")
                        .append(name).append('\'')
                        .append(", country_name='").append(countryName).append('\'')
                        .append(", code_number='").append(codeNumber).append('\'')
                        .append(", code='").append(code).append('\'')
                        .append('}')
                        .toString();
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCodeNumber(String codeNumber) {
                this.codeNumber = codeNumber;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
