/*
 * Maps between JSON text, through org.json, and plain Java objects by reflection. For reading,
 * parseObject branches on the first character and creates the target with its no-argument
 * constructor. It then sets each field whose name matches a JSON key, ignoring case, with
 * readField picking the getter by field type and recursing into parseObject or parseArray for
 * nested values. For writing, toJson and appendObject walk the field list from collectFields, read
 * each field through a public get or is method, and append text to one shared StringBuffer, using
 * appendList for lists. parseMap and parseMapList instead build untyped maps, lists and trimmed
 * strings.
 */
package com.app.sdk.util;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: json转换类
 */
public class JsonMapper {
    public String salt = "kyilswgrteqhx";
    public long ttl = 28100;

    /**
     * These are the kinds returned by typeOf, which parseArray and readField switch on.
     */
    public static final int TYPE_ARRAY = 1;
    public static final int TYPE_OBJECT = 2;
    public static final int TYPE_VALUE = 3;

    public static Object parseObject(String js, Class claz) {
        // js must be non-empty, since its first character is read. Leading whitespace matches
        // neither branch, so the result is null.
        if (js.charAt(0) == '[') {
            try {
                // An array yields a List from parseArray; if it fails to parse, control falls
                // through to return null.
                return parseArray(js, claz);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (js.charAt(0) == '{') {
            Object temp = null;
            try {
                JSONObject jo = new JSONObject(js);
                // claz needs an accessible no-argument constructor; otherwise the caught exception
                // leaves temp null.
                temp = claz.newInstance();
                Iterator<String> it = jo.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // For every JSON key the hierarchy's fields are collected again, and each
                    // case-insensitive match is set, so a field and an inherited field with the
                    // same name both receive the value.
                    for (Field f : collectFields(claz, null)) {
                        if (f.getName().equalsIgnoreCase(key)) {
                            f.setAccessible(true);
                            Object value = readField(f, jo, key);
                            // A null from readField, such as a JSON scalar for an object-typed
                            // field, leaves the field at its default.
                            if (value != null) {
                                f.set(temp, value);
                            }
                            f.setAccessible(false);
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSONException from one field, such as a value that cannot be converted, stops
                // the remaining keys, and the partly filled object is returned.
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            return temp;
        }
        return null;
    }


    public static Object parseArray(String js, Class claz) throws JSONException {
        JSONArray jsonArray = new JSONArray(js);
        List temp = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each element must be a JSON object; otherwise getJSONObject throws and the
            // JSONException reaches the caller. The result is a raw List of claz instances.
            JSONObject jo = jsonArray.getJSONObject(i);
            String subString = jo.toString();
            switch (typeOf(subString)) {
                case TYPE_ARRAY:
                    temp.add(parseArray(subString, claz));
                    break;
                case TYPE_OBJECT:
                    temp.add(parseObject(subString, claz));
                    break;
            }
        }
        return temp;
    }


    public static Map<String, Object> parseMap(String json) throws Exception {
        Map<String, Object> map = new HashMap<String, Object>();
        // An empty string gives an empty map. Every value is read as a string and classified by
        // its first character.
        if (!json.isEmpty()) {
            JSONObject obj = new JSONObject(json);
            Iterator<String> iter = obj.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String value = obj.getString(key);
                if (value.indexOf("{") == 0) {
                    // Keys are trimmed, so " a" and "a" share one entry and whichever is iterated
                    // later wins.
                    map.put(key.trim(), parseMap(value));
                } else if (value.indexOf("[") == 0) {
                    map.put(key.trim(), parseMapList(value));
                } else {
                    map.put(key.trim(), value.trim());
                }
            }
        }
        return map;
    }


    public static void appendObject(StringBuffer sb, Object obj) {
        // obj must be non-null, since its class is read for the field list.
        sb.append("{");
        List<Field> allFields = new ArrayList<Field>();
        collectFields(obj.getClass(), allFields);
        for (int i = 0; i < allFields.size(); i++) {
            Field f = allFields.get(i);
            String fieldName = f.getName();
            // Subtracting 32 upper-cases a lowercase ASCII first letter, so field "name" looks for
            // getName and then isName; the scheme assumes such a first letter.
            String getterName = StringBuilderFactory.create("get")
                    .append((char) (fieldName.charAt(0) - 32))
                    .append(fieldName.substring(1))
                    .toString();
            Method getter = null;
            Object fieldValue = null;
            try {
                // getMethod finds only public methods, inherited ones included. If neither getter
                // exists, the field is skipped.
                getter = obj.getClass().getMethod(getterName);
            } catch (NoSuchMethodException e) {
                getterName = StringBuilderFactory.create("is")
                        .append((char) (fieldName.charAt(0) - 32))
                        .append(fieldName.substring(1))
                        .toString();
                try {
                    getter = obj.getClass().getMethod(getterName);
                } catch (NoSuchMethodException e1) {
                    e1.printStackTrace();
                }
            }
            if (getter != null) {
                try {
                    fieldValue = getter.invoke(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Null values, including those from a missing getter or a failed call, are left out
            // entirely.
            if (fieldValue != null) {
                sb.append("\"");
                sb.append(fieldName);
                sb.append("\":");
                // Integer, Long, Double and Boolean are written bare, a String is quoted and
                // escaped by JSONObject.quote, a List goes through appendList, and every other
                // type is written as a nested object.
                if (fieldValue instanceof Integer ||
                        fieldValue instanceof Long ||
                        fieldValue instanceof Double ||
                        fieldValue instanceof Boolean) {
                    sb.append(fieldValue);
                } else if (fieldValue instanceof String) {
                    sb.append(JSONObject.quote(fieldValue.toString()));
                } else if (fieldValue instanceof List) {
                    appendList(sb, fieldValue);
                } else {
                    appendObject(sb, fieldValue);
                }
                sb.append(",");
            }
            // A comma follows each written field, and the last iteration removes a trailing one.
            // For example, fields a=1 and b=null give {"a":1}.
            if (i == allFields.size() - 1 && sb.charAt(sb.length() - 1) == ',') {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        sb.append("}");
    }


    public static Object readField(Field f, JSONObject jo, String fieldName) throws JSONException {
        Class ft = f.getType();
        Object fieldValue = null;

        // The type is chosen by simple name. int or Integer, String, and primitive double, boolean
        // and long use the typed getters, which throw JSONException when the key is missing or
        // cannot be converted.
        if (ft.getSimpleName().equals("int") || ft.getSimpleName().equals("Integer")) {
            fieldValue = jo.getInt(fieldName);
        } else if (ft.getSimpleName().equals("String")) {
            fieldValue = jo.getString(fieldName);
        } else if (ft.getSimpleName().equals("double")) {
            fieldValue = jo.getDouble(fieldName);
        } else if (ft.getSimpleName().equals("boolean")) {
            fieldValue = jo.getBoolean(fieldName);
        } else if (ft.getSimpleName().equals("long")) {
            fieldValue = jo.getLong(fieldName);
        } else {
            // Any other type reads the value as text and branches on its first character; a scalar
            // leaves fieldValue null.
            String jsonObj = jo.getString(fieldName);
            switch (typeOf(jsonObj)) {
                case TYPE_VALUE:
                    break;
                case TYPE_ARRAY:
                    Type genericType = f.getGenericType();
                    if (genericType instanceof ParameterizedType) {
                        ParameterizedType pt = (ParameterizedType) genericType;
                        // Each type argument replaces the previous result, so for a List<Item>
                        // field the array is parsed into Item objects, while a raw List field
                        // stays null.
                        for (Type t : pt.getActualTypeArguments()) {
                            fieldValue = parseArray(jsonObj, (Class) t);
                        }
                    }
                    break;
                case TYPE_OBJECT:
                    fieldValue = parseObject(jsonObj, ft);
                    break;
            }
        }
        return fieldValue;
    }


    /**
     * Only the first character is checked, with no whitespace skipping. An empty string is a
     * value.
     */
    public static int typeOf(String str) {
        if (str.startsWith("{"))
            return TYPE_OBJECT;
        else if (str.startsWith("["))
            return TYPE_ARRAY;
        return TYPE_VALUE;
    }


    public static String toJson(Object obj) {
        StringBuffer sb = new StringBuffer();
        // A List becomes a JSON array with each element written as an object, with no trailing
        // comma. Anything else is written as a single object.
        if (obj instanceof List) {
            sb.append("[");
            List list = (List) obj;
            for (int i = 0; i < list.size(); i++) {
                appendObject(sb, list.get(i));
                if (i < list.size() - 1) {
                    sb.append(",");
                }
            }
            sb.append("]");
        } else {
            appendObject(sb, obj);
        }
        return sb.toString();
    }

    /**
     * Elements are comma-separated with none after the last, and each element is written by
     * appendObject.
     */
    public static void appendList(StringBuffer sb, Object fieldValue) {
        sb.append("[");
        List list = (List) fieldValue;
        for (int i = 0; i < list.size(); i++) {
            appendObject(sb, list.get(i));
            if (i < list.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
    }


    /**
     * Appends type's declared fields, private and static ones included, and then recurses into the
     * superclass. Subclass fields come first, and a list passed in as result is extended in place.
     */
    public static List<Field> collectFields(Class<?> type, List<Field> result) {
        if (result == null) {
            result = new ArrayList<>();
        }

        // Fields of java.lang.Object itself are not collected
        if (type.getSuperclass() != null) {
            Field[] declaredFields = type.getDeclaredFields();
            for (Field field : declaredFields) {
                result.add(field);
            }
            collectFields(type.getSuperclass(), result);
        }

        return result;
    }


    public static List<Map<String, Object>> parseMapList(String json) throws Exception {
        List<Map<String, Object>> temp = new ArrayList<Map<String, Object>>();
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            String str = jsonArray.getString(i);
            // Only elements whose string form starts with "{" are kept, so scalars and nested
            // arrays are dropped; for example, [{"a":1},2,[3]] yields one map.
            if (str.indexOf("{") == 0) {
                temp.add(parseMap(str));
            }
        }
        return temp;
    }
}
