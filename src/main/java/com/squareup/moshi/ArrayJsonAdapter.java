/*
 * Converts between JSON arrays and Java arrays of any element type, primitives included, by
 * reflection. The factory accepts only unannotated array types, gets the element adapter from
 * Moshi, and wraps the result with nullSafe so a JSON null maps to a null array. Reading collects
 * elements in a list because the length is unknown until the array ends, and writing walks the
 * array by index.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 数组类型适配器
 */
final class ArrayJsonAdapter extends JsonAdapter {
    /**
     * 数组类型适配器工厂类
     */
    public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {

        @Override
        public JsonAdapter create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            /**
             * 获取数组的元素类型，不是数组时为 null
             */
            Type elementType = Types.arrayComponentType(type);
            if (elementType == null) return null;

            // Annotated array types are left to other factories.
            if (!annotations.isEmpty()) return null;

            // Array.newInstance needs the raw class; for an int[] type this is int.class, so a
            // primitive array is built.
            Class<?> elementClass = Types.getRawType(elementType);
            JsonAdapter elementAdapter = moshi.adapter(elementType);
            return new ArrayJsonAdapter(elementClass, elementAdapter).nullSafe();
        }
    };

    private final Class elementClass;
    private final JsonAdapter elementAdapter;

    ArrayJsonAdapter(Class<?> elementClass, JsonAdapter elementAdapter) {
        this.elementClass = elementClass;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        List<Object> list = new ArrayList<Object>();
        reader.beginArray();
        /**
         * 依次读取数组中的 json 元素，并保存起来
         */
        while (reader.hasNext()) {
            list.add(elementAdapter.fromJson(reader));
        }
        reader.endArray();

        /**
         * 创建数组，并将集合中保存的数据添加到数组中
         */
        Object array = Array.newInstance(elementClass, list.size());
        // Array.set unboxes each value into a primitive array, for example an Integer into an
        // int[] slot, and a null element there throws IllegalArgumentException.
        for (int i = 0; i < list.size(); i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        writer.beginArray();
        // Array.getLength and Array.get work on primitive and object arrays alike; Array.get boxes
        // primitives before the element adapter sees them.
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            elementAdapter.toJson(writer, Array.get(value, i));
        }
        writer.endArray();
    }

    @Override
    public String toString() {
        return elementAdapter + ".array()";
    }
}
