/*
 * Converts JSON strings into Gson entities, lists of entities, and org.json-based maps and lists,
 * and builds JSON text back from maps. Most readers parse with org.json and copy the keys into
 * Java maps, leaving nested values as their raw org.json objects. Several readers are built on
 * getMap and jsonArray2List. Failures are swallowed: depending on the method, the caller gets
 * null, an empty collection, or a partly filled one, so callers must check for these instead of
 * catching exceptions.
 */
package com.torlatec.h5shouyougame.tools;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConvertor {

    static final String TAG = "JsonConvertor";

    /**
     * json 转 实体类
     */
    public static <T> T getObject(String jsonString, Class<T> cls) {
        T t = null;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(jsonString, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Reads the text as an array of JSON objects, then maps each one to cls on its own. Any
     * failure, such as an input that is not an array or an element that is not an object, returns
     * a new empty list rather than a partial one.
     */
    public static <T> ArrayList<T> jsonToList(String jsonString, Class<T> cls) {
        ArrayList<T> mList = new ArrayList<>();
        try {
            Type listType = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<JsonObject> jsonObjects = gson.fromJson(jsonString, listType);
            for (JsonObject jsonObject : jsonObjects) {
                mList.add(new Gson().fromJson(jsonObject, cls));
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return mList;
    }

    /**
     * Pulls the value stored under indexName and hands its text to the single-key jsonToList. A
     * missing key or unparsable text gives an empty list.
     */
    public static <T> ArrayList<T> jsonToList(String jsonString,String indexName, Class<T> cls) {
        ArrayList<T> mList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(indexName)) {
                mList = jsonToList(jsonObject.get(indexName).toString(), cls);
            }
        } catch (Exception e) {
            return mList;
        }
        return mList;
    }

    /**
     * Copies the top-level keys into a LinkedHashMap in the order keys() yields them. Values stay
     * as org.json produced them, so a nested object stays a JSONObject and JSON null stays
     * JSONObject.NULL. Text that is not valid JSON returns null.
     */
    public static Map<String, Object> getMap(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            @SuppressWarnings("unchecked")
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new LinkedHashMap<>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            Log.i(TAG, "can not parse json:" + jsonString);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects params to name an object whose values are all objects, and returns one map for each
     * inner key. Returns null when params is missing, and also when any part fails to parse, which
     * includes an inner value that is not an object.
     */
    public static HashMap<String, Map<String, Object>> getMapInMapInMap(String jsonString, String params) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(params)) {
                String json = jsonObject.get(params).toString();
                jsonObject = new JSONObject(json);
                String key;
                Object value;
                @SuppressWarnings("unchecked")
                Iterator<String> keyIter = jsonObject.keys();
                HashMap<String, Map<String, Object>> map = new HashMap<>();
                while (keyIter.hasNext()) {
                    key = keyIter.next();
                    value = jsonObject.get(key).toString();
                    JSONObject jsonObject1 = new JSONObject(value.toString());
                    @SuppressWarnings("unchecked")
                    Iterator<String> keyIter1 = jsonObject1.keys();
                    Map<String, Object> valueMap = new HashMap<>();
                    String key1;
                    Object value1;
                    while (keyIter1.hasNext()) {
                        key1 = keyIter1.next();
                        value1 = jsonObject1.get(key1);
                        valueMap.put(key1, value1);
                    }
                    map.put(key, valueMap);
                }
                return map;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A missing params key, or a value that is not an array, is caught, and the list returned
     * holds whatever entries were added before the failure, often none.
     */
    public static List<Map<String, Object>> getList(String jsonString, String params) {
        List<Map<String, Object>> list = new LinkedList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObject.getJSONArray(params);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element goes through getMap, so every entry keeps its keys in order.
                list.add(getMap(jsonArray.getJSONObject(i).toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * A parse failure ends the loop, and only the maps added so far are returned.
     */
    public static List<Map<String, Object>> jsonArray2List(String jsonString) {
        List<Map<String, Object>> list = new LinkedList<>();
        JSONArray array;
        try {
            array = new JSONArray(jsonString);
            for (int i = 0; i < array.length(); i++) {
                list.add(getMap(array.getJSONObject(i).toString()));
            }
        } catch (JSONException e) {
            e.getStackTrace();
        }
        return list;
    }

    /**
     * Turns each top-level value into a list through jsonArray2List. For example,
     * {"a":[{"x":1}],"b":"s"} gives a mapped to [{x=1}] and b mapped to an empty list, because
     * jsonArray2List returns an empty list for non-array text.
     */
    public static Map<String, List<Map<String, Object>>> searchJsonConvertor(String jsonString) {
        Map<String, List<Map<String, Object>>> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<?> keyIter = jsonObject.keys();
            while (keyIter.hasNext()) {
                String key = (String) keyIter.next();
                Object value = jsonObject.get(key);
                map.put(key, jsonArray2List(value.toString()));
            }
        } catch (JSONException e) {
            e.getStackTrace();
        }
        return map;
    }

    /**
     * Works the same way as the one-argument form, but on the object stored under key. A missing
     * key gives an empty map rather than null.
     */
    public static Map<String, List<Map<String, Object>>> searchJsonConvertor(String jsonString, String key) {
        Map<String, List<Map<String, Object>>> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(key)) {
                String json = jsonObject.get(key).toString();
                JSONObject jsonObject1 = new JSONObject(json);
                @SuppressWarnings("unchecked")
                Iterator<String> keyIter1 = jsonObject1.keys();
                while (keyIter1.hasNext()) {
                    String key1 = keyIter1.next();
                    Object value1 = jsonObject1.get(key1);
                    map.put(key1, jsonArray2List(value1.toString()));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        }
        return map;
    }

    /**
     * For each key of the params object, walks that key's array of objects. Each element's map is
     * put under the same key, so the value kept for the key is the map of the array's last
     * element. An empty array adds nothing for its key.
     */
    public static HashMap<String, Map<String, Object>> getMapInMapMap(String jsonString, String params) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(params)) {
                String json = jsonObject.get(params).toString();
                jsonObject = new JSONObject(json);
                String key;
                Object value;
                @SuppressWarnings("unchecked")
                Iterator<String> keyIter = jsonObject.keys();
                HashMap<String, Map<String, Object>> map = new HashMap<>();
                while (keyIter.hasNext()) {
                    key = keyIter.next();
                    value = jsonObject.get(key).toString();
                    JSONArray jsonArray = new JSONArray(value.toString());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        value = jsonArray.get(i);
                        JSONObject jsonObject1 = new JSONObject(value.toString());
                        @SuppressWarnings("unchecked")
                        Iterator<String> keyIter1 = jsonObject1.keys();
                        Map<String, Object> valueMap = new HashMap<>();
                        String key1;
                        Object value1;
                        while (keyIter1.hasNext()) {
                            key1 = keyIter1.next();
                            value1 = jsonObject1.get(key1);
                            valueMap.put(key1, value1);
                        }
                        map.put(key, valueMap);
                    }
                }
                return map;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getHeadImage(String json) {
        String headUrl = null;
        try {
            String infoStr = new JSONObject(json).getString("data");
            String httpHost = "192.168.0.193";
            JSONObject infoObject = new JSONObject(infoStr);
            String infoUserStr = infoObject.getString("userInfo");
            String faceStr = new JSONObject(infoUserStr).getString("face");
            // An imageUrl in the data object replaces the default host.
            if (infoObject.has("imageUrl")) {
                httpHost = infoObject.getString("imageUrl");
            }
            JSONArray faceArray = new JSONArray(faceStr);
            if (faceArray.length() > 0) {
                headUrl = "http://" + httpHost + "/" + faceArray.getString(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return headUrl;
    }

    /**
     * Works like getMap, but the keys come back sorted and every value is turned into a string; a
     * nested object, for example, becomes its JSON text.
     */
    public static Map<String, String> getTreeMap(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            @SuppressWarnings("unchecked")
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, String> valueMap = new TreeMap<>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value.toString());
            }
            return valueMap;
        } catch (JSONException e) {
            Log.i(TAG, "can not parse json:" + jsonString);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析类似域
     * Map<String,Object>
     * <p>
     * {"key1":"v1","key2":"v2"}的Map
     */
    public static String map2json(Map<?, ?> map) {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        if (map != null && map.size() > 0) {
            for (Object obj : map.keySet()) {
                builder.append("\"" + obj + "\"");
                builder.append(":");
                //简要的判断是不是Json，有问题
                builder.append(isJosn(map.get(obj)));
                builder.append(",");
            }
            // Overwrites the trailing comma after the last pair with the closing brace.
            builder.setCharAt(builder.length() - 1, '}');
        } else {
            builder.append("}");
        }
        return builder.toString();
    }

    /**
     * Returns the value's text unquoted only when org.json accepts it as an object or an array.
     * Null becomes the bare word null, and anything else is wrapped in double quotes.
     */
    private static String isJosn(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            new JSONObject(obj.toString());
            return obj.toString();
        } catch (JSONException e) {
            try {
                new JSONArray(obj.toString());
                return obj.toString();
            } catch (Exception e2) {
                return "\"" + obj + "\"";
            }
        }
    }

    /**
     * Map转換Json
     */
    public static String mapToJson(Map<String, ?> map) {
        try {
            if (null != map && !map.isEmpty()) {
                StringBuilder json = new StringBuilder();
                json.append("{");
                for (Map.Entry<String, ?> entry : map.entrySet()) {
                    json.append("\"");
                    json.append(entry.getKey());
                    json.append("\":");
                    // 根据实际类型再解析一次
                    if (entry.getValue() instanceof Map) {
                        // A nested empty map returns an empty string, so its key would have no
                        // value after the colon.
                        json.append(mapToJson((Map) entry.getValue()));
                    } else if (entry.getValue() instanceof String) {
                        json.append("\"");
                        json.append(entry.getValue());
                        json.append("\"");
                    } else if (entry.getValue() instanceof Integer) {
                        json.append(entry.getValue());
                    } else if (entry.getValue() instanceof JSONObject) {
                        json.append(entry.getValue());
                    } else if (entry.getValue() == null || entry.getValue() instanceof Number
                            || entry.getValue() instanceof Boolean) {
                        json.append(entry.getValue());
                    } else if (entry.getValue() instanceof List) {
                        json.append(new JSONArray((List) entry.getValue()));
                    }
                    json.append(",");
                }
                // The map is known to be non-empty, so a trailing comma always exists here to be
                // removed.
                json.deleteCharAt(json.lastIndexOf(","));
                json.append("}");
                return json.toString();
            }
        } catch (Exception e) {

        }
        return "";
    }
}
